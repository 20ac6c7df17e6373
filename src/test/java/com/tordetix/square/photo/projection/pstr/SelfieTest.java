/*
 * Drives Selfie's screen by clicking its views and running the main looper after each click, so
 * posted work ends before the checks. It covers frame switching and border highlighting, saving
 * and sharing the picture, the banner with and without a network, and the tap counters in CC that
 * decide when an interstitial is requested. CC and CropActivity keep static state, so setup clears
 * it before each Selfie is built.
 */
package com.tordetix.square.photo.projection.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.os.SystemClock;
import android.view.View;
import android.widget.FrameLayout;

import com.google.android.gms.ads.AdView;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieTest {

	private Selfie selfie;

	@Before
	public void start() {
		CC.count = 0;
		CC.totalClick = 0;
		CropActivity.croppedImg = null;
		selfie = Robolectric.buildActivity(Selfie.class).setup().get();
	}

	private void tap(int id) {
		selfie.findViewById(id).performClick();
		// Ad loads report back by posting to the main looper, so idling here lets a load finish
		// before the next assertion.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/**
	 * Finds resource ids by name so that frames 1 to 12 and their colours and borders can be
	 * reached in a loop; a name that does not exist gives 0.
	 */
	private int id(String name, String type) {
		return selfie.getResources().getIdentifier(name, type, selfie.getPackageName());
	}

	@Test
	public void tappingAFrameShowsItAndHighlightsOnlyItsThumbnail() {
		for (int n = 1; n <= 12; n++) {
			tap(id("frame" + n, "id"));
			assertEquals(1, Selfie.blurimg.getChildCount());
			assertSame(Selfie.backg, Selfie.blurimg.getChildAt(0));
			assertSame(Selfie.backg, Selfie.selfie_img.getParent());
			assertEquals(selfie.getColor(id("frame" + n, "color")),
					((ColorDrawable) Selfie.backg.getBackground()).getColor());
			// Each pass also checks that the border of the previously selected frame went back to
			// white.
			for (int m = 1; m <= 12; m++) {
				View border = selfie.findViewById(id("frame" + m + "_bc", "id"));
				assertEquals(m == n ? Color.parseColor("#f9207c") : Color.WHITE,
						((ColorDrawable) border.getBackground()).getColor());
			}
		}
	}

	@Test
	public void saveWritesThePictureAndScansItWithoutReplacingAnEarlierOne() throws Exception {
		long at = 50707000L;
		// With a fixed clock, the test expects the saved file to follow the time, and a later
		// clock to give a different file.
		SystemClock.setCurrentTimeMillis(at);
		tap(R.id.save_img);

		File file = selfie.file;
		assertEquals(new File(Environment.getExternalStorageDirectory(), "Photo Maker"),
				file.getParentFile());
		byte[] png = Files.readAllBytes(file.toPath());
		Bitmap saved = BitmapFactory.decodeByteArray(png, 0, png.length);
		// The saved bitmap is expected to have blurimg's width and height.
		assertEquals(Selfie.blurimg.getWidth(), saved.getWidth());
		assertEquals(Selfie.blurimg.getHeight(), saved.getHeight());
		assertEquals("Save Successfully", ShadowToast.getTextOfLatestToast());
		assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(file.toString()));

		SystemClock.setCurrentTimeMillis(at + 3600000L);
		tap(R.id.save_img);
		assertNotEquals(file, selfie.file);
		// The earlier file must still exist, so a second save never overwrites it.
		assertTrue(file.isFile());
	}

	@Test
	public void aFailedSaveIsReportedAndNotShared() throws Exception {
		// A plain file where the folder should be makes the save fail, and share must then stop
		// before it offers anything.
		assertTrue(new File(Environment.getExternalStorageDirectory(), "Photo Maker").createNewFile());
		tap(R.id.share);

		assertEquals("Save failed", ShadowToast.getTextOfLatestToast());
		assertNull(shadowOf(selfie).getNextStartedActivity());
	}

	@Test
	public void shareSavesAndOffersTheFile() {
		tap(R.id.share);

		Intent chooser = shadowOf(selfie).getNextStartedActivity();
		assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
		Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals(Intent.ACTION_SEND, send.getAction());
		assertEquals("image/*", send.getType());
		// The stream is a file URI for the saved file, which must already exist when the chooser
		// opens.
		assertEquals(Uri.fromFile(selfie.file), send.getParcelableExtra(Intent.EXTRA_STREAM));
		assertTrue(selfie.file.isFile());
	}

	@Test
	public void bannerShowsOnceLoadedWhenOnline() {
		FrameLayout adBar = (FrameLayout) selfie.findViewById(R.id.adBar);
		// A visible bar whose first child is the AdView shows that the banner was added once it
		// loaded.
		assertEquals(View.VISIBLE, adBar.getVisibility());
		assertTrue(adBar.getChildAt(0) instanceof AdView);
	}

	@Test
	public void noBannerWhenOffline() {
		ConnectivityManager connectivity = (ConnectivityManager) RuntimeEnvironment.getApplication()
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// With no active network, the new Selfie leaves the bar gone and empty.
		shadowOf(connectivity).setActiveNetworkInfo(null);
		Selfie offline = Robolectric.buildActivity(Selfie.class).setup().get();

		FrameLayout adBar = (FrameLayout) offline.findViewById(R.id.adBar);
		assertEquals(View.GONE, adBar.getVisibility());
		assertEquals(0, adBar.getChildCount());
	}

	@Test
	public void tapsAreCountedForInterstitials() {
		// A frame tap alone requests no interstitial, while open_gallery requests one at once. All
		// four taps together raise CC.count to 4.
		tap(R.id.frame2);
		assertNull(selfie.interstitialAd);
		tap(R.id.open_gallery);
		assertTrue(selfie.interstitialAd.isLoaded());
		tap(R.id.save_img);
		tap(R.id.share);
		assertEquals(4, CC.count);

		// totalClick one below max makes the next tap reach max, which the test expects to reset
		// totalClick to 0 and request a new ad. Clearing the field first proves that the ad is
		// new.
		CC.totalClick = CC.max - 1;
		selfie.interstitialAd = null;
		tap(R.id.frame3);
		assertEquals(0, CC.totalClick);
		assertTrue(selfie.interstitialAd.isLoaded());
	}
}

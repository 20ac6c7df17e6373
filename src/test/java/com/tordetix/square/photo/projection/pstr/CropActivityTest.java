/*
 * Runs CropActivity under Robolectric the way a user reaches it: Selfie's gallery button starts
 * it, and its onCreate starts a content pick that each test then answers. One answer is a drawn
 * photo, checked for its centred square crop and for the Selfie restart that shows it. The other
 * is a cancel, which must change nothing.
 */
package com.tordetix.square.photo.projection.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CropActivityTest {

	private CropActivity crop;
	private ShadowActivity.IntentForResult pick;

	@Before
	public void openGallery() {
		// croppedImg is static and outlives each test, so it is cleared before anything reads it.
		CropActivity.croppedImg = null;
		Selfie selfie = Robolectric.buildActivity(Selfie.class).setup().get();
		selfie.findViewById(R.id.open_gallery).performClick();
		Intent started = shadowOf(selfie).getNextStartedActivity();
		assertEquals(CropActivity.class.getName(), started.getComponent().getClassName());

		// setup runs onCreate, so the pick request is already waiting in the shadow when it is
		// read.
		crop = Robolectric.buildActivity(CropActivity.class, started).setup().get();
		pick = shadowOf(crop).getNextStartedActivityForResult();
		assertEquals("image/*", pick.intent.getType());
	}

	@Test
	public void pickedPhotoIsCroppedToItsCentreAndShown() {
		// 300x200: red, then green over the centred 200x200 square, then blue.
		Bitmap photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas(photo);
		canvas.drawColor(Color.RED);
		// Each clipRect narrows the clip, so green fills x 50 to 300 and blue then only x 250 to
		// 300, leaving green on exactly 50 to 249.
		canvas.clipRect(50, 0, 300, 200);
		canvas.drawColor(Color.GREEN);
		canvas.clipRect(250, 0, 300, 200);
		canvas.drawColor(Color.BLUE);
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		photo.compress(Bitmap.CompressFormat.PNG, 100, png);
		Uri uri = Uri.parse("content://media/external/images/media/7");
		// The shadow resolver serves these PNG bytes for the URI, and CropActivity reads them
		// through openInputStream.
		shadowOf(crop.getContentResolver()).registerInputStream(uri,
				new ByteArrayInputStream(png.toByteArray()));

		shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(uri));

		Bitmap cropped = CropActivity.croppedImg;
		assertEquals(200, cropped.getWidth());
		assertEquals(200, cropped.getHeight());
		// side = min(300, 200) = 200 and left = (300 - 200) / 2 = 50, so crop columns 0 and 199
		// are photo columns 50 and 249, both green; a shifted crop would touch red or blue.
		assertEquals(Color.GREEN, cropped.getPixel(0, 100));
		assertEquals(Color.GREEN, cropped.getPixel(199, 100));
		assertTrue(crop.isFinishing());
		Intent again = shadowOf(crop).getNextStartedActivity();
		assertEquals(Selfie.class.getName(), again.getComponent().getClassName());
		assertTrue((again.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);

		// Building a Selfie from that intent runs its onCreate, which is where the test expects
		// the crop to be shown.
		Robolectric.buildActivity(Selfie.class, again).setup();
		assertSame(cropped, ((BitmapDrawable) Selfie.blurimg.getBackground()).getBitmap());
		assertSame(cropped, ((BitmapDrawable) Selfie.selfie_img.getDrawable()).getBitmap());
	}

	@Test
	public void cancelledPickKeepsTheLastPhoto() {
		Bitmap last = Bitmap.createBitmap(10, 10, Bitmap.Config.ARGB_8888);
		CropActivity.croppedImg = last;

		// A cancel brings no data, so nothing is decoded and CropActivity only finishes.
		shadowOf(crop).receiveResult(pick.intent, Activity.RESULT_CANCELED, null);

		assertTrue(crop.isFinishing());
		assertSame(last, CropActivity.croppedImg);
		// The pick is still the last activity it started: no Selfie follows a cancel.
		assertEquals(Intent.ACTION_GET_CONTENT, shadowOf(crop).getNextStartedActivity().getAction());
	}
}

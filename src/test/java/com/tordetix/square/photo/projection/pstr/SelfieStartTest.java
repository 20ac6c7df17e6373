/*
 * Takes the launch intent from the package manager, so the test follows the manifest instead of
 * naming Selfie, and builds that activity with the same intent. It then checks the first screen: a
 * full-screen window, the frame-one layout alone in blurimg, frame one's thumbnail highlighted,
 * and a fixed corner colour in blurimg's background.
 */
package com.tordetix.square.photo.projection.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.WindowManager;

import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

/**
 * Starts the manifest's launcher as Android would, checks its first screen and saves that screen
 * to target/selfie.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SelfieStartTest {

	@Test
	public void launcherOpensFullScreenOnFrameOne() throws Exception {
		// croppedImg is static; clearing it keeps a photo cropped in another test off this screen.
		CropActivity.croppedImg = null;
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Activity selfie = Robolectric.buildActivity(
				Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch)
				.setup().get();

		assertTrue(selfie instanceof Selfie);
		// The window flags form a bit set, so only the full-screen bit is tested.
		assertTrue((selfie.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN) != 0);
		assertEquals(1, Selfie.blurimg.getChildCount());
		assertSame(Selfie.backg, Selfie.blurimg.getChildAt(0));
		assertEquals(selfie.getColor(R.color.frame1), ((ColorDrawable) Selfie.backg.getBackground()).getColor());
		// The same highlight colour SelfieTest expects on the selected frame's border.
		assertEquals(Color.parseColor("#f9207c"),
				((ColorDrawable) selfie.findViewById(R.id.frame1_bc).getBackground()).getColor());
		Bitmap center = ((BitmapDrawable) Selfie.blurimg.getBackground()).getBitmap();
		assertEquals(Color.parseColor("#4fc3f7"), center.getPixel(0, 0));

		// The decor view covers the whole window, so drawing it into a bitmap of its size captures
		// the full screen.
		View screen = selfie.getWindow().getDecorView();
		Bitmap shot = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
		screen.draw(new Canvas(shot));
		// The relative path resolves against the working directory; FileOutputStream throws if the
		// target directory does not exist.
		FileOutputStream out = new FileOutputStream("target/selfie.png");
		shot.compress(Bitmap.CompressFormat.PNG, 100, out);
		out.close();
	}
}

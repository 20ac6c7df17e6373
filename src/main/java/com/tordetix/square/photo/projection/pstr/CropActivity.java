package com.tordetix.square.photo.projection.pstr;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;

import java.io.IOException;
import java.io.InputStream;

/**
 * Asks the system for a photo, crops it to its largest centred square and hands it to Selfie
 * through croppedImg.
 */
public class CropActivity extends Activity {

	/**
	 * The last photo cropped. A cancelled pick leaves it as it was.
	 */
	public static Bitmap croppedImg;

	private static final int PICK_IMAGE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent pick = new Intent(Intent.ACTION_GET_CONTENT);
		pick.setType("image/*");
		startActivityForResult(pick, PICK_IMAGE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		Bitmap img = null;
		if (resultCode == RESULT_OK && data != null && data.getData() != null) {
			try {
				InputStream in = getContentResolver().openInputStream(data.getData());
				img = BitmapFactory.decodeStream(in);
				in.close();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
		if (img != null) {
			int side = Math.min(img.getWidth(), img.getHeight());
			croppedImg = Bitmap.createBitmap(img, (img.getWidth() - side) / 2,
					(img.getHeight() - side) / 2, side, side);
			// A new Selfie shows the photo from its onCreate; the old one leaves the task.
			Intent selfie = new Intent(this, Selfie.class);
			selfie.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(selfie);
		}
		finish();
	}
}

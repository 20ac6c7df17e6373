package com.tordetix.square.photo.projection.pstr;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.ads.AdListener;

/**
 * Tells Selfie's banner handler, with a message whose what is 121, that the banner has loaded.
 */
public class BannerAdListner extends AdListener {

	private Handler mHandler;

	public BannerAdListner(Context context, Handler handler) {
		mHandler = handler;
	}

	@Override
	public void onAdLoaded() {
		mHandler.sendEmptyMessage(121);
	}
}

package com.tordetix.square.photo.projection.pstr;

import android.content.Context;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;

/**
 * Base interstitial listener with empty hooks. Selfie subclasses it anonymously and calls super
 * before its own handling.
 */
public class FullAdListener extends AdListener{

	private Context mContext;
	
	 public FullAdListener(Context context) {
       mContext = context;
   }

   @Override
   public void onAdLoaded() {
       // Code to be executed when an ad finishes loading.
   }

   @Override
   public void onAdFailedToLoad(int errorCode) {
       // Code to be executed when an ad request fails.
       
       switch (errorCode) {
           case AdRequest.ERROR_CODE_INTERNAL_ERROR :
               // Something happened internally; for instance, an invalid response was received from the ad server.
               break;
           case AdRequest.ERROR_CODE_INVALID_REQUEST :
               // The ad request was invalid; for instance, the ad unit ID was incorrect.
               break;
           case AdRequest.ERROR_CODE_NETWORK_ERROR :
               // The ad request was unsuccessful due to network connectivity.
               break;
           case AdRequest.ERROR_CODE_NO_FILL :
               // The ad request was successful, but no ad was returned due to lack of ad inventory.
               break;
       }
       
   }

   @Override
   public void onAdOpened() {
       // Code to be executed when an ad opens an overlay that
       // covers the screen.
   }

   @Override
   public void onAdLeftApplication() {
       // Code to be executed when the user has left the app.
   }

   @Override
   public void onAdClosed() {
       // Code to be executed when the user is about to return
       // to the app after tapping on an ad.
   }

}

/*
 * Activity that places the image from CropActivity.croppedImg inside one of twelve frame layouts
 * and lets the user move it by touch. Each frame button swaps the inflated layout inside blurimg,
 * finds selfie_img and backg again in the new views, reapplies the image through set_img and
 * attaches a new MultiTouchListener. Save and share capture blurimg from its drawing cache, write
 * it as a PNG to external storage and ask the media scanner to index it. Almost every click first
 * calls LoadFullScreenAd, whose shared CC counters decide when an interstitial is requested; a
 * banner is loaded at start only when a network is connected.
 */
package com.tordetix.square.photo.projection.pstr;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaScannerConnection;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.renderscript.Allocation;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.format.Time;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

@SuppressLint("NewApi")
public class Selfie  extends Activity implements View.OnClickListener {
	/**
	 * These fields are static, so they belong to the class, not to one activity instance, and keep
	 * the last views assigned after the activity is gone.
	 */
	public static CollageView selfie_img;
	public static LinearLayout blurimg;
	ImageView open_gallry, save_img, share, selectedImage, frame1, frame2,
			frame3, frame4, frame5, frame6, frame7, frame8, frame9, frame10,
			frame11, frame12;
	

	Drawable backg_d;
	File file;

	LinearLayout frame1_bc, frame2_bc, frame3_bc, frame4_bc, frame5_bc,
			frame6_bc, frame7_bc, frame8_bc, frame9_bc, frame10_bc,
			frame11_bc, frame12_bc;
	/**
	 * Overwritten by set_img when no cropped image exists and by each save or share capture.
	 */
	public static Bitmap bitmap;
	public static BitmapDrawable ob;
		public static FrameLayout backg;

	
	/**
	 * Set by save_image and used by MakeSureFileWasCreatedThenMakeAvabile, so a scan always
	 * follows a save that set it.
	 */
	public static Context scanContext;
	/**
	 * Created in LoadBannerAd and passed to BannerAdListner, so it stays null when no network was
	 * found at start.
	 */
	Handler bannerHandler;
	InterstitialAd interstitialAd;
	  AdView adView;
	  FrameLayout adBar;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// Window features must be requested before setContentView, so these calls come first.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(
	    		
	                WindowManager.LayoutParams.FLAG_FULLSCREEN, 
	                WindowManager.LayoutParams.FLAG_FULLSCREEN); 
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON,
	    						WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
			
		setContentView(R.layout.selfie);
		overridePendingTransition(R.anim.trans_left_in,R.anim.trans_left_out);
		adBar = (FrameLayout) findViewById(R.id.adBar);
	    
	 	// Without a connected network the banner is never created, and adBar stays as the layout
	 	// defines it.
	 	if (isNetworkAvailable()) {
	              
	 		LoadBannerAd(adBar);
	 	}
        
		open_gallry = (ImageView) findViewById(R.id.open_gallery);
		save_img = (ImageView) findViewById(R.id.save_img);
		share = (ImageView) findViewById(R.id.share);
		blurimg = (LinearLayout) findViewById(R.id.blur_img);
			

		
		frame1_bc = (LinearLayout) findViewById(R.id.frame1_bc);
		frame2_bc = (LinearLayout) findViewById(R.id.frame2_bc);
		frame3_bc = (LinearLayout) findViewById(R.id.frame3_bc);
		frame4_bc = (LinearLayout) findViewById(R.id.frame4_bc);
		frame5_bc = (LinearLayout) findViewById(R.id.frame5_bc);
		frame6_bc = (LinearLayout) findViewById(R.id.frame6_bc);
		frame7_bc = (LinearLayout) findViewById(R.id.frame7_bc);
		frame8_bc = (LinearLayout) findViewById(R.id.frame8_bc);
		frame9_bc = (LinearLayout) findViewById(R.id.frame9_bc);
		frame10_bc = (LinearLayout) findViewById(R.id.frame10_bc);
		frame11_bc = (LinearLayout) findViewById(R.id.frame11_bc);
		frame12_bc = (LinearLayout) findViewById(R.id.frame12_bc);

		frame1 = (ImageView) findViewById(R.id.frame1);
		frame2 = (ImageView) findViewById(R.id.frame2);
		frame3 = (ImageView) findViewById(R.id.frame3);
		frame4 = (ImageView) findViewById(R.id.frame4);
		frame5 = (ImageView) findViewById(R.id.frame5);
		frame6 = (ImageView) findViewById(R.id.frame6);
		frame7 = (ImageView) findViewById(R.id.frame7);
		frame8 = (ImageView) findViewById(R.id.frame8);
		frame9 = (ImageView) findViewById(R.id.frame9);
		frame10 = (ImageView) findViewById(R.id.frame10);
		frame11 = (ImageView) findViewById(R.id.frame11);
		frame12 = (ImageView) findViewById(R.id.frame12);

		open_gallry.setOnClickListener(this);
		save_img.setOnClickListener(this);
		share.setOnClickListener(this);
		frame1.setOnClickListener(this);
		frame2.setOnClickListener(this);
		frame3.setOnClickListener(this);
		frame4.setOnClickListener(this);
		frame5.setOnClickListener(this);
		frame6.setOnClickListener(this);
		frame7.setOnClickListener(this);
		frame8.setOnClickListener(this);
		frame9.setOnClickListener(this);
		frame10.setOnClickListener(this);
		frame11.setOnClickListener(this);
		frame12.setOnClickListener(this);

		// The screen starts with the first frame: its layout is inflated into blurimg without
		// being attached by inflate itself, then added by hand.
		blurimg.removeAllViews();
		View layout = getLayoutInflater().inflate(R.layout.frame1, blurimg,
				false);

		blurimg.addView(layout);
		// selfie_img and backg are looked up only after the frame layout is added, because they
		// live inside it.
		selfie_img =  (CollageView) findViewById(R.id.selfie_img);
		backg = (FrameLayout) findViewById(R.id.backg);

		// set_img needs both blurimg and selfie_img assigned, so it runs after the lookup.
		set_img();
		frame1_bc.setBackgroundColor(Color.parseColor("#f9207c"));
		
		// A fresh MultiTouchListener is attached to each newly found selfie_img; the one on the
		// old view is dropped with that view.
		selfie_img.setOnTouchListener(new MultiTouchListener());
		selfie_img.setOnClickListener(this);

		};
	
	

	@Override
	public void onClick(View v) {
		// Every case first calls LoadFullScreenAd, so each frame, save, share or gallery click
		// counts toward the interstitial rules.
		switch (v.getId()) {

		
		// Each frame case follows the same order: reset all borders to white, highlight its own
		// border, replace the layout, look up the new views, reapply the image and attach
		// listeners.
		case R.id.frame1:
			LoadFullScreenAd();
			color_border();
			frame1_bc.setBackgroundColor(Color.parseColor("#f9207c"));

			// The previous frame's views are removed, so selfie_img and backg would point at
			// detached views until they are looked up again below.
			blurimg.removeAllViews();
			View layout1 = getLayoutInflater().inflate(R.layout.frame1,
					blurimg, false);
			blurimg.addView(layout1);
			// findViewById searches the whole window, which now holds only the new frame's
			// selfie_img.
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);			
			
			break;
		case R.id.frame2:
			LoadFullScreenAd();
			color_border();
			frame2_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout2 = getLayoutInflater().inflate(R.layout.frame2,
					blurimg, false);

			blurimg.addView(layout2);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame3:
			LoadFullScreenAd();
			color_border();
			frame3_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout3 = getLayoutInflater().inflate(R.layout.frame3,
					blurimg, false);

			blurimg.addView(layout3);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame4:
			LoadFullScreenAd();
			color_border();
			frame4_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout4 = getLayoutInflater().inflate(R.layout.frame4,
					blurimg, false);

			blurimg.addView(layout4);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			
			break;
		case R.id.frame5:
			LoadFullScreenAd();
			color_border();
			frame5_bc.setBackgroundColor(Color.parseColor("#f9207c"));

			

			blurimg.removeAllViews();
			View layout5 = getLayoutInflater().inflate(R.layout.frame5,
					blurimg, false);

			blurimg.addView(layout5);
			
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame6:
			LoadFullScreenAd();
			color_border();
			frame6_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout6 = getLayoutInflater().inflate(R.layout.frame6,
					blurimg, false);

			blurimg.addView(layout6);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame7:
			LoadFullScreenAd();
			color_border();
			frame7_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout7 = getLayoutInflater().inflate(R.layout.frame7,
					blurimg, false);

			blurimg.addView(layout7);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame8:
			LoadFullScreenAd();
			color_border();
			frame8_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout8 = getLayoutInflater().inflate(R.layout.frame8,
					blurimg, false);

			blurimg.addView(layout8);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame9:
			LoadFullScreenAd();
			color_border();
			frame9_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout9 = getLayoutInflater().inflate(R.layout.frame9,
					blurimg, false);

			blurimg.addView(layout9);			
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame10:
			LoadFullScreenAd();
			color_border();
			frame10_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout10 = getLayoutInflater().inflate(R.layout.frame10,
					blurimg, false);

			blurimg.addView(layout10);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			
			break;
		case R.id.frame11:
			LoadFullScreenAd();
			color_border();
			frame11_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout11 = getLayoutInflater().inflate(R.layout.frame11,
					blurimg, false);

			blurimg.addView(layout11);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			break;
			
		case R.id.frame12:
			LoadFullScreenAd();
			color_border();
			frame12_bc.setBackgroundColor(Color.parseColor("#f9207c"));
			blurimg.removeAllViews();
			View layout12 = getLayoutInflater().inflate(R.layout.frame12, blurimg, false);

			blurimg.addView(layout12);
			selfie_img =  (CollageView) findViewById(R.id.selfie_img);
			backg = (FrameLayout) findViewById(R.id.backg);
			set_img();

			selfie_img.setOnTouchListener(new MultiTouchListener());
			selfie_img.setOnClickListener(this);
			break;
			
		// The capture is written to a new file each time; the boolean result of save_image is not
		// needed here.
		case R.id.save_img:
			LoadFullScreenAd();
			bitmap = takeScreenshot();
			
			save_image(getApplicationContext(),bitmap);

			break;

		case R.id.share:
			LoadFullScreenAd();
			bitmap = takeScreenshot();
			
			// save_image assigns the file field, so the Uri below must be built after this call.
			// Nothing is shared when the picture could not be written.
			if (!save_image(getApplicationContext(),bitmap))
				break;
			
			Uri uri = Uri.fromFile(file);

			// The file Uri is sent as a stream with an image MIME type, and the chooser lets the
			// user pick the receiving app.
			Intent shareIntent = new Intent();
			shareIntent.setAction(Intent.ACTION_SEND);
			shareIntent.setType("image/*");
			shareIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, "");
			shareIntent.putExtra(android.content.Intent.EXTRA_TEXT, "");
			shareIntent.putExtra(Intent.EXTRA_STREAM, uri);

			startActivity(Intent.createChooser(shareIntent, "Share Photo "));

			break;

		// Opens CropActivity, whose croppedImg is read by set_img the next time a frame is
		// applied.
		case R.id.open_gallery:
			LoadFullScreenAd();
			Intent i = new Intent(getApplicationContext(), CropActivity.class);
			startActivity(i);
			break;
		}
	}

	
	
	/**
	 * Resets all twelve border containers to white so that the caller can highlight exactly one.
	 */
	public void color_border() {
		frame1_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame2_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame3_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame4_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame5_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame6_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame7_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame8_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame9_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame10_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame11_bc.setBackgroundColor(Color.parseColor("#ffffff"));
		frame12_bc.setBackgroundColor(Color.parseColor("#ffffff"));
	}
	
	@SuppressLint("NewApi")
	public void set_img(){
		
		// With a cropped image, it becomes both the background of blurimg and the content of
		// selfie_img; otherwise only the background is set, from the default drawable, and
		// selfie_img keeps what its layout gave it.
		if (CropActivity.croppedImg != null) {
			Drawable d = new BitmapDrawable(getResources(),
					CropActivity.croppedImg);
			blurimg.setBackgroundDrawable(d);
			selfie_img.setImageBitmap(CropActivity.croppedImg);
		} else {
			bitmap = BitmapFactory.decodeResource(getResources(),
					R.drawable.selfie_center);

			backg_d = new BitmapDrawable(getResources(), bitmap);
			blurimg.setBackgroundDrawable(backg_d);
		}

	}
	/**
	 * Captures what blurimg currently shows, including the frame and the moved image, as a bitmap.
	 */
	public Bitmap takeScreenshot() {
		View rootView = blurimg;
		
		// Dropping the old cache first makes getDrawingCache build a new one from the current
		// state rather than return an earlier capture.
		rootView.destroyDrawingCache();
		rootView.setDrawingCacheEnabled(true);
		Bitmap bmp=Bitmap.createBitmap(rootView.getDrawingCache());
		
		// The returned bitmap is the view's own cache, which the next destroyDrawingCache frees,
		// so callers use it at once.
		return rootView.getDrawingCache();
	}

	/**
	 * Writes the picture as PNG under a Photo Maker folder on external storage, shows a toast,
	 * starts a media scan and returns true; on any exception it shows a failure toast and returns
	 * false.
	 */
	public boolean save_image(Context context, Bitmap picture) {

		scanContext = context;
		File filepath = Environment.getExternalStorageDirectory();

		File dir = new File(filepath.getAbsolutePath() + "/Photo Maker/");
		// mkdirs creates the folder and any missing parents; when the folder exists it does
		// nothing and the write goes on.
		dir.mkdirs();

		Time now = new Time(Time.getCurrentTimezone());
		now.setToNow();
		// The name holds the date and time to the second: 2026-12-18 14:05:07 gives
		// background20261218140507.png, so a later save does not replace an earlier one.
		String filename = "background" + now.format("%Y%m%d%H%M%S") + ".png";
		file = new File(dir, filename);

		OutputStream fOut;
		try {
			fOut = new FileOutputStream(file);
			// Quality 100 is passed, though PNG compression is lossless and ignores this value.
			picture.compress(Bitmap.CompressFormat.PNG, 100, fOut);
			fOut.flush();
			fOut.close();
		

		} catch (Exception e) {
			// A write failure is logged and reported; there is no file to scan.
			e.printStackTrace();
			Toast.makeText(getApplicationContext(), "Save failed",
					Toast.LENGTH_LONG).show();
			return false;
		}

		Toast.makeText(getApplicationContext(), "Save Successfully",
				Toast.LENGTH_LONG).show();

		// The scan runs only after a successful write, so the new file exists when the scanner is
		// asked to index it.
		MakeSureFileWasCreatedThenMakeAvabile(file);
		return true;
	}

	/**
	 * Hands the path to the media scanner through scanContext so other apps can see the image; the
	 * completion callback does nothing.
	 */
	private void MakeSureFileWasCreatedThenMakeAvabile(File file) {

		MediaScannerConnection.scanFile(scanContext, new String[] { file.toString() },
				null, new MediaScannerConnection.OnScanCompletedListener() {

					@Override
					public void onScanCompleted(String path, Uri uri) {

					}
				});
	}

	@SuppressLint("NewApi")
	Bitmap BlurImage(Bitmap input) {
		RenderScript rsScript = RenderScript.create(Selfie.this);
		Allocation alloc = Allocation.createFromBitmap(rsScript, input);

		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rsScript,
				alloc.getElement());
		// ScriptIntrinsicBlur accepts radii above 0 up to 25, so 16 is within range.
		blur.setRadius(16);
		blur.setInput(alloc);

		Bitmap result = Bitmap.createBitmap(input.getWidth(), input.getHeight(),
				input.getConfig());
		Allocation outAlloc = Allocation.createFromBitmap(rsScript, result);

		// forEach writes the result into outAlloc, and copyTo then moves it into the result
		// bitmap.
		blur.forEach(outAlloc);
		outAlloc.copyTo(result);

		// Destroying the RenderScript context frees its resources once the result has been copied
		// out.
		rsScript.destroy();
		return result;
	}

	
	
	
	@Override
	public void onBackPressed() {
		
		super.onBackPressed();
		Intent s = new Intent(getApplicationContext(),MoreApps.class);
		startActivity(s);
		overridePendingTransition(R.anim.trans_right_in,R.anim.trans_right_out);

	}

	/**
	 * Returns false when there is no active network or it is not connected; getActiveNetworkInfo
	 * returns null in the first case.
	 */
	private boolean isNetworkAvailable() {
	    ConnectivityManager connectivityManager 
	          = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
	    NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
	    return activeNetworkInfo != null && activeNetworkInfo.isConnected();
	}
	/**
	 * Builds a banner AdView, adds it centered to the given frame and starts loading it.
	 */
	private void LoadBannerAd( FrameLayout frame) {
		  
		  bannerHandler = new Handler( new Handler.Callback() {
			public boolean handleMessage(Message msg) {
			   // Only a message whose what equals 121 makes adBar visible; any other message is
			   // ignored and false is returned.
			   if(msg.what==121){
				   adBar.setVisibility(View.VISIBLE);
			   }
			return false;
			}
		 });

		  adView = new AdView(this);
	     adView.setAdUnitId(getResources().getString(R.string.admob_banner));
	    
	   

	     // SMART_BANNER lets the height follow the screen size and orientation.
	     adView.setAdSize(AdSize.SMART_BANNER);
	     adView.setAdListener(new BannerAdListner(this,bannerHandler));
	    
	   FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.CENTER_HORIZONTAL);
	   frame.addView(adView,params);

	      adView.loadAd(new AdRequest.Builder().build());

	    
	    System.out.println("admob called");

	}
/**
 * Increments the shared CC.count and CC.totalClick and may request one or two interstitials. This
 * method never resets count, so the single-click request happens only on the call where count
 * becomes exactly 2.
 */
private void LoadFullScreenAd() {
        
	CC.count++;
	CC.totalClick++;
	
	
	//Single Click
	if(CC.count==2) {
		// For example, with count at 1 before this call, it is now 2 and an interstitial is
		// requested; on later calls count passes 2 and this branch no longer runs.
		LoadFullScreenAdSingleClick();
	}
	
	// Multiple Click input
	if(CC.totalClick==CC.max || CC.totalClick==CC.randInt(CC.min, CC.max)) {
		
		// Once totalClick matches CC.max or the value from CC.randInt(CC.min, CC.max), it is set
		// back to 0, so counting toward the next request restarts from zero.
		CC.totalClick = 0;
		  
		// Create an ad.
		interstitialAd =new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));

	      // Begin loading your interstitial.
	  AdRequest request=new AdRequest.Builder().build();
	 
	  // The request starts before the listener is set; the listener shows the ad once onAdLoaded
	  // is called on it.
	  interstitialAd.loadAd(request);
	  interstitialAd.setAdListener(new FullAdListener(this)
	  { 
	  @Override
	  public void onAdLoaded() {
	       super.onAdLoaded();
	       
	      // interstitialAd is read from the field when the callback runs, so it checks and shows
	      // whichever ad the field holds at that moment.
	      if(interstitialAd.isLoaded()){
	    	  
	    	  interstitialAd.show();
	      }
	  }

	  @Override
	  public void onAdFailedToLoad(int errorCode) {
	       super.onAdFailedToLoad(errorCode);
	       
	      
	  }
	  
	  });
	  
	}
      
    }
    

    /**
     * Requests one interstitial and shows it as soon as it loads; it is called from
     * LoadFullScreenAd when count reaches 2.
     */
    private void LoadFullScreenAdSingleClick() {
        
  // Create an ad.
		  interstitialAd =new InterstitialAd(this);
  interstitialAd.setAdUnitId(getResources().getString(R.string.admob_intersitials));

	      // Begin loading your interstitial.
	  AdRequest request=new AdRequest.Builder().build();
	 
	  interstitialAd.loadAd(request);
	  // A failed load only goes on to FullAdListener's handling, which shows nothing.
	  interstitialAd.setAdListener(new FullAdListener(this)
	  { 
	  @Override
	  public void onAdLoaded() {
	       super.onAdLoaded();
	       
	      // isLoaded is checked before show, so show is called only on a loaded ad.
	      if(interstitialAd.isLoaded()){
	    	  
	    	  interstitialAd.show();
	      }
	  }

	  @Override
	  public void onAdFailedToLoad(int errorCode) {
	       super.onAdFailedToLoad(errorCode);
	       
	      
	  }
	  
	  });
      
    }
    

}

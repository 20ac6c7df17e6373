package com.tordetix.square.photo.projection.pstr;

import java.util.Random;

/**
 * Tap counters that Selfie.LoadFullScreenAd uses to decide when to request an interstitial.
 */
public class CC {
	public static int count;
	public static int totalClick;
	public static int min = 3;
	public static int max = 6;

	private static Random random = new Random();

	/**
	 * A random int from min to max, both included.
	 */
	public static int randInt(int min, int max) {
		return random.nextInt(max - min + 1) + min;
	}
}

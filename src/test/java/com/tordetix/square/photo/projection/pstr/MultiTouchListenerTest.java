/*
 * Builds touch events by hand and checks how the picture shown after tapping frame 5 is dragged,
 * scaled and turned. The events are dispatched through the picture's parent, so the framework
 * hands the picture points relative to itself, as it does on a device. The listener then maps
 * those points back into parent coordinates.
 */
package com.tordetix.square.photo.projection.pstr;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MultiTouchListenerTest {

	private View picture;

	@Before
	public void start() {
		Selfie selfie = Robolectric.buildActivity(Selfie.class).setup().get();
		selfie.findViewById(R.id.frame5).performClick();
		// Lets work posted by the tap run before Selfie.selfie_img is read.
		shadowOf(Looper.getMainLooper()).idle();
		picture = Selfie.selfie_img;
	}

	/**
	 * Sends an event with one pointer per x, y pair, the pointer at index being the one acting,
	 * through the picture's parent, which hands the picture the points in its own coordinates.
	 */
	private void touch(int action, int index, float... xy) {
		int pointers = xy.length / 2;
		MotionEvent.PointerProperties[] properties = new MotionEvent.PointerProperties[pointers];
		MotionEvent.PointerCoords[] coords = new MotionEvent.PointerCoords[pointers];
		for (int i = 0; i < pointers; i++) {
			properties[i] = new MotionEvent.PointerProperties();
			properties[i].id = i;
			coords[i] = new MotionEvent.PointerCoords();
			coords[i].x = xy[2 * i];
			coords[i].y = xy[2 * i + 1];
		}
		// The acting pointer's index goes into the action's index bits, which ACTION_POINTER_DOWN
		// and ACTION_POINTER_UP need.
		action |= index << MotionEvent.ACTION_POINTER_INDEX_SHIFT;
		((View) picture.getParent()).dispatchTouchEvent(MotionEvent.obtain(0, 0, action, pointers, properties, coords,
				0, 0, 1, 1, 0, 0, 0, 0));
	}

	@Test
	public void oneFingerDragMovesThePicture() {
		touch(MotionEvent.ACTION_DOWN, 0, 60, 60);
		// Each move is (20, 10) in the parent's points, so the two moves add up to a translation
		// of 40 by 20.
		touch(MotionEvent.ACTION_MOVE, 0, 80, 70);
		touch(MotionEvent.ACTION_MOVE, 0, 100, 80);
		touch(MotionEvent.ACTION_UP, 0, 100, 80);

		assertEquals(40, picture.getTranslationX(), 0.01);
		assertEquals(20, picture.getTranslationY(), 0.01);
	}

	@Test
	public void twoFingersScaleAndTurnThePicture() {
		touch(MotionEvent.ACTION_DOWN, 0, 60, 60);
		touch(MotionEvent.ACTION_POINTER_DOWN, 1, 60, 60, 110, 60);
		// The span grows from 50 to 100, so the scale is 2. The second finger turns from 0 to 90
		// degrees about the first, so the rotation is 90. A move with two pointers never
		// translates.
		touch(MotionEvent.ACTION_MOVE, 0, 60, 60, 60, 160);

		assertEquals(2, picture.getScaleX(), 0.01);
		assertEquals(2, picture.getScaleY(), 0.01);
		assertEquals(90, picture.getRotation(), 0.01);
		assertEquals(0, picture.getTranslationX(), 0.01);
	}
}

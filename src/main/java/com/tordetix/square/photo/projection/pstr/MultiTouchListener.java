package com.tordetix.square.photo.projection.pstr;

import android.view.MotionEvent;
import android.view.View;

/**
 * One finger drags the view; two fingers scale it by the change of the distance between them and
 * turn it by the change of the angle between them.
 */
public class MultiTouchListener implements View.OnTouchListener {

	private float lastX, lastY, lastSpan, lastAngle;

	@Override
	public boolean onTouch(View view, MotionEvent event) {
		// The points in the parent's coordinates, which do not move with the view.
		MotionEvent e = MotionEvent.obtain(event);
		e.transform(view.getMatrix());
		int action = e.getActionMasked();

		if (action == MotionEvent.ACTION_MOVE && e.getPointerCount() == 1) {
			view.setTranslationX(view.getTranslationX() + e.getX() - lastX);
			view.setTranslationY(view.getTranslationY() + e.getY() - lastY);
		} else if (action == MotionEvent.ACTION_MOVE) {
			float scale = span(e) / lastSpan;
			view.setScaleX(view.getScaleX() * scale);
			view.setScaleY(view.getScaleY() * scale);
			view.setRotation(view.getRotation() + angle(e) - lastAngle);
		}

		// The finger that stays down when the first one is lifted is the one a drag follows.
		int first = action == MotionEvent.ACTION_POINTER_UP && e.getActionIndex() == 0 ? 1 : 0;
		lastX = e.getX(first);
		lastY = e.getY(first);
		if (e.getPointerCount() > 1) {
			lastSpan = span(e);
			lastAngle = angle(e);
		}
		e.recycle();
		return true;
	}

	private static float span(MotionEvent e) {
		return (float) Math.hypot(e.getX(1) - e.getX(0), e.getY(1) - e.getY(0));
	}

	private static float angle(MotionEvent e) {
		return (float) Math.toDegrees(Math.atan2(e.getY(1) - e.getY(0), e.getX(1) - e.getX(0)));
	}
}

/*
 * An ImageView with the three usual view constructors, so it can be made in code or inflated from
 * a layout, with or without a default style.
 */
package com.tordetix.square.photo.projection.pstr;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The movable picture inside each frame layout (R.id.selfie_img).
 */
public class CollageView extends ImageView {

	public CollageView(Context context) {
		super(context);
	}

	public CollageView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public CollageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
}

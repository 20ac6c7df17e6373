/*
 * Checks that back on Selfie finishes it and opens MoreApps, and that the grid shows one animated
 * thumbnail for each StartApps item, in order. It also checks that the adapter reuses a view it is
 * handed, together with its ViewHolder, for another position.
 */
package com.tordetix.square.photo.projection.pstr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MoreAppsTest {

	@Test
	public void backLeadsToTheGridOfBlinkingThumbnails() {
		Selfie selfie = Robolectric.buildActivity(Selfie.class).setup().get();
		selfie.onBackPressed();
		assertTrue(selfie.isFinishing());
		Intent started = shadowOf(selfie).getNextStartedActivity();
		assertEquals(MoreApps.class.getName(), started.getComponent().getClassName());

		// setup lays out the grid, so each item already has a child view to inspect.
		MoreApps moreApps = Robolectric.buildActivity(MoreApps.class, started).setup().get();
		GridView grid = (GridView) moreApps.findViewById(R.id.more_apps_grid);
		assertEquals(StartApps.data.size(), grid.getChildCount());
		for (int i = 0; i < StartApps.data.size(); i++) {
			ImageView thumbnail = (ImageView) grid.getChildAt(i).findViewById(R.id.more_app_thumbnail);
			// Constant states match when both drawables come from the same resource, even though
			// each load gives a new Drawable object.
			assertSame(moreApps.getDrawable(StartApps.data.get(i).imageId).getConstantState(),
					thumbnail.getDrawable().getConstantState());
			assertNotNull(thumbnail.getAnimation());
		}

		View recycled = grid.getChildAt(0);
		// The first child is handed back as convertView for position 1; the same view must come
		// back, now showing the second item.
		assertSame(recycled, grid.getAdapter().getView(1, recycled, grid));
		// The row's tag holds its ViewHolder, and the holder's thumbnail must be the view found
		// inside that row.
		MoreAppAdapter.ViewHolder holder = (MoreAppAdapter.ViewHolder) recycled.getTag();
		assertSame(recycled.findViewById(R.id.more_app_thumbnail), holder.moreAppThumbnail);
		assertSame(moreApps.getDrawable(StartApps.data.get(1).imageId).getConstantState(),
				holder.moreAppThumbnail.getDrawable().getConstantState());
	}
}

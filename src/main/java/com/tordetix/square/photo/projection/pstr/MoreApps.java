package com.tordetix.square.photo.projection.pstr;

import android.app.Activity;
import android.os.Bundle;
import android.widget.GridView;

/**
 * The grid of the maker's other apps that back on Selfie leads to.
 */
public class MoreApps extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.more_apps);
		GridView grid = (GridView) findViewById(R.id.more_apps_grid);
		grid.setAdapter(new MoreAppAdapter(this, StartApps.data));
	}
}

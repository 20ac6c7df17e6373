/*
 * Adapter that fills a grid with one blinking thumbnail per entry. getCount takes its size from
 * the list given to the constructor, but getView reads each image id from StartApps.data at the
 * same position, so both lists must hold at least as many entries as the grid shows. Rows are
 * recycled through a ViewHolder stored in each row's tag.
 */
package com.tordetix.square.photo.projection.pstr;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import java.util.Collections;
import java.util.List;

@SuppressLint("InflateParams") public class MoreAppAdapter extends BaseAdapter {
private Context mContext;

List<Data> data = Collections.emptyList();
public MoreAppAdapter(Context c,List<Data> data ){
    mContext = c; 
    this.data =data;
    
}

public int getCount() {
    return data.size();
}

public Object getItem(int position) {
    return null;
}

public long getItemId(int position) {
    return 0;
}

public View getView(int position, View convertView, ViewGroup parent) {
	ViewHolder holder;
	View row = convertView;
	
	// A row is inflated and its animation started only when no recycled view is passed in; a
	// recycled row keeps the animation it already runs.
	if(row==null){
		LayoutInflater inflator =  (LayoutInflater)mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		row=inflator.inflate(R.layout.row_grid, null);
		holder=new ViewHolder();
		holder.moreAppThumbnail = (ImageView) row.findViewById(R.id.more_app_thumbnail);
		// Alpha goes from 0.3 to 1 in 2000 ms and then back, with no end, so one full fade out and
		// in takes 4 seconds.
		Animation anim = new AlphaAnimation(0.3f, 1f);
		anim.setDuration(2000); //You can manage the blinking time with this parameter
		anim.setInterpolator(new LinearInterpolator());
		anim.setRepeatCount(Animation.INFINITE);
		anim.setRepeatMode(Animation.REVERSE);
		holder.moreAppThumbnail.startAnimation(anim);

	} else {
		holder=(ViewHolder) row.getTag();
	}

	// The position must be a valid index in StartApps.data, or get throws.
	holder.moreAppThumbnail.setImageResource(StartApps.data.get(position).imageId);
	// The tag is set again on every call so that a recycled row always holds its holder for the
	// next getRow.
	row.setTag(holder);
	return row;
}

static class ViewHolder{
	ImageView moreAppThumbnail;
}
}

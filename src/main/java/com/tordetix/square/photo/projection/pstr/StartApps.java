package com.tordetix.square.photo.projection.pstr;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the items of the more-apps grid, which MoreAppAdapter reads for each row's image.
 */
public class StartApps {

	public static List<Data> data = Arrays.asList(new Data(R.drawable.more_app1),
			new Data(R.drawable.more_app2), new Data(R.drawable.more_app3));
}

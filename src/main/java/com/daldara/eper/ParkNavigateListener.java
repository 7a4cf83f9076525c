/*
 * Opens SimpleNaviRouteActivity for a route from the activity's position to the clicked marker's
 * position. The points are passed as the startLatitude, startLongitude, endLatitude and
 * endLongitude extras.
 */
package com.daldara.eper;

import android.content.Intent;
import android.view.View;

import com.amap.api.maps.model.Marker;

/**
 * listener to start navigation from the current location to the clicked marker
 *
 */
class ParkNavigateListener implements android.view.View.OnClickListener {
	
	final MainActivity activity;
	private final Marker marker;
	
	ParkNavigateListener(MainActivity activity, Marker marker){
		this.activity = activity;
		this.marker = marker;
	}

	@Override
	public void onClick(View v) {
		Intent intent = new Intent(activity,com.daldara.eper.SimpleNaviRouteActivity.class);
		// The start point is whatever the activity's latitude and longitude fields hold at click
		// time.
		intent.putExtra("startLatitude", activity.latitude);
		intent.putExtra("startLongitude", activity.longitude);
		intent.putExtra("endLatitude", marker.getPosition().latitude);
		intent.putExtra("endLongitude", marker.getPosition().longitude);
		activity.startActivity(intent);
	}
	
}

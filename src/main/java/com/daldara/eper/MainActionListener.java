/*
 * Click listener on the main screen whose only action is asking MainActivity to refresh its park
 * markers.
 */
package com.daldara.eper;

import android.view.View;

class MainActionListener implements android.view.View.OnClickListener {
	
	final MainActivity activity;
	
	MainActionListener(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
	    activity.refreshParkMarkers();		
	}
	
}

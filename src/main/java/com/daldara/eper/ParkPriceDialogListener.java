/*
 * Confirm button of the monthly-price park dialog: dismisses the main activity's alertDialog and
 * clears the field. It does nothing if the field is already null.
 */
package com.daldara.eper;

import android.view.View;

class ParkPriceDialogListener implements android.view.View.OnClickListener {
	
	final ParkMarkerClickListener parkMarkerListener;
	
	ParkPriceDialogListener(ParkMarkerClickListener parkMarkerListener){
		this.parkMarkerListener = parkMarkerListener;
	}

	@Override
	public void onClick(View v) {
		if(parkMarkerListener.activity.alertDialog != null) {
			parkMarkerListener.activity.alertDialog.dismiss();
			parkMarkerListener.activity.alertDialog = null;
		}
		
	}
	
}

/*
 * Confirm button of the logo screen's error dialog: dismisses and clears the dialog, then finishes
 * the activity. If no dialog is set, a click does nothing.
 */
package com.daldara.eper;

import android.view.View;

// listener on error dialog
class LogoDialogClickListener implements android.view.View.OnClickListener {
	
	final LogoActivity activity;
	
	LogoDialogClickListener(LogoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(View v) {
		if(activity.errorDialog != null) {
			activity.errorDialog.dismiss();
			activity.errorDialog = null;
			activity.finish();
		}
	}
	
}

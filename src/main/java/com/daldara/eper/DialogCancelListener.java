/*
 * Dialog button listener that takes no action on click and only holds the account activity.
 */
package com.daldara.eper;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {
	
	final AccountActivity activity;
	
	DialogCancelListener(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
	}
	
}

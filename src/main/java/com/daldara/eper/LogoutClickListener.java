/*
 * Logs out by overwriting the saved user name and password with empty strings, then opens
 * LoginActivity and finishes the account activity.
 */
package com.daldara.eper;

import android.content.DialogInterface;
import android.content.Intent;

/**
 * logout current account
 *
 */
class LogoutClickListener implements DialogInterface.OnClickListener {
	
	final AccountActivity activity;
	
	LogoutClickListener(AccountActivity activity){
		this.activity = activity;
	}

	@Override
	public void onClick(DialogInterface dialog, int which) {
		// clear saved login info
		activity.saveValue("user_name", "");
		activity.saveValue("pass_word", "");
					  
		// back to login
		Intent intent = new Intent(activity,com.daldara.eper.LoginActivity.class);
		activity.startActivity(intent);
		activity.finish();		
	}
	
}

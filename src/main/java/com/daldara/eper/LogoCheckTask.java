package com.daldara.eper;

import android.os.Looper;

import java.util.TimerTask;

class LogoCheckTask extends TimerTask {
	
	final LogoActivity activity;
	
	LogoCheckTask(LogoActivity activity){
		this.activity = activity;
	}

	// enter login if no previously saved info, otherwise try auto login, on the main thread, where
	// the login's answer then comes back
	@Override
	public void run() {
		if (Looper.myLooper() != Looper.getMainLooper()) {
			activity.runOnUiThread(this);
			return;
		}
    	if(activity.userName == null || activity.password.equals("")){
    		activity.goToLogin();
   	    } else {
   	    	activity.autoLogin();
		}
	}
	
}

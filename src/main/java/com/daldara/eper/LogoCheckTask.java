package com.daldara.eper;

import java.util.TimerTask;

class LogoCheckTask extends TimerTask {
	
	final LogoActivity activity;
	
	LogoCheckTask(LogoActivity activity){
		this.activity = activity;
	}

	// enter login if no previously saved info, otherwise try auto login
	@Override
	public void run() {
    	if(activity.userName == null || activity.password.equals("")){
    		activity.goToLogin();
   	    } else if(!activity.autoLogin()){
		}
	}
	
}

/*
 * Turns the three error codes that LogoResponseHandler sends into error dialogs on the logo
 * activity, each with its own message. Messages with any other code are ignored.
 */
package com.daldara.eper;

import android.os.Handler;
import android.os.Message;

/**
 * handle message from logo activity 
 *
 */
class LogoMessageHandler extends Handler {
	
	final LogoActivity activity;
	
	LogoMessageHandler(LogoActivity activity){
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
    	// handle different error codes
        switch(msg.what){
        	case LogoActivity.httpNotFoundCode:    
		       	activity.showErrorDialog("请更新最新的版本。。。");
		       	break;
        	case LogoActivity.serverErrorCode:
        		activity.showErrorDialog("请通知EPER君，用不了啦。。。");
        		break;
        	case LogoActivity.customErrorCode:
        		activity.showErrorDialog("主人，网络连不通了。。。");
        		break;    
            default:         	
        }
	}	

}

/*
 * Handles the automatic login answer on the logo screen. A failure dismisses the loading dialog
 * and sends the activity's handler a code for 404, 500 or any other status, codes that
 * LogoMessageHandler shows as error dialogs. A success parses the JSON into a ResultList. A state
 * of "false" sends the user to LoginActivity. Any other state saves the credentials and app state
 * as LoginResponseHandler does and opens MainActivity. Both success paths finish the logo
 * activity.
 */
package com.daldara.eper;

import android.content.Intent;
import android.os.Message;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class LogoResponseHandler extends AsyncHttpResponseHandler {
	
	final LogoActivity activity;
	
	LogoResponseHandler(LogoActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,	byte[] content, Throwable error) {
        activity.dismissLoadingDialog();
        // send error message
		if(statusCode == 404) {
        	// obtainMessage takes a message from the handler's pool with what set to the code, and
        	// sendMessage queues it for the handler's thread.
        	Message msg = activity.handler.obtainMessage(LogoActivity.httpNotFoundCode);
        	activity.handler.sendMessage(msg);
        } else if(statusCode == 500) {
        	Message msg = activity.handler.obtainMessage(LogoActivity.serverErrorCode);
        	activity.handler.sendMessage(msg);
        } else {
         	Message msg = activity.handler.obtainMessage(LogoActivity.customErrorCode);
        	activity.handler.sendMessage(msg);
        }			
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,	byte[] content) {
		activity.dismissLoadingDialog();
		String jsonString = new String(content);

		ResultList rt = StringUtils.parseResultList(jsonString);
		if(rt.getState().equals("false")) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
			activity.finish();
		} else {
			// save logon info
			activity.saveValue("user_name", activity.userName);
			activity.saveValue("pass_word", activity.password);
						
			activity.appState.setUserId(rt.getCode());
			activity.appState.setUserName(activity.userName);
			activity.appState.setPassword(activity.password);
									
			Intent intent = new Intent(activity,com.daldara.eper.MainActivity.class);
			activity.startActivity(intent);
			activity.finish();
		}			
	}
	
}

/*
 * Handles the server's answer to a login request from LoginActivity. Both outcomes first dismiss
 * the loading dialog and uncheck the login button. A failure shows a toast chosen by HTTP status.
 * A success parses the JSON body into a ResultList: a state of "false" means wrong credentials.
 * Any other state saves the name and password, fills the app state, and replaces the login screen
 * with MainActivity.
 */
package com.daldara.eper;

import android.content.Intent;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

/**
 * handle server response for login
 *
 */
class LoginResponseHandler extends AsyncHttpResponseHandler {
	
	final LoginActivity activity;
	
	LoginResponseHandler(LoginActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,	byte[] content, Throwable error) {
		activity.dismissLoadingDialog();
		activity.loginButton.setChecked(false);
		// 404 and 500 each get their own message; any other status code gets the generic
		// no-network message.
		if(statusCode == 404) {
        	activity.showToast("未找到请求地址");
        } else if(statusCode == 500) {
        	activity.showToast("服务器端程序错误");
        } else {
        	activity.showToast("未联网或服务器未启动");
		}			
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,	byte[] content) {
		activity.dismissLoadingDialog();
		String jsonString = new String(content);
		activity.loginButton.setChecked(false);
		ResultList rt = StringUtils.parseResultList(jsonString);
		if(rt.getState().equals("false")) {
			activity.showToast("登录失败，登录名或密码错误！");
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

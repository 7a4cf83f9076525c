/*
 * Full-screen splash screen. onCreate initialises the push SDK, loads the config and stored
 * credentials, and schedules LogoCheckTask on a Timer for 2000 ms later. autoLogin posts the same
 * signed /loginUser request as LoginActivity to LogoResponseHandler, goToLogin swaps to the login
 * screen, and showErrorDialog shows a message box. These members and the status constants are
 * package-visible for the handler, task and listeners that receive this activity.
 */
package com.daldara.eper;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.igexin.sdk.PushManager;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.Timer;

public class LogoActivity extends XActivity implements View.OnClickListener {

	/**
	 * 404 and 500 are HTTP status values; 600 lies outside the standard HTTP range of 100 to 599.
	 */
	static final int httpNotFoundCode = 404;
	static final int serverErrorCode = 500;
	static final int customErrorCode = 600;
	private final String userNameKey = "user_name";
	private final String passwordKey = "pass_word";
	final Handler handler = new LogoMessageHandler(this);
	AlertDialog errorDialog;
	GlobalVariable appState;
	String userName;
	String password;
	private String baseUrl;
	private String apiPath;
	private String userImei;
	private String userOSType;
	private String encryptKey;
	private Timer timer;

	final void goToLogin() {
		startActivity(new Intent(this, LoginActivity.class));
		finish();
	}

	/**
	 * Returns true as soon as the request is queued; the login result arrives later in
	 * LogoResponseHandler, so true does not mean the user is logged in.
	 */
	final Boolean autoLogin() {
		RequestParams params = new RequestParams();
		params.put("userId", userName);
		params.put("password", password);
		params.put("userImei", userImei);
		params.put("userCid", appState.getSessionId());
		params.put("userOSType", userOSType);
		// Same field order as LoginActivity.login, and the two must agree for the same signature.
		String eperCode = userName + password+ userImei+ appState.getSessionId()+ userOSType;
		params.put("eperCode", Md5Util.md5Concat(eperCode,encryptKey));
		AsyncHttpClient httpClient = new AsyncHttpClient();
		httpClient.post(baseUrl + apiPath + "/loginUser",params, new LogoResponseHandler(this));
		return true;
	}

	public void initData() {
		appState = ((GlobalVariable) getApplicationContext());
		baseUrl = appState.getServerUrl();
		apiPath = appState.getServicePaths().get(0);
		userImei = appState.getImei();
		userOSType = appState.getOsType();
		encryptKey = appState.getSignKey();
		userName = getValue(userNameKey);
		password = getValue(passwordKey);
		findViewById(R.id.skip_button).setOnClickListener(this);
		timer = new Timer();
		// A java.util.Timer runs LogoCheckTask on its own background thread, not on the UI thread.
		timer.schedule(new LogoCheckTask(this), 2000);
	}

	void showErrorDialog(String message) {
		errorDialog = new AlertDialog.Builder(this).create();
		errorDialog.setCanceledOnTouchOutside(false);
		// The dialog is shown before its window content is replaced, because it builds its own
		// layout on first show and would otherwise overwrite the custom one.
		errorDialog.show();
		Window window = errorDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.5f; // 0f~1f清除变模糊
		window.setAttributes(lp);
		window.setContentView(R.layout.messagedialog);
		TextView confirmText = (TextView) window
				.findViewById(R.id.dialog_textview);
		confirmText.setText(message);
		window.findViewById(R.id.dialog_cancel_button).setOnClickListener(
				new LogoDialogClickListener(this));
	}

	@Override
	public void onClick(View view) {
		// Only a default case, so the skip_button click registered in initData does nothing here.
		switch (view.getId()) {
		default:
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.activity_logo);
		PushManager.getInstance().initialize(this.getApplicationContext());
		initData();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancelling the timer drops LogoCheckTask if the screen is destroyed within the 2000 ms
		// delay.
		timer.cancel();
	}

}

/*
 * Resets a forgotten password by proving ownership of a phone number through an SMS code. The code
 * button stores and displays the entered number, disables submit, starts a countdown and asks
 * SMSSDK for a code. The verify button submits the typed code, and SDK events go to
 * ResetPassSmsHandler. Submitting checks that a number was stored and that both password fields
 * agree, then posts the number and new password, signed with the shared key, to updateUserPassword
 * and hands the reply to ResetPassResponseHandler. onCreate binds views, loads config, then starts
 * the SDK, which needs the key and secret loaded just before.
 */
package com.daldara.eper;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ToggleButton;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ResetPassActivity extends XActivity implements OnClickListener {
	private final String userNameKey = "user_name";
	private final String passWordKey = "pass_word";
	GlobalVariable appGlobals;
	String newPassword;
	/* 外部使用组件 */
	private EditText phoneInput;
	Button verifyButton;
	Button getCodeButton;
	private EditText verifyCodeInput;
	private EditText phoneDisplay;
	private EditText newPasswordInput;
	private EditText confirmPasswordInput;
	ToggleButton submitButton;
	private ToggleButton backButton;
	private String apiPath;
	private String eperKey;
	private String baseUrl;
	private String userImei;
	private String userOSType;
	private String smsAppKey;
	private String smsAppSecret;
	/* 用到的一些数据变量 */
	String phoneNumber;
	private ResetPassCountDownTimer countDownTimer;
	Handler handler = new ResetPassVerifyHandler(this);
	EventHandler eventHandler;

	/* 定义用到的Listener : 手机获取焦点 */
	public static OnFocusChangeListener phoneFocusListener = new HintRestoreFocusListener();
	/* 定义用到的Listener : 输入验证码获取焦点 */
	public static OnFocusChangeListener codeFocusListener = new CodeHintFocusListener();

	/* 初始化需要的全局变量 */
	private void loadConfig() {
		appGlobals = ((GlobalVariable) getApplicationContext());
		baseUrl = appGlobals.getServerUrl();
		// Only the first configured service path is used to build the request URL.
		apiPath = appGlobals.getServicePaths().get(0);
		userImei = appGlobals.getImei();
		userOSType = appGlobals.getOsType();
		eperKey = appGlobals.getSignKey();
		smsAppKey = appGlobals.getAppKey();
		smsAppSecret = appGlobals.getAppSecret();
	}

	/* 提交按钮的事件处理程序 */
	private void resetPassword() {
		// Without a network the tap is ignored here.
		if (isNetworkAvailable()) {
			// phoneNumber is set by the code button even when the number fails the format check,
			// so this only catches a code never having been requested or an empty field.
			if (phoneNumber == null || "".equals(phoneNumber)) {
				showToast("请先输入手机号码并验证");
			} else {
				String inputedPassword = String.valueOf(newPasswordInput.getText());
				String inputedPasswordAgain = String.valueOf(confirmPasswordInput.getText());
				// Only exactly empty strings are rejected; whitespace passes, and no minimum
				// length is applied here.
				if ("".equals(inputedPassword) || "".equals(inputedPasswordAgain)) {
					showToast(R.string.error_input);
				} else if (!inputedPassword.equals(inputedPasswordAgain)) {
					showToast("两次输入的密码不一致，请重新输入！");
				} else {
					showMessageDialog("提交中,请稍后...", "1");
					// newPassword keeps the submitted password on the activity, read from the same
					// field as inputedPassword.
					newPassword = String.valueOf(newPasswordInput.getText());
					RequestParams rp = new RequestParams();
					rp.put("userId", phoneNumber);
					rp.put("password", inputedPassword);
					// Signed over phone number then password, e.g. "13800000000"+"abcde" with
					// eperKey, so the receiver must concatenate in the same order.
					rp.put("eperCode", Md5Util.md5Concat(phoneNumber + inputedPassword, eperKey));
					AsyncHttpClient ahc = new AsyncHttpClient();
					// The post is asynchronous; its outcome reaches ResetPassResponseHandler,
					// which is given this activity.
					ahc.post(baseUrl + apiPath + "/updateUserPassword", rp, new ResetPassResponseHandler(this));
				}
			}
		}
	}

	/* 初始化短信验证功能 */
	public void initSms() {
		SMSSDK.initSDK(this, smsAppKey, smsAppSecret);
		eventHandler = new ResetPassSmsHandler(this);
		SMSSDK.registerEventHandler(eventHandler);
	}

	/* 绑定页面UI元素和事件处理 */
	public void bindViews() {
		// 绑定输入手机号码
		phoneInput = (EditText) findViewById(R.id.reset_phone_input);
		// The focus listeners are static fields, so every instance of this screen shares the same
		// two listener objects.
		phoneInput.setOnFocusChangeListener(phoneFocusListener);
		phoneInput.setText("");
		// 绑定输入验证码
		verifyCodeInput = (EditText) findViewById(R.id.reset_code_input);
		verifyCodeInput.setOnFocusChangeListener(codeFocusListener);
		// 绑定显示号码
		phoneDisplay = (EditText) findViewById(R.id.phone_num_input);
		// 绑定提交按钮的事件处理程序
		submitButton = (ToggleButton) findViewById(R.id.reset_submit);
		submitButton.setOnClickListener(this);
		// Submit starts disabled, and the code button disables it again each time a code is
		// requested.
		submitButton.setEnabled(false);
		// 绑定返回按钮的事件处理程序
		backButton = (ToggleButton) findViewById(R.id.back_resetpass_button);
		backButton.setOnClickListener(this);
		// 控制输入窗口的设置
		findViewById(R.id.main_text_view).getBackground().setAlpha(150);
		findViewById(R.id.text_view).getBackground().setAlpha(150);
		getCodeButton = (Button) findViewById(R.id.code_button);
		verifyButton = (Button) findViewById(R.id.verify_button);
		getCodeButton.setOnClickListener(this);
		verifyButton.setOnClickListener(this);
		newPasswordInput = (EditText) findViewById(R.id.new_reset_password);
		confirmPasswordInput = (EditText) findViewById(R.id.check_reset_password);
		// The countdown is built with a 60000 ms span and a 1000 ms interval, and is started only
		// on a valid code request.
		countDownTimer = new ResetPassCountDownTimer(this, 60000, 1000);
	}

	/* 所有按钮点击事件 */
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.reset_submit:
			resetPassword();
			break;
		case R.id.back_resetpass_button:
			// The screen is finished before LoginActivity starts, so going back from login does
			// not return here.
			finish();
			startActivity(new Intent(ResetPassActivity.this, LoginActivity.class));
			break;
		case R.id.code_button:
			// 换号码须重新验证
			submitButton.setEnabled(false);
			phoneNumber = String.valueOf(phoneInput.getText());
			phoneDisplay.setText(phoneNumber);
			// Accepts eleven digits beginning with 13, 14, 15 (but not 154), 17 or 18.
			Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$");
			Matcher m = p.matcher(phoneNumber);
			if (m.matches()) {
				countDownTimer.start();
				verifyButton.setEnabled(true);
				verifyButton.setBackgroundResource(R.drawable.button_red);
				SMSSDK.getVerificationCode("86", phoneNumber);
			} else {
				showToast("电话号码格式不正确");
			}
			break;
		case R.id.verify_button:
			// The code is checked against phoneNumber as last stored by the code button.
			if (!TextUtils.isEmpty(verifyCodeInput.getText().toString()))
				SMSSDK.submitVerificationCode("86", phoneNumber, String.valueOf(verifyCodeInput.getText()));
			else
				showToast("请填写验证码！");
			break;
		}
	}

	/* 自身Activity的初始化内容和自身事件处理 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_resetpass);
		bindViews();
		// loadConfig must come before initSms, which reads the SMS key and secret it sets.
		loadConfig();
		initSms();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// This removes every handler registered with SMSSDK, not only this activity's.
		SMSSDK.unregisterAllEventHandler();
	}

}

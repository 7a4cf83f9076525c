/*
 * Login screen. onCreate binds the form, then loads the config and stored credentials; if a user
 * name is stored, it fills both fields and logs in at once. login checks the network and that
 * neither field is empty, shows a progress dialog, and POSTs the user name, password, IMEI,
 * session id as userCid, OS type and an eperCode signature to /loginUser, where
 * LoginResponseHandler takes the reply.
 */
package com.daldara.eper;

import android.content.Intent;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.UnderlineSpan;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.ToggleButton;

import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class LoginActivity extends XActivity implements View.OnClickListener {
	// UI references
	private EditText userNameEdit;
	private EditText passwordEdit;
	private ToggleButton registerButton;
	ToggleButton loginButton;
	private TextView forgotPassText;

	private final String userNameKey = "user_name";
	private final String passwordKey = "pass_word";
	GlobalVariable appState;
	String userName;
	String password;

	private String baseUrl;
	private String apiPath;
	private String userImei;
	private String userOSType;
	private String encryptKey;

	/**
	 * Must run after initViews, because it writes into the edit fields and login reads back from
	 * them.
	 */
	private void loadSavedLogin() {
		appState = ((GlobalVariable) getApplicationContext());
		baseUrl = appState.getServerUrl();
		apiPath = appState.getServicePaths().get(0);
		userImei = appState.getImei();
		userOSType = appState.getOsType();
		encryptKey = appState.getSignKey();
		userName = getValue(userNameKey);
		password = getValue(passwordKey);
		// With no stored user name, the form is left for the user and no request is sent.
		if (userName != null && !userName.equals("")) {
			userNameEdit.setText(userName);
			passwordEdit.setText(password);
			login();
		}
	}

	/**
	 * 登录或者验证帐号
	 */
	private void login() {
		if (!isNetworkAvailable()) return; 
		// Values are re-read from the fields, so edits made by the user win over the loaded ones.
		userName = userNameEdit.getText().toString();
		password = passwordEdit.getText().toString();
		if (userName == null || "".equals(userName)) {
			showToast(R.string.error_invalid_user_null);
			return;
		}
		if (password == null || "".equals(password)) {
			showToast(R.string.error_invalid_password_null);
			return;
		}
		
		showMessageDialog("登录中,请稍后...", "1");
		RequestParams params = new RequestParams();
		params.put("userId", userName);
		params.put("password", password);
		params.put("userImei", userImei);
		params.put("userCid", appState.getSessionId());
		params.put("userOSType", userOSType);
		// Concatenated with no separators in a fixed order, e.g. "u1", "p", "123", "s", "A" gives
		// "u1p123sA"; the same order is used in LogoActivity.autoLogin.
		String eperCode = userName + password+ userImei+ appState.getSessionId()+ userOSType;
		params.put("eperCode", Md5Util.md5Concat(eperCode, encryptKey));
		AsyncHttpClient httpClient = new AsyncHttpClient();
		httpClient.post(baseUrl + apiPath + "/loginUser",params, new LoginResponseHandler(this));
	}

	private void openRegister() {
		startActivity(new Intent(this, RegActivity.class));
	}

	public void initViews() {
		// Set up the login form.
		userNameEdit = (EditText) findViewById(R.id.user_name);
		userNameEdit.setOnFocusChangeListener(focusListener);
		passwordEdit = (EditText) findViewById(R.id.password);
		loginButton = (ToggleButton) findViewById(R.id.login_button);
		loginButton.setOnClickListener(this);
		loginButton.getBackground().setAlpha(200);// 0~255透明度值
		registerButton = (ToggleButton) findViewById(R.id.register_button);
		registerButton.setOnClickListener(this);
		registerButton.getBackground().setAlpha(200);
		View loginForm = findViewById(R.id.login_form);
		// An alpha of 150 out of 255 leaves the form background about 59% opaque, more see-through
		// than the buttons at 200.
		loginForm.getBackground().setAlpha(150);
		View forgotPassForm = findViewById(R.id.forgot_pass_layout);
		forgotPassForm.getBackground().setAlpha(150);
		SpannableString md = new SpannableString("忘记密码？");
		// The end index 4 is exclusive, so the four characters before the question mark are
		// underlined and the mark is not.
		md.setSpan(new UnderlineSpan(), 0, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
		forgotPassText = (TextView) findViewById(R.id.forgot_pass_text);
		forgotPassText.setText(md);
		forgotPassText.setOnClickListener(this);
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.login_button:
			login();
			break;
		case R.id.register_button:
			openRegister();
			break;
		case R.id.forgot_pass_text:
			// Calling finish before startActivity still launches the reset screen, because the
			// activity stays alive until the call returns.
			finish();
			startActivity(new Intent(this, ResetPassActivity.class));
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_login);
		initViews();
		loadSavedLogin();
	}
}

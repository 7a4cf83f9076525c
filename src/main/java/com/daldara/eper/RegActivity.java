/*
 * Drives a sign-up screen where the user name must be a mainland mobile number confirmed by an SMS
 * code. The submit and verify buttons start disabled. Tapping the code button copies the user name
 * into the phone field, starts a countdown and asks SMSSDK to text a code, which the verify button
 * then submits; SDK events are delivered to SmsEventHandler. Leaving the user-name field fires an
 * asynchronous existence lookup whose reply goes to UserCheckHandler. Submitting runs every field
 * check, first starting that lookup if userIdChecked is false, and posts the signed form to
 * createUser. loadConfig must run before initSms because the SDK key and secret come from it.
 */
package com.daldara.eper;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnFocusChangeListener;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ToggleButton;

import cn.smssdk.EventHandler;
import cn.smssdk.SMSSDK;

import com.daldara.tools.StringUtils;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class RegActivity extends XActivity implements OnClickListener, OnFocusChangeListener, View.OnKeyListener {
	// 成员定义
	LinearLayout userIdRow;
	LinearLayout phoneRow;
	private String userId;
	private String password;
	private String confirmPassword;
	private String userName;
	private String carId;
	private String phoneNumber;
	EventHandler eventHandler;
	ToggleButton submitButton;
	private EditText userNameInput;
	private EditText passwordInput;
	private EditText confirmPasswordInput;
	private EditText phoneInput;
	private EditText carIdInput;
	private EditText verifyCodeInput;
	private EditText userIdInput;
	Button verifyButton;
	private String eperKey;
	Button getCodeButton;
	private RegCountDownTimer countDownTimer;
	private LinearLayout passwordRow;
	private LinearLayout confirmPasswordRow;
	private LinearLayout userNameRow;
	private LinearLayout carIdRow;
	/**
	 * userIdChecked is cleared whenever a lookup starts or the user-name field gains focus, so a
	 * name being edited is not judged by a stale answer; userIdTaken is read only while
	 * userIdChecked is true.
	 */
	boolean userIdChecked = false;
	boolean userIdTaken = false;
	private String baseUrl;
	private String apiPath;
	Handler handler = new VerifyCodeHandler(this);
	private String smsAppKey;
	private String smsAppSecret;
	private GlobalVariable appGlobals;

	/**
	 * 取消提交按钮的选中状态并提示错误信息
	 * 
	 * @param error 错误信息
	 */
	public void showErrorAndResetSubmit(String error) {
		// Returns the toggle to its unpressed state. It is called once per failed check, so one
		// submit pass can queue several toasts.
		submitButton.setChecked(false);
		showToast(error);
	}

	/**
	 * 绑定布局中所有的内容,设置UI定位器和监听器
	 */
	public void bindViews() {
		userIdRow = (LinearLayout) findViewById(R.id.row_userid);
		passwordRow = (LinearLayout) findViewById(R.id.row_password);
		confirmPasswordRow = (LinearLayout) findViewById(R.id.row_confirm);
		userNameRow = (LinearLayout) findViewById(R.id.row_nickname);
		carIdRow = (LinearLayout) findViewById(R.id.row_carid);
		phoneRow = (LinearLayout) findViewById(R.id.row_phone);
		userIdInput = (EditText) findViewById(R.id.userid_input);
		passwordInput = (EditText) findViewById(R.id.password_input);
		confirmPasswordInput = (EditText) findViewById(R.id.password2_input);
		userNameInput = (EditText) findViewById(R.id.nickname_input);
		carIdInput = (EditText) findViewById(R.id.licence_input);
		verifyCodeInput = (EditText) findViewById(R.id.code_input);
		phoneInput = (EditText) findViewById(R.id.phone_input);
		userIdInput.setOnFocusChangeListener(this);
		passwordInput.setOnFocusChangeListener(this);
		confirmPasswordInput.setOnFocusChangeListener(this);
		userNameInput.setOnFocusChangeListener(this);
		carIdInput.setOnFocusChangeListener(this);
		verifyCodeInput.setOnFocusChangeListener(this);
		submitButton = (ToggleButton) findViewById(R.id.register_submit);
		getCodeButton = (Button) findViewById(R.id.code_button);
		verifyButton = (Button) findViewById(R.id.verify_button);
		submitButton.setOnClickListener(this);
		getCodeButton.setOnClickListener(this);
		verifyButton.setOnClickListener(this);
		// The countdown is built with a 60000 ms span and a 1000 ms interval, and is started only
		// when a code is requested.
		countDownTimer = new RegCountDownTimer(this, 60000, 1000);
		// Submit and verify begin disabled and gray; the code button enables verify once a code
		// request goes out.
		submitButton.setEnabled(false);
		submitButton.setBackgroundResource(R.drawable.button_gray);
		verifyButton.setEnabled(false);
		verifyButton.setBackgroundResource(R.drawable.button_gray);
	}

	/**
	 * 读取服务器地址、接口路径、校验密钥以及短信SDK的配置
	 */
	public void loadConfig() {
		appGlobals = (GlobalVariable) getApplicationContext();
		// The sign key is the secret mixed into every eperCode value this screen sends.
		eperKey = appGlobals.getSignKey();
		baseUrl = appGlobals.getServerUrl();
		// Only the first configured service path builds request URLs, e.g. baseUrl + apiPath +
		// "/getUserById".
		apiPath = appGlobals.getServicePaths().get(0);
		smsAppKey = appGlobals.getAppKey();
		smsAppSecret = appGlobals.getAppSecret();
	}

	/**
	 * 用于后台检测用户名(手机号)是否已被注册
	 */
	public void checkUserId() {
		// 读取输入的用户ID
		userId = String.valueOf(userIdInput.getText());
		// Clearing the flag before the request keeps submitRegistration from trusting an earlier
		// result while this lookup is in flight.
		userIdChecked = false;
		showMessageDialog("检测用户ID,请稍后...", "1");
		// 查询此ID
		RequestParams rp = new RequestParams();
		rp.put("userId", userId); // 输入手机号码
		// Here eperCode is derived from the user id alone, unlike the four-field value sent on
		// registration.
		rp.put("eperCode", Md5Util.md5Concat(userId, eperKey));
		AsyncHttpClient ahc = new AsyncHttpClient();
		// The request is asynchronous, so this returns at once; the outcome reaches
		// UserCheckHandler, which is given this activity.
		ahc.get(baseUrl + apiPath + "/getUserById", rp, new UserCheckHandler(this));
	}

	/**
	 * 重置布局背景
	 */
	public void resetRowBackgrounds() {
		// Only these four rows are reset; the user-id and phone rows keep whatever background an
		// earlier pass gave them.
		passwordRow.setBackgroundResource(R.drawable.index_middle_bg);
		confirmPasswordRow.setBackgroundResource(R.drawable.index_middle_bg);
		userNameRow.setBackgroundResource(R.drawable.index_middle_bg);
		carIdRow.setBackgroundResource(R.drawable.index_middle_bg);
	}

	/**
	 * 注册窗口提交按钮事件
	 */
	public void submitRegistration() {
		// With no network the method does nothing, leaving the toggle in whatever state the click
		// set.
		if (isNetworkAvailable()) {
			// 获取输入的内容
			userId = String.valueOf(userIdInput.getText());
			password = String.valueOf(passwordInput.getText());
			confirmPassword = String.valueOf(confirmPasswordInput.getText());
			userName = String.valueOf(userNameInput.getText());
			carId = String.valueOf(carIdInput.getText());
			phoneNumber = String.valueOf(phoneInput.getText());
			// 重置背景
			resetRowBackgrounds();
			// 检测每一项输入,注册标志位
			boolean registerError = false;
			// 检测ID是否为空
			if (!StringUtils.isNotBlank(userId)) {
				userIdRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("用户名不能为空");
				registerError = true;
			} else { // 用户ID不为空,检测是不是手机号
				if (!StringUtils.isValidPhoneNumber(userId)) {
					userIdRow.setBackgroundResource(R.drawable.index_middle_fg);
					showErrorAndResetSubmit("请输入正确的手机号作为用户名");
					registerError = true;
				} else if (!StringUtils.isEqual(userId, phoneNumber)) {
					phoneRow.setBackgroundResource(R.drawable.index_middle_fg);
					showErrorAndResetSubmit("验证手机号与用户名不符");
					registerError = true;
				} else {
					// With no completed lookup the method starts one and returns before the
					// remaining checks, so nothing is posted on this tap.
					if (!userIdChecked) { // 检查，如果未检查过，查询ID是否已存在
						submitButton.setChecked(false);
						checkUserId();
						return;
					} else { // 已检测过,根据检测结果显示
						if (userIdTaken) { // ID已占用
							userIdRow.setBackgroundResource(R.drawable.index_middle_fg);
							showErrorAndResetSubmit("用户名已使用");
							registerError = true;
						} else { // ID可用,成功
							userIdRow.setBackgroundResource(R.drawable.index_middle_ok);
						}
					}
				}
			}
			// 检测密码是否为空
			if (!StringUtils.isNotBlank(password)) { // 空密码
				passwordRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("密码不能为空");
				registerError = true;
			} else { // 不为空
				// The message states a five-character minimum, which StringUtils.hasMinimumLength
				// enforces.
				if (!StringUtils.hasMinimumLength(password)) {
					passwordRow.setBackgroundResource(R.drawable.index_middle_fg);
					showErrorAndResetSubmit("密码至少需要5位");
					registerError = true;
				} else {
					passwordRow.setBackgroundResource(R.drawable.index_middle_ok);
				}
			}
			// 检测确认密码是否为空
			if (!StringUtils.isNotBlank(confirmPassword)) {
				confirmPasswordRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("请输入确认密码");
				registerError = true;
			}
			// 检测姓名是否为空
			if (!StringUtils.isNotBlank(userName)) {
				userNameRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("姓名不能为空");
				registerError = true;
			} else {
				userNameRow.setBackgroundResource(R.drawable.index_middle_ok);
			}
			// 检测车号是否为空
			if (!StringUtils.isNotBlank(carId)) {
				carIdRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("车牌号不能为空");
				registerError = true;
			} else {
				if (!isValidPlateNumber(carId)) {
					carIdRow.setBackgroundResource(R.drawable.index_middle_fg);
					showErrorAndResetSubmit("车牌号不正确");
					registerError = true;
				} else {
					carIdRow.setBackgroundResource(R.drawable.index_middle_ok);
				}
			}
			// 检测确认密码是否正确
			if (!StringUtils.isEqual(password, confirmPassword)) {
				confirmPasswordRow.setBackgroundResource(R.drawable.index_middle_fg);
				showErrorAndResetSubmit("2次输入密码不相同");
				registerError = true;
			} else {
				confirmPasswordRow.setBackgroundResource(R.drawable.index_middle_ok);
			}
			// 准备注册,如果有任何错误或不通过,不提交
			if (registerError) {
				submitButton.setChecked(false);
			} else {
				// 提交注册
				showMessageDialog("注册中,请稍后...", "1");
				RequestParams rp = new RequestParams();
				rp.put("userId", userId);
				rp.put("password", password);
				rp.put("userName", userName);
				rp.put("carId", carId);
				// Besides the form fields, the session id, OS type and IMEI from the application
				// object go with the request.
				rp.put("userCid", appGlobals.getSessionId());
				rp.put("userOSType", appGlobals.getOsType());
				rp.put("userImei", appGlobals.getImei());
				// The signature covers userId, password, userName and carId concatenated in that
				// order, e.g. "13800000000"+"abcde"+"Tom"+"A12345", so the receiver must rebuild
				// the string the same way; the device fields are not part of it.
				rp.put("eperCode", Md5Util.md5Concat(userId + password + userName + carId, eperKey));
				AsyncHttpClient ahc = new AsyncHttpClient();
				ahc.post(baseUrl + apiPath + "/createUser", rp, new RegisterHandler(this));
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.register_submit:
			submitRegistration();
			break;
		case R.id.code_button:
			// The user name doubles as the phone number and is copied into the phone field, which
			// later satisfies the user-id/phone equality check.
			userId = String.valueOf(userIdInput.getText());
			phoneInput.setText(userId);
			// Accepts exactly eleven digits starting with 13, 14, 15 (third digit anything but 4),
			// 17 or 18; for example, 13800000000 matches and 15400000000 does not.
			Pattern p = Pattern.compile("^((13[0-9])|(14[0-9])|(15[^4,\\D])|(17[0-9])|(18[0-9]))\\d{8}$");
			Matcher m = p.matcher(userId);
			if (m.matches()) {
				countDownTimer.start();
				verifyButton.setEnabled(true);
				verifyButton.setBackgroundResource(R.drawable.button_red);
				// "86" is the country code passed to SMSSDK. userId stays set, so the verify
				// branch submits the code for the same number.
				SMSSDK.getVerificationCode("86", userId);
			} else {
				showToast("电话号码格式不正确");
			}
			break;
		case R.id.verify_button:
			// The code is submitted for whichever userId was read last, whether by a code request,
			// a focus-loss check or a submit.
			if (!TextUtils.isEmpty(String.valueOf(verifyCodeInput.getText())))
				SMSSDK.submitVerificationCode("86", userId, String.valueOf(verifyCodeInput.getText()));
			else
				showToast("请填写验证码！");
			break;
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_reg);
		appGlobals = ((GlobalVariable) getApplicationContext());
		// loadConfig precedes initSms because SMSSDK.initSDK needs the app key and secret it
		// reads.
		loadConfig();
		bindViews();
		initSms();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// unregisterAllEventHandler removes every handler registered with SMSSDK, not only this
		// activity's.
		SMSSDK.unregisterAllEventHandler();
	}

	@Override
	public void onFocusChange(View view, boolean hasFocus) {
		EditText et = ((EditText) view);
		if (hasFocus) { // 获得焦点，保存原来的HINT，并设空
			// The hint is parked in the view's tag while the field is focused and put back on
			// blur; the tag is overwritten on each focus.
			et.setTag(String.valueOf(et.getHint()));
			et.setHint("");
			if (view.getId() == R.id.userid_input) {
				// Focusing the user-name field invalidates any earlier lookup, since the user may
				// now change the name.
				userIdChecked = false;
			}
		} else { // 失去焦点，复原原来的HINT
			et.setHint(String.valueOf(et.getTag()));
			if (view.getId() == R.id.userid_input) {
				// Each loss of focus on the user-name field sends a fresh lookup, even if the text
				// is unchanged.
				checkUserId();
			}
		}
	}

	@Override
	public boolean onKey(View v, int keyCode, KeyEvent event) {
		// Returning false leaves every key event to default handling.
		return false;
	}

	/**
	 * 初始化短信验证SDK并注册回调
	 */
	public void initSms() {
		// Registering the handler lets SDK events for code requests and submissions reach
		// SmsEventHandler.
		SMSSDK.initSDK(this, smsAppKey, smsAppSecret);
		eventHandler = new SmsEventHandler(this);
		SMSSDK.registerEventHandler(eventHandler);
	}

}

/*
 * Shows one order. onCreate takes the orderId extra, binds the detail views, then loadOrder sends
 * a GET to service path index 2 plus /getOrder, signed with md5Concat(orderId, key), and
 * OrderInfoHandler receives the reply with this activity. showFloatButton adds a float_main
 * overlay on the right edge that onDestroy removes, and the tel button dials the displayed park
 * phone.
 */
package com.daldara.eper;

import android.content.Intent;
import android.graphics.PixelFormat;
import android.net.Uri;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

public class OrderInfoActivity extends XActivity implements View.OnClickListener {
	
	private GlobalVariable appState;
	private ImageButton backButton;
	private TextView orderIdText;
	TextView orderStateText;
	TextView createTimeText;
	TextView priceNameText;
	TextView payAmountText;
	TextView carIdText;
	TextView parkNameText;
	TextView parkAddressText;
	TextView parkPhoneText;
	ScrollView scrollView;
	String orderId;

	private String baseUrl;
	private String encryptKey;
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	LinearLayout floatView;
	TextView floatText;

	private void initViews() {
		backButton = (ImageButton) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		orderIdText = (TextView) findViewById(R.id.order_id_text);
		orderStateText = (TextView) findViewById(R.id.order_detail_text1);
		createTimeText = (TextView) findViewById(R.id.order_detail_text2);
		priceNameText = (TextView) findViewById(R.id.order_detail_text3);
		payAmountText = (TextView) findViewById(R.id.order_detail_text4);
		carIdText = (TextView) findViewById(R.id.order_detail_text5);
		parkNameText = (TextView) findViewById(R.id.order_detail_text6);
		parkAddressText = (TextView) findViewById(R.id.order_detail_text7);
		parkPhoneText = (TextView) findViewById(R.id.order_detail_text8);
		scrollView = (ScrollView) findViewById(R.id.f_order_detail);
		findViewById(R.id.order_tel_button).setOnClickListener(this);
	}

	/**
	 * Sets appState itself rather than relying on an earlier step, and shows the order id before
	 * the request returns.
	 */
	private void loadOrder() {
		appState = ((GlobalVariable) getApplicationContext());
		encryptKey = appState.getSignKey();
		baseUrl = appState.getServerUrl();
		orderIdText.setText(orderId);
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		params.put("eperCode", Md5Util.md5Concat(orderId, encryptKey));
		AsyncHttpClient httpClient = new AsyncHttpClient();
		// Uses service path index 2, while the account and login screens use index 0.
		httpClient.get(baseUrl + appState.getServicePaths().get(2)
				+ "/getOrder", params, new OrderInfoHandler(this));
	}

	/**
	 * Adds the overlay through the activity's window manager as a non-focusable TYPE_PHONE window,
	 * vertically centred on the right edge; its listeners get this activity.
	 */
	final void showFloatButton(){
		layoutParams = new WindowManager.LayoutParams();
		windowManager = getWindowManager();
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.format = PixelFormat.RGBA_8888;
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.gravity = Gravity.RIGHT | Gravity.CENTER_VERTICAL;
		layoutParams.x = 0;
		layoutParams.y = 0;
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		floatView = (LinearLayout)getLayoutInflater().inflate(R.layout.float_main , null);
		windowManager.addView(floatView, layoutParams);
		 floatText = (TextView) floatView.findViewById(R.id.float_text);
		 floatText.setOnTouchListener(new OrderInfoTouchListener(this));
		 floatText.setOnClickListener(new OrderInfoClickListener(this));
	}
	
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_button:
			finish();
			break;
		case R.id.order_tel_button:
			// Reads the number currently shown in the view, so it dials only what has been filled
			// in; e.g. the text 12345 becomes the URI tel:12345. ACTION_CALL dials directly and
			// needs the CALL_PHONE permission.
			TextView parkPhoneText = (TextView) findViewById(R.id.order_detail_text8);
			String tel = String.valueOf(parkPhoneText.getText());
			Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:"+ tel));
			startActivity(intent);  
			break;
		default:
			break;
		}

	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_order_info);
		Intent intent = getIntent();
		Bundle bundle = intent.getExtras();
		// initViews must precede loadOrder, because loadOrder writes into orderIdText.
		initViews();
		// String.valueOf turns whatever type is stored into text; an absent key yields the text
		// "null".
		orderId = String.valueOf(bundle.get("orderId"));
		loadOrder();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// floatView exists only if showFloatButton was called, so the overlay is removed only
		// then.
		if (floatView != null) {
			windowManager.removeView(floatView);
		}
	}

}

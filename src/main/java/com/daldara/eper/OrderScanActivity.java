/*
 * Shows one order for the logged-in user. onCreate inflates order_scan, initViews looks up the
 * text views and wires the back and call buttons, and loadOrder then sends one asynchronous GET to
 * the getScanOrder endpoint, handing the reply to an OrderScanHandler built with this activity.
 * initViews runs before loadOrder, so the view fields are already set when any reply comes back.
 * Apart from dialling, the screen only closes on back.
 */
package com.daldara.eper;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.ImageButton;
import android.widget.TextView;

import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/**订单查询Activity
 * <p>列出订单详细信息，显示过程</p>
 *
 */
public class OrderScanActivity extends XActivity implements View.OnClickListener {

	/** The globalVariable. */
	private GlobalVariable globalVariable = null;
	
	/** The IMEI. */
	private String imei = "";
	
	/** The server url. */
	private String serverUrl = null;
	
	/** The service name. */
	private String serviceName = null;
	
	/** The service path. */
	private String servicePath = null;
	
	/** The eper key. */
	private String eperKey = null;
	
	/** The back button. */
	private ImageButton backButton;
	
	/** The order id view. */
	TextView orderIdView;
	
	/** The order status view. */
	TextView orderStatusView;
	
	/** The plate view. */
	TextView plateView;
	
	/** The park name view. */
	TextView parkNameView;
	
	/** The park address view. */
	TextView parkAddressView;
	
	/** The entry time view. */
	TextView entryTimeView;
	
	/** The phone view. */
	TextView phoneView;
	
	/** The price name view. */
	TextView priceNameView;
	
	/** The pay type view. */
	TextView payTypeView;
	
	/** The ticket id view. */
	TextView ticketIdView;

	/** The park charge view. */
	TextView parkChargeView;

	/** 初始化控件. */
	private void initViews() {
		// Every id must exist in order_scan; findViewById returns null for a missing one, and the
		// setOnClickListener call below would then throw.
		backButton = (ImageButton) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		orderIdView = (TextView) findViewById(R.id.order_orderid);
		orderStatusView = (TextView) findViewById(R.id.order_status);
		plateView = (TextView) findViewById(R.id.order_num_plate);
		parkNameView = (TextView) findViewById(R.id.order_scan_park_name);
		parkAddressView = (TextView) findViewById(R.id.order_scan_park_address);
		entryTimeView = (TextView) findViewById(R.id.order_entry_time);
		phoneView = (TextView) findViewById(R.id.order_mobile);
		priceNameView = (TextView) findViewById(R.id.order_fee);
		payTypeView = (TextView) findViewById(R.id.order_paytype);
		ticketIdView = (TextView) findViewById(R.id.order_tkt_id);
		parkChargeView = (TextView) findViewById(R.id.order_park_charge);
		// The call button is not kept in a field; onClick recognises it by its id alone.
		findViewById(R.id.order_scan_call).setOnClickListener(this);
	}
	
	/** 获取订单信息. */
	private void loadOrder(Bundle extras) {
		// The application object must be a GlobalVariable or this cast fails. Only eperKey and the
		// login user id feed the request below; index 2 of getServicePaths is the same path that
		// is stored in servicePath.
		globalVariable = (GlobalVariable) getApplicationContext();
		imei = globalVariable.getImei();
		serverUrl = globalVariable.getServerUrl();
		serviceName = globalVariable.getServicePaths().get(1);
		servicePath = globalVariable.getServicePaths().get(2);
		eperKey = globalVariable.getSignKey();
		
		// The request carries the user id plus eperCode, which Md5Util.md5Concat derives from that
		// same user id and eperKey, so the two parameters must be kept in step.
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		params.put("eperCode", Md5Util.md5Concat(
				globalVariable.getLoginUserId(), eperKey));
		AsyncHttpClient client = new AsyncHttpClient();
		// The URL is serverUrl, then the service path, then "/getScanOrder"; the GET is
		// asynchronous, so loadOrder returns before any reply reaches OrderScanHandler.
		client.get(serverUrl + globalVariable.getServicePaths().get(2) + "/getScanOrder", 
				params, new OrderScanHandler(this));
	}
	
	@Override
	public void onClick(View v) { 
		switch (v.getId()) {
		case R.id.back_button:
			// 返回
			finish();
			break;
		case R.id.order_scan_call:
			// The number is read from the order_mobile text at tap time, so it dials whatever that
			// view shows then; ACTION_CALL dials at once and needs the CALL_PHONE permission.
			TextView parkPhoneView = (TextView) findViewById(R.id.order_mobile);
			String num = String.valueOf(parkPhoneView.getText());
			Intent intent =  new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + num));
			startActivity(intent);
			break;
		default:
			break;
		}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// 设置是否自定义标题栏(要在setContentView之前被调用)
		requestWindowFeature(Window.FEATURE_NO_TITLE); 
		setContentView(R.layout.order_scan);
		Bundle extras = getIntent().getExtras();
		initViews();
		loadOrder(extras);
	}
}

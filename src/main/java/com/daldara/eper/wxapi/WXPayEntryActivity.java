/*
 * Receives the WeChat pay SDK's result and, on a successful payment, confirms the order with the
 * app's server before telling the user. onCreate and onNewIntent pass the intent to the IWXAPI,
 * which calls back onResp. onResp loads the server URL, order id, price type and signing key from
 * the application object, then either sends the update or shows a toast and finishes.
 * OrderResponseHandler reads and writes the package-private fields and calls sendOrderUpdate and
 * showOrderResult, and dismissing the result dialog finishes the activity.
 */
package com.daldara.eper.wxapi;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.daldara.eper.R;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.Md5Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler, DialogInterface.OnDismissListener {

	private IWXAPI api;
	private String serverUrl;
	private String secretKey;
	String orderId;
	String priceType;
	int errorCode;
	/**
	 * Counts "false" replies across resends; only OrderResponseHandler increments it.
	 */
	int retryCount = 0;
	GlobalVariable app;

	public void sendOrderUpdate() {
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		// eperCode signs the request with an MD5 over the order id and secret key, so onResp must
		// have loaded both before this runs.
		params.put("eperCode", Md5Util.md5Concat(orderId, secretKey));
		AsyncHttpClient client = new AsyncHttpClient();
		// The path is the third entry (index 2) of the app's service path list.
		client.get(serverUrl+app.getServicePaths().get(2)+"/updateOrder",
				params,
				new OrderResponseHandler(this));
	}

    @Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(R.layout.activity_wxpay_result);

		api = WXAPIFactory.createWXAPI(this, "WX_APP_ID_PLACEHOLDER");
		api.handleIntent(getIntent(), this);
	}
	
	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Storing the new intent keeps getIntent() in step with the result being handled.
		setIntent(intent);
        api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		app = (GlobalVariable) getApplicationContext();
		serverUrl = app.getServerUrl();
		orderId = app.getOrderId();
		priceType = app.getPriceType();
		secretKey = app.getSignKey();
		
		// In the SDK, errCode 0 is success, -1 a general error and -2 a user cancel.
		switch (resp.errCode) {
		case 0:
			// OrderResponseHandler shows the result once the update has answered
			sendOrderUpdate();
			return;
		case -1:
			Toast.makeText(this, "支付失败，请检查微信账号是否有异常", Toast.LENGTH_SHORT).show();
			break;
		case -2:
			Toast.makeText(this, "已取消支付，请重新操作 ！", Toast.LENGTH_SHORT).show();
			break;
		default:
			break;
		}
		// Every case except success finishes at once; success stays open until the result dialog
		// is dismissed.
		finish();
	}

	/** 订单结果对话框；关闭时结束 */
	void showOrderResult() {
		// errorCode 0 means success; any other value, an HTTP status or -1 after retries, is shown
		// as the error number.
		String result = "";
		if (errorCode == 0){
			result = "订单成功 ！";
		}else{
			result = "订单失败,错误号：" + String.valueOf(errorCode);
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle("订单结果");
		builder.setMessage(result);
		builder.setOnDismissListener(this);
		builder.show();
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		finish();
	}
}

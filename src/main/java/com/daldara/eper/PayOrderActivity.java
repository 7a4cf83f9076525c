/*
 * Shows a parking order for payment and moves it through the server and a payment provider.
 * onCreate binds the views, then initFromBundle reads shared settings and the order id and asks
 * the server for the order; the buttons let the user pick a parking ticket, recalculate the fee,
 * call, or pay. Each server call signs the values it sends into an eperCode with the shared sign
 * key and passes the reply to a separate handler object. Paying sends scanOrderPay; doPay then
 * either starts an AlipayTask thread or builds and signs a WeChat unified order and hands the
 * resulting PayReq to the WeChat API.
 */
package com.daldara.eper;

import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.StrictMode;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.daldara.entity.WxPayEntity;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.HashUtils;
import com.daldara.utils.HttpPoster;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import java.io.IOException;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.security.SecureRandom;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.map.ObjectMapper;

public class PayOrderActivity extends XActivity implements View.OnClickListener,
		CompoundButton.OnCheckedChangeListener {
	/**
	 * Reset to 0 on every press of the pay button, before scanOrderPay is requested.
	 */
	int retryCount = 0;
	private GlobalVariable globalVariable;
	Button payButton;
	private ImageButton backButton;
	TextView parkIdText, parkNameText, parkFeeText, phoneText, priceNameText,
			ticketStatusText, ticketIdText,
			totalFeeText, startTimeText, endTimeText, stayTimeText;
	private TextView priceTypeText, amountText;
	private ImageView callButton;
	ImageView selectTicketButton;
	/**
	 * The same list object is handed to ticketAdapter in showTicketDialog, so clearing or filling
	 * it changes what the dialog lists.
	 */
	ArrayList ticketList;
	private AlertDialog ticketDialog = null;
	SimpleAdapter ticketAdapter;
	ListView ticketListView;
	private CheckBox alipayCheckBox, wechatPayCheckBox;
	LinearLayout payOptionsLayout,pricingLayout;
	/**
	 * JSON text that doPay parses into wxPayEntity on the WeChat path.
	 */
	String onlinePayStr;
	/**
	 * doPay sends this handler a message with what = 3 when the unified-order reply has no usable
	 * prepay_id.
	 */
	Handler uiHandler = new PayOrderResultHandler(this);
	/**
	 * payType holds "1" or "2"; initFromBundle sets "1" and onCheckedChanged switches it.
	 */
	private String payType, serverUrl, servicePath, parkServicePath, eperKey,
			imei;
	String orderId;
	private WxPayEntity wxPayEntity;
	private IWXAPI wxApi;
	private PayReq payRequest;
	/** 停车券状态："=" 还没有过停车券，"1" 有过 */
	String ticketState;

	/**
	 * Joins the pairs in list order as name=value&, appends key= plus wxPayEntity.getPartener(),
	 * hashes with HashUtils.hexDigest and upper-cases the hex. For [appid=A, body=B] the hashed
	 * text is "appid=A&body=B&key=K". The list order is therefore part of the signature, and
	 * wxPayEntity must be set before this is called.
	 */
	private String signParams(List<NameValuePair> params) {
		StringBuilder stringBuilder = new StringBuilder();
		for (int i = 0; i < params.size(); i++) {
			stringBuilder.append(params.get(i).getName());
			stringBuilder.append('=');
			stringBuilder.append(params.get(i).getValue());
			stringBuilder.append('&');
		}
		stringBuilder.append("key=");
		stringBuilder.append(wxPayEntity.getPartener());
		String sign = HashUtils.hexDigest(stringBuilder.toString().getBytes())
				.toUpperCase();
		return sign;
	}

	/**
	 * Wraps each pair as <name>value</name> inside one <xml> element, in list order; values are
	 * appended as given.
	 */
	private String toXmlString(List<NameValuePair> params) {
		StringBuilder stringBuilder = new StringBuilder();
		stringBuilder.append("<xml>");
		for (int i = 0; i < params.size(); i++) {
			stringBuilder.append("<");
			stringBuilder.append(params.get(i).getName());
			stringBuilder.append('>');
			stringBuilder.append(params.get(i).getValue());
			stringBuilder.append("</");
			stringBuilder.append(params.get(i).getName());
			stringBuilder.append('>');
		}
		stringBuilder.append("</xml>");
		return stringBuilder.toString();
	}

	/**
	 * Order matters: the settings and eperKey must be loaded before requestScanOrder, which reads
	 * them. data must be non-null because orderId is read from it.
	 */
	private void initFromBundle(Bundle data) {
		globalVariable = (GlobalVariable) getApplicationContext();
		imei = globalVariable.getImei();
		serverUrl = globalVariable.getServerUrl();
		// Index 1 is kept as parkServicePath; index 2 is used as servicePath for the ticket and
		// fee requests.
		parkServicePath = globalVariable.getServicePaths().get(1);
		servicePath = globalVariable.getServicePaths().get(2);
		eperKey = globalVariable.getSignKey();
		orderId = data.getString("orderId");
		ticketList = new ArrayList();
		payType = "1";
		ticketState = "=";
		requestScanOrder();
	}

	private void bindViews() {
		backButton = (ImageButton) this.findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		payButton = (Button) this.findViewById(R.id.pay_button);
		payButton.setOnClickListener(this);
		parkIdText = (TextView) this.findViewById(R.id.park_id_text);
		parkNameText = (TextView) this.findViewById(R.id.park_name_text);
		parkFeeText = (TextView) this.findViewById(R.id.park_fee_text);
		phoneText = (TextView) this.findViewById(R.id.phone_text);
		priceNameText = (TextView) this.findViewById(R.id.duration_text);
		priceTypeText = (TextView) this.findViewById(R.id.price_type_text);
		amountText = (TextView) this.findViewById(R.id.amount_text);
		ticketStatusText = (TextView) this.findViewById(R.id.ticket_status_text);
		ticketIdText = (TextView) this.findViewById(R.id.ticket_id_text);
		totalFeeText = (TextView) this.findViewById(R.id.total_fee_text);
		startTimeText = (TextView) this.findViewById(R.id.start_time_text);
		endTimeText = (TextView) this.findViewById(R.id.end_time_text);
		stayTimeText = (TextView) this.findViewById(R.id.fee_text);
		callButton = (ImageView) this.findViewById(R.id.call_button);
		callButton.setOnClickListener(this);
		selectTicketButton = (ImageView) this
				.findViewById(R.id.select_ticket_button);
		selectTicketButton.setOnClickListener(this);
		alipayCheckBox = (CheckBox) this
				.findViewById(R.id.wechat_pay_checker);
		alipayCheckBox.setOnCheckedChangeListener(this);
		wechatPayCheckBox = (CheckBox) this.findViewById(R.id.cash_pay_checker);
		wechatPayCheckBox.setOnCheckedChangeListener(this);
		pricingLayout = (LinearLayout) this.findViewById(R.id.pricing_expander);
		payOptionsLayout = (LinearLayout) this
				.findViewById(R.id.pay_options_expander);
	}

	/**
	 * Parameters are added in ascending name order because signParams hashes them in list order;
	 * sign is appended last so it is not part of its own input. Any exception yields null.
	 */
	private String buildUnifiedOrderXml() {
		try {
			String nonceStr = createNonceStr();
			BigDecimal inputFee = new BigDecimal(wxPayEntity.getTotal_fee());
			// Converts the fee to whole hundredths: "12.5" becomes 1250, and intValue drops what
			// remains, so "0.015" becomes 1.
			BigDecimal tfee = inputFee.multiply(new BigDecimal(100));
			List<NameValuePair> packageParams = new LinkedList();
			packageParams.add(new BasicNameValuePair("appid", wxPayEntity
					.getAppId()));
			packageParams.add(new BasicNameValuePair("body", "parking fee"));
			packageParams.add(new BasicNameValuePair("mch_id", wxPayEntity
					.getMch_id()));
			packageParams.add(new BasicNameValuePair("nonce_str", nonceStr));
			packageParams.add(new BasicNameValuePair("notify_url",
					"http://203.0.113.1/test"));
			packageParams.add(new BasicNameValuePair("out_trade_no",
					wxPayEntity.getOrderId()));
			packageParams.add(new BasicNameValuePair("spbill_create_ip",
					"127.0.0.1"));
			packageParams.add(new BasicNameValuePair("total_fee", String
					.valueOf(tfee.intValue())));
			packageParams.add(new BasicNameValuePair("trade_type", "APP"));

			String orderPackage = signParams(packageParams);
			packageParams.add(new BasicNameValuePair("sign", orderPackage));
			return toXmlString(packageParams);
		} catch (Exception e) {
			return null;
		}
	}

	/**
	 * Must run after payRequest.prepayId is set, since prepayid is signed. It replaces the
	 * nonceStr and sign that doPay copied from the reply with a fresh nonce and a signature over
	 * these six fields.
	 */
	private void buildPayRequest() {
		payRequest.appId = wxPayEntity.getAppId();
		payRequest.partnerId = wxPayEntity.getMch_id();
		payRequest.packageValue = "Sign=WXPay";
		payRequest.nonceStr = createNonceStr();
		payRequest.timeStamp = String.valueOf(getTimestamp());
		List<NameValuePair> signParams = new LinkedList();
		signParams.add(new BasicNameValuePair("appid", payRequest.appId));
		signParams
				.add(new BasicNameValuePair("noncestr", payRequest.nonceStr));
		signParams.add(new BasicNameValuePair("package",
				payRequest.packageValue));
		signParams.add(new BasicNameValuePair("partnerid",
				payRequest.partnerId));
		signParams.add(new BasicNameValuePair("prepayid",
				payRequest.prepayId));
		signParams.add(new BasicNameValuePair("timestamp",
				payRequest.timeStamp));
		payRequest.sign = signParams(signParams);
	}

	private long getTimestamp() {
		return System.currentTimeMillis() / 1000;
	}

	/**
	 * Sixteen SecureRandom bytes passed through HashUtils.hexDigest, giving a new hex nonce on
	 * each call.
	 */
	private String createNonceStr() {
		byte[] nonce = new byte[16];
		new SecureRandom().nextBytes(nonce);
		return HashUtils.hexDigest(nonce);
	}

	/**
	 * The eperCode here covers only the user id, matching the one value sent.
	 */
	public void requestScanOrder() {
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		String eperCode = Md5Util.md5Concat(globalVariable.getLoginUserId(),
				eperKey);
		params.put("eperCode", eperCode);
		AsyncHttpClient client = new AsyncHttpClient();
		
		String url = serverUrl + globalVariable.getServicePaths().get(2)
				+ "/getScanOrder";
		client.get(url, params, new ScanOrderInfoHandler(this));
	}
	/**
	 * Signs orderId followed by the ticket id text; when no ticket is chosen that text is empty,
	 * so only orderId is signed.
	 */
	public void calcTicketFee() {
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		params.put("ticketId", ticketIdText.getText().toString());
		String eperCode = Md5Util.md5Concat(
				orderId+ticketIdText.getText(), eperKey);
		params.put("eperCode", eperCode);
		AsyncHttpClient client = new AsyncHttpClient();
		
		String url = serverUrl + servicePath + "/calByTicketScan";
		client.get(url, params, new PayAmountHandler(this));
	}
	public void loadAvailableTickets() {
		// Emptied before the request so the dialog's adapter, which shares this list, does not
		// show the previous results.
		ticketList.clear();
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		params.put("parkId", String.valueOf(parkIdText.getText()));
		params.put("orderId", orderId);
		params.put("priceType", String.valueOf(priceTypeText.getText()));
		// The signed text joins user id, park id, order id and price type in the same order the
		// parameters are added.
		String eperCode = Md5Util.md5Concat(globalVariable.getLoginUserId()
				+ parkIdText.getText()+orderId+priceTypeText.getText(), eperKey);
		params.put("eperCode", eperCode);
		AsyncHttpClient client = new AsyncHttpClient();

		String url = serverUrl + servicePath + "/getAllAvailableTicketList";
		client.get(url, params, new ParkingListHandler(this));
	}

	/**
	 * Any open dialog is dismissed first so only one exists. The custom layout is set after
	 * show(), and the views inside it are looked up from the window afterwards.
	 */
	public void showTicketDialog() {
		dismissTicketDialog();
		ticketDialog = new AlertDialog.Builder(this).create();
		ticketDialog.setCanceledOnTouchOutside(false);
		ticketDialog.show();
		Window window = ticketDialog.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		lp.dimAmount = 0.2f;
		window.setAttributes(lp);
		window.setContentView(R.layout.parking_list_dialog);

		ticketAdapter = new SimpleAdapter(this, ticketList,
				R.layout.ticket_grid_item, new String[] { "parking_logo",
						"parking_name", "parking_content", "parktkt_parking_id",
						"partTkt_date", "parking_logo_url" }, new int[] {
						R.id.parking_logo, R.id.parking_name,
						R.id.parking_content, R.id.parktkt_parking_id,
						R.id.partTkt_date, R.id.parking_logo_url });
		// BitmapViewBinder is given this activity and binds the list item views.
		ticketAdapter.setViewBinder(new BitmapViewBinder(this));
		ticketListView = (ListView) window
				.findViewById(R.id.parking_list_dialog_grid_view);
		ticketListView.setAdapter(ticketAdapter);
		ticketListView.setOnItemClickListener(new ParkingItemClickListener(this));

		window.findViewById(R.id.ticket_list_dialog_complete_button)
				.setOnClickListener(this);
		window.findViewById(R.id.ticket_list_dialog_cancel_button)
				.setOnClickListener(this);
		// The dialog opens with whatever ticketList holds; this request loads the current tickets.
		loadAvailableTickets();
	}

	public void dismissTicketDialog() {
		if (null != ticketDialog) {
			ticketDialog.dismiss();
			ticketDialog = null;
		}
	}
	/**
	 * The eperCode signs orderId, ticket id, payType and IMEI concatenated in that order, matching
	 * the parameters sent.
	 */
	public void requestScanOrderPay() {
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		params.put("ticketId", ticketIdText.getText().toString());
		params.put("payType", payType);
		params.put("userImei", globalVariable.getImei());
		//payType为1支付宝，2微信
		String eperCode = Md5Util.md5Concat(orderId+ticketIdText.getText()+payType+globalVariable.getImei(),
				eperKey);
		params.put("eperCode", eperCode);
		AsyncHttpClient client = new AsyncHttpClient();

		String url = serverUrl + globalVariable.getServicePaths().get(2)
				+ "/scanOrderPay";
		client.get(url, params, new OnlinePayHandler(this));
	}
	
	/**
	 * Signs only orderId, matching the single parameter sent.
	 */
	public void requestUpdateOrder() {
		RequestParams params = new RequestParams();
		params.put("orderId", orderId);
		String eperCode = Md5Util.md5Concat(orderId,
				eperKey);
		params.put("eperCode", eperCode);
		AsyncHttpClient client = new AsyncHttpClient();

		String url = serverUrl + globalVariable.getServicePaths().get(2)
				+ "/updateOrder";
		client.get(url, params, new OrderCreateHandler(this));
	}
	/**
	 * payType "1" runs AlipayTask on a new thread; any other value takes the WeChat path, which
	 * posts the order with HttpPoster.post on the calling thread.
	 */
	public void doPay() {
		if (payType.equals("1")) {
			AlipayTask alipayTask =new AlipayTask(this); 
			Thread payThread = new Thread(alipayTask);
			dismissLoadingDialog();
			payThread.start();
		} else {
			dismissLoadingDialog();
			payRequest = new PayReq();
			try {
				// If parsing fails, wxPayEntity stays the empty instance created here and
				// buildUnifiedOrderXml works from it.
				wxPayEntity = new WxPayEntity();
				wxPayEntity = new ObjectMapper().readValue(onlinePayStr,
						WxPayEntity.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
			String xmlData = buildUnifiedOrderXml();
			String packageUrl = "https://api.mch.weixin.qq.com/pay/unifiedorder";
			byte[] buf = HttpPoster.post(packageUrl, xmlData);
			String result = new String(buf);
			// indexOf returns -1 when the tag is missing; a value below 1 also rejects a reply
			// that starts with it, and either case sends message 3.
			if (result.indexOf("prepay_id") < 1) {
				Message msg = new Message();
				msg.what = 3;
				uiHandler.sendMessage(msg);
			} else {
				// Each field is cut from the text between the first and the next occurrence of its
				// tag name, using fixed offsets on each side.
				String temp = result.substring(
						result.indexOf("prepay_id") + 19, result.length());
				String prepayId = temp.substring(0,
						temp.indexOf("prepay_id") - 5);
				payRequest.prepayId = prepayId;
				temp = result.substring(result.indexOf("nonce_str") + 19,
						result.length());
				String nonceStr = temp.substring(0,
						temp.indexOf("nonce_str") - 5);
				payRequest.nonceStr = nonceStr;
				temp = result.substring(result.indexOf("sign") + 14,
						result.length());
				String sign = temp.substring(0, temp.indexOf("sign") - 5);
				payRequest.sign = sign;
				buildPayRequest();
				// Order id and price type are stored in globalVariable before the request is sent
				// and the activity finishes.
				globalVariable.setOrderId(orderId);
				globalVariable.setPriceType(priceTypeText.getText().toString());
				wxApi.sendReq(payRequest);
				this.finish();
			}
		}

	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_pay_order);
		Intent intent = this.getIntent();
		Bundle data = intent.getExtras();
		// The WeChat API is registered here so that doPay can use wxApi.sendReq.
		wxApi = WXAPIFactory.createWXAPI(this, null);
		wxApi.registerApp("YOUR_WX_APP_ID");
		// Thread-policy violations (disk reads, disk writes, network) are only logged; leaked
		// SQLite or closable objects are logged and then kill the process.
		StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
				.detectDiskReads().detectDiskWrites().detectNetwork()
				.penaltyLog().build());
		StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
				.detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
				.penaltyLog().penaltyDeath().build());
		// Views are bound before initFromBundle, so the view fields exist before any request that
		// reads them is issued.
		bindViews();
		initFromBundle(data);
	}

	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
		// The two boxes act as a pair: changing one sets the other to the opposite state. The
		// nested callback this triggers leaves payType with the same value as the outer branch.
		switch (buttonView.getId()) {
		case R.id.wechat_pay_checker:
			if (isChecked) {
				wechatPayCheckBox.setChecked(false);
				payType = "1";
			} else {
				wechatPayCheckBox.setChecked(true);
				payType = "2";
			}
			break;

		case R.id.cash_pay_checker:
			if (isChecked) {
				alipayCheckBox.setChecked(false);
				payType = "2";
			} else {
				alipayCheckBox.setChecked(true);
				payType = "1";
			}
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.call_button:
			TextView text_phoneNo = (TextView) this
					.findViewById(R.id.phone_text);
			String phoneNo = String.valueOf(text_phoneNo.getText());
			Intent intent = new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + phoneNo));
			this.startActivity(intent);
			break;
		case R.id.select_ticket_button:
			showTicketDialog();
			break;
		case R.id.pay_button:
			showMessageDialog("付款中....", "1");
			retryCount = 0;
			requestScanOrderPay();
			break;
		case R.id.ticket_list_dialog_complete_button:
			// Completing the dialog clears the ticket, so calcTicketFee is requested with an empty
			// ticket id.
			ticketStatusText.setText("不使用停车劵");
			ticketIdText.setText("");
			dismissTicketDialog();
			calcTicketFee();
			break;
		case R.id.ticket_list_dialog_cancel_button:
			dismissTicketDialog();
			break;
		case R.id.back_button:
			finish();
			break;
		default:
			break;
		}

	}
}

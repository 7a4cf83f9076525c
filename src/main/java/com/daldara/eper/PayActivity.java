/*
 * Payment screen for one parking space. onCreate registers the WeChat API, binds the views and
 * fills them from intent extras, and bindParkInfo then asks the server for the fee. The text views
 * double as state: the park id, price type, amount and chosen ticket id are read back from them
 * for each request. Every server call is an asynchronous GET whose reply goes to a handler class
 * built with this activity. The pay button starts with checkParkingLot, and startPayment either
 * runs Alipay on a worker thread or builds and sends a WeChat pay request.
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
import java.util.Random;

import org.apache.http.NameValuePair;
import org.apache.http.message.BasicNameValuePair;
import org.codehaus.jackson.map.ObjectMapper;

/**支付调用Activity
 * <p>获取停车场信息进行支付（支付宝和微信两种）</p>
 *
 */

public class PayActivity extends XActivity 
	implements View.OnClickListener, 
	CompoundButton.OnCheckedChangeListener {
	
	/** 支付类型. */
	private String payType;
	
	/** 停车券状态："=" 还没有过停车券，"1" 有过. */
	String ticketState;
	
	/** The ticket list. */
	ArrayList ticketList;
	
	/** The ticket list view. */
	ListView ticketListView;
	
	/** The ticket adapter. */
	SimpleAdapter ticketAdapter;

	/** The w x pay box. */
	private CheckBox wxPayBox;
	
	/** The alipay box. */
	private CheckBox alipayBox;
	
	/** The w x api. */
	private IWXAPI wxApi;
	
	/** The pay request. */
	private PayReq payRequest;
	
	/** The w x pay entity. */
	private WxPayEntity wxPayEntity;
	
	/** The globalVariable. */
	private GlobalVariable globalVariable = null;
	
	/** The back button. */
	private ImageButton backButton;
	
	/** The phone icon. */
	private ImageView phoneIcon; 
	
	/** The ticket icon. */
	ImageView ticketIcon;
	
	/** The pay button. */
	private Button payButton;
	
	/** The park id view. */
	private TextView parkIdView;
	
	/** The park name view. */
	private TextView parkNameView;
	
	/** The park address view. */
	private TextView parkAddressView;
	
	/** The park charge view. */
	private TextView parkChargeView;
	
	/** The park phone view. */
	private TextView parkPhoneView;
	
	/** The price name view. */
	private TextView priceNameView;
	
	/** The price type view. */
	TextView priceTypeView;
	
	/** The price rmb view. */
	private TextView priceRmbView;
	
	/** The ticket status view. */
	TextView ticketStatusView;
	
	/** The ticket id view. */
	TextView ticketIdView;
	
	/** The total fee view. */
	TextView totalFeeView;
	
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
	
	/** The online pay string: Alipay's order, or WeChat Pay's JSON. */
	String onlinePayStr = null;
	
	/** The order id. */
	String orderId = null;
	
	/** The retry count. */
	int retryCount = 0;
	
	/** The ticket dialog. */
	private AlertDialog ticketDialog = null;
	
	/** The handler. */
	Handler handler = new PayResultHandler(this);

	// 拼成 xml
	private String buildXml(List<NameValuePair> strings) {
		// Wraps each pair as <name>value</name> inside one <xml> root, in list order, writing
		// names and values as given; for example, [appid=a, sign=S] gives
		// <xml><appid>a</appid><sign>S</sign></xml>.
		StringBuilder string = new StringBuilder();
		string.append("<xml>");
		for (int i = 0; i < strings.size(); i++) {
			string.append("<");
			string.append(strings.get(i).getName());
			string.append('>');
			string.append(strings.get(i).getValue());
			string.append("</");
			string.append(strings.get(i).getName());
			string.append('>');
		}
		string.append("</xml>");
		return string.toString();
	}
	
	// 绑定打开的停车场信息
	private void bindParkInfo(Bundle extras) {
		// Must run after bindViews, since it writes into the bound views. Index 1 of
		// getServicePaths is the service name that checkParkingLot uses; index 2 is the path for
		// the fee, ticket and order calls.
		globalVariable = (GlobalVariable) getApplicationContext();
		imei = globalVariable.getImei();
		serverUrl = globalVariable.getServerUrl();
		serviceName = globalVariable.getServicePaths().get(1);
		servicePath = globalVariable.getServicePaths().get(2);
		eperKey = globalVariable.getSignKey();
		
		parkIdView.setText(extras.getString("parkId"));
		parkNameView.setText(extras.getString("parkName"));
		parkAddressView.setText(extras.getString("parkAddress"));
		parkChargeView.setText(extras.getString("parkCharge"));
		parkPhoneView.setText(extras.getString("parkPhone"));
		// For example, priceName "Hourly" and priceRmb "10" show as "Hourly 10元"; the bare amount
		// also goes into priceRmbView, which calculateFee reads back.
		priceNameView.setText(extras.getString("priceName") + " " 
				+ extras.getString("priceRmb") + "元");
		priceTypeView.setText(extras.getString("priceType"));
		priceRmbView.setText(extras.getString("priceRmb"));
		LinearLayout ticketLL = (LinearLayout) findViewById(R.id.pay_order_ticket_info);
		// The ticket section is shown only when priceType is exactly "0"; a missing extra gives
		// null, which is not equal to "0", so the section is hidden.
		if ("0".equals(extras.getString("priceType"))) {
			ticketLL.setVisibility(LinearLayout.VISIBLE);
		} else {
			ticketLL.setVisibility(LinearLayout.GONE);
		}
		ticketList = new ArrayList();
		// 默认支付宝支付
		payType = "1";
		ticketState = "=";
		
		// Runs last because it reads the views and eperKey set above; no ticket has been chosen by
		// this point.
		calculateFee();
	}
	
	// 生成签名
	private String buildSign(List<NameValuePair> strings) {
		// Joins the pairs as name=value& in the order given, without sorting, then appends the key
		// and upper-cases the hex digest. Both callers therefore add pairs in ascending name order
		// and add the sign pair only after signing, so it is not part of its own input.
		StringBuilder string = new StringBuilder();
		for (int i = 0; i < strings.size(); i++) {
			string.append(strings.get(i).getName());
			string.append('=');
			string.append(strings.get(i).getValue());
			string.append('&');
		}
		// Reads wxPayEntity, so that must be set before any call. For example, pairs a=1 and b=2
		// with partener P hash the string a=1&b=2&key=P.
		string.append("key=").append(wxPayEntity.getPartener());

		String appSign = HashUtils.hexDigest(string.toString()
			.getBytes()).toUpperCase();
		return appSign;
	}
	
	// 绑定控件
	private void bindViews() {
		// Every click target shares this activity as its listener; onClick tells them apart by
		// view id.
		backButton = (ImageButton) findViewById(R.id.back_button);
		backButton.setOnClickListener(this);
		payButton = (Button) findViewById(R.id.pay_button);
		payButton.setOnClickListener(this);
		parkIdView = (TextView) findViewById(R.id.order_park_id);
		parkNameView = (TextView) findViewById(R.id.order_park_name);
		parkAddressView = (TextView) findViewById(R.id.order_park_address);
		parkChargeView = (TextView) findViewById(R.id.order_park_charge);
		parkPhoneView = (TextView) findViewById(R.id.order_telephone);
		priceNameView = (TextView) findViewById(R.id.order_price_name);
		priceTypeView = (TextView) findViewById(R.id.order_price_type);
		priceRmbView = (TextView) findViewById(R.id.order_price_rmb);
		ticketStatusView = (TextView) findViewById(R.id.park_ticket_info);
		ticketIdView = (TextView) findViewById(R.id.park_ticket_id);
		totalFeeView = (TextView) findViewById(R.id.park_ticket_content);
		phoneIcon = (ImageView) findViewById(R.id.order_phone);
		phoneIcon.setOnClickListener(this);
		ticketIcon = (ImageView) findViewById(R.id.left_btn);
		ticketIcon.setOnClickListener(this);
		
		// Both boxes report to onCheckedChanged, which keeps exactly one of them checked and
		// payType in step.
		alipayBox = (CheckBox) findViewById(R.id.pay_alipay);
		alipayBox.setOnCheckedChangeListener(this);
		wxPayBox = (CheckBox) findViewById(R.id.pay_wx);
		wxPayBox.setOnCheckedChangeListener(this);
		
		
	}
	
	// 生成统一下单请求的 xml
	private String buildPrepayXml() {
		String entity = null;
		try {
			String nonceStr = generateNonce();
			// total_fee is held in yuan as a decimal string and sent in fen: "12.5" times 100 is
			// 1250.0, and intValue drops anything below one fen, so "0.015" becomes 1.
			BigDecimal fenAmount = (new BigDecimal(wxPayEntity.getTotal_fee()))
				.multiply(new BigDecimal(100));
			// The pairs go in ascending name order because buildSign signs them in list order.
			List<NameValuePair> nvps = new LinkedList<NameValuePair>();
			nvps.add(new BasicNameValuePair("appid", wxPayEntity.getAppId()));
			nvps.add(new BasicNameValuePair("body", "parking fee"));
			nvps.add(new BasicNameValuePair("mch_id", wxPayEntity.getMch_id()));
			nvps.add(new BasicNameValuePair("nonce_str", nonceStr));
			nvps.add(new BasicNameValuePair("notify_url", 
					"http://203.0.113.1/test"));
			nvps.add(new BasicNameValuePair("out_trade_no", wxPayEntity.getOrderId()));
			nvps.add(new BasicNameValuePair("spbill_create_ip", "127.0.0.1"));
			nvps.add(new BasicNameValuePair("total_fee"
				, String.valueOf(fenAmount.intValue())));
			nvps.add(new BasicNameValuePair("trade_type", "APP"));
			String sign = buildSign(nvps);
			// 生成签名后的参数

			nvps.add(new BasicNameValuePair("sign", sign));
			entity = buildXml(nvps);
		} catch (Exception exception) {

		}

		// If anything above throws, for instance on a non-numeric total_fee, the exception is
		// swallowed and null is returned.
		return entity;

	}
	
	// 支付请求对象
	private void fillPayRequest() {
		// Expects payRequest to exist and prepayId to be set already, since prepayId is one of the
		// signed pairs.
		payRequest.appId = wxPayEntity.getAppId();
		payRequest.partnerId = wxPayEntity.getMch_id();
		payRequest.packageValue = "Sign=WXPay";
		payRequest.nonceStr = generateNonce();

		// timeStamp is in whole seconds, taken from currentTimestamp.
		payRequest.timeStamp = String.valueOf(currentTimestamp());
		List<NameValuePair> nvps = new LinkedList<NameValuePair>();
		nvps.add(new BasicNameValuePair("appid", payRequest.appId));
		nvps.add(new BasicNameValuePair("noncestr", payRequest.nonceStr));
		nvps.add(new BasicNameValuePair("package", payRequest.packageValue));
		nvps.add(new BasicNameValuePair("partnerid", payRequest.partnerId));
		nvps.add(new BasicNameValuePair("prepayid", payRequest.prepayId));
		nvps.add(new BasicNameValuePair("timestamp", payRequest.timeStamp));
		// Signs the client fields in ascending name order with the same partener key as the prepay
		// request.
		payRequest.sign = buildSign(nvps);
	}
	
	private long currentTimestamp() {
		// Whole seconds since the epoch: 1700000000123 ms becomes 1700000000.
		return System.currentTimeMillis() / 1000L;
	}
	
	private String generateNonce() {
		// Hashes the decimal form of a random int from 0 to 9999 with HashUtils and returns the
		// hex digest.
		Random random = new Random();
		String resultString = HashUtils.hexDigest(String.valueOf(random.nextInt(10000))
				.getBytes());
		return resultString;
	}
	
	/** 计算停车费用. */
	public void calculateFee() {
		// Opens the message dialog before sending; PayTicketHandler handles the reply.
		showMessageDialog("", "0");
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		// The values come from the view texts, so the fee follows whatever ticket id the view
		// shows, and an empty ticket id means no ticket.
		params.put("parkId", String.valueOf(parkIdView.getText()));
		params.put("priceType", String.valueOf(priceTypeView.getText()));
		params.put("priceRmb", String.valueOf(priceRmbView.getText()));
		params.put("ticketId", String.valueOf(ticketIdView.getText()));
		// eperCode covers userId, parkId, priceType, priceRmb and ticketId joined in that order,
		// plus eperKey; change it together with the parameter list.
		params.put("eperCode", Md5Util.md5Concat(
				globalVariable.getLoginUserId() + String.valueOf(parkIdView.getText())
				+ String.valueOf(priceTypeView.getText())
				+ String.valueOf(priceRmbView.getText())
				+ String.valueOf(ticketIdView.getText()), eperKey));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(serverUrl + servicePath + "/calByTicket", 
				params, new PayTicketHandler(this));
	}

	/** 加载优惠券列表. */
	public void loadTicketList() {
		// Empties the same list object the ticket adapter was built on, so old rows are gone
		// before PayParkingListHandler handles the new reply.
		ticketList.clear();
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		params.put("parkId", parkIdView.getText().toString());
		// orderId is always sent empty here and is not part of eperCode.
		params.put("orderId", "");
		params.put("priceType", priceTypeView.getText().toString());
		params.put("eperCode", Md5Util.md5Concat(
				globalVariable.getLoginUserId() + String.valueOf(parkIdView.getText())
				+ String.valueOf(priceTypeView.getText()), eperKey));
		
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(serverUrl + servicePath 
				+ "/getAllAvailableTicketList", 
				params, new PayParkingListHandler(this));
	}
	
	/** 弹出优惠券列表. */
	public void showTicketDialog() {
		// Any open ticket dialog is closed first, so at most one exists at a time.
		dismissTicketDialog();
		ticketDialog = new AlertDialog.Builder(this).create();
		ticketDialog.setCanceledOnTouchOutside(false);
		// The dialog is shown before its window gets the custom layout; the AlertDialog builds its
		// own content when it is first shown.
		ticketDialog.show();
		Window window = ticketDialog.getWindow();
		WindowManager.LayoutParams winParams = window.getAttributes();
		// A dimAmount of 0.2 dims the activity behind only lightly, on a scale where 0 is none and
		// 1 is fully dark.
		winParams.dimAmount = 0.2f;
		window.setAttributes(winParams);
		window.setContentView(R.layout.parking_list);
		
		// 初始化数据
		ticketAdapter = new SimpleAdapter(this,
				ticketList, R.layout.parking_item, new String[]{
					"parking_logo", "parking_name", 
					"parking_content", "parktkt_parking_id",
					"partTkt_date", "parking_logo_url"}, 
					new int[]{R.id.parking_item_logo, R.id.parking_item_content_name, 
					R.id.parking_item_content_text, R.id.partTkt_parking_id,
					R.id.partTkt_date, R.id.ticket_logo_url});
		// The i-th key of the from array binds to the i-th view id, and PayImageViewBinder is
		// consulted first for each binding.
		ticketAdapter.setViewBinder(new PayImageViewBinder(this));
		ticketListView = (ListView) window.findViewById(R.id.order_parking_lis);
		ticketListView.setAdapter(ticketAdapter);
		ticketListView.setOnItemClickListener(
				new PayParkingItemClickListener(this));
		// Both dialog buttons report to this activity's onClick and are found in the dialog
		// window, not in the activity layout.
		window.findViewById(R.id.no_use_ticket).setOnClickListener(this);
		window.findViewById(R.id.ticket_dialog_close).setOnClickListener(this);
		// The list loads after the adapter is attached, so rows arrive into a list that is already
		// on screen.
		loadTicketList();
	}
	
	/** 隐藏优惠券列表. */
	public void dismissTicketDialog() {
		// Setting the field to null makes repeated calls, including the one in showTicketDialog,
		// do nothing when no dialog is open.
		if (ticketDialog != null) {
			ticketDialog.dismiss();
			ticketDialog = null;
		}
	}

	/** 查询车位信息. */
	public void checkParkingLot() {
		// Uses serviceName rather than servicePath, and its eperCode covers only parkId;
		// PayParkingSpaceHandler handles the reply.
		RequestParams params = new RequestParams();
		params.put("parkId", parkIdView.getText().toString());
		params.put("eperCode", Md5Util.md5Concat(
				parkIdView.getText().toString(), eperKey));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(serverUrl + serviceName + "/checkParkingLot", 
				params, new PayParkingSpaceHandler(this));
	}
	
	/** 调用服务器创建订单. */
	public void createOrder() {
		// Sends the current payType and ticket id, so the choices on screen at this moment define
		// the order; PayOrderCreateHandler handles the reply.
		RequestParams params = new RequestParams();
		params.put("userId", globalVariable.getLoginUserId());
		params.put("parkId", parkIdView.getText().toString());
		params.put("userImei", globalVariable.getImei());
		params.put("priceType", priceTypeView.getText().toString());
		params.put("payType", payType);
		params.put("ticketId", ticketIdView.getText().toString());
		// The eperCode order is userId, parkId, IMEI, priceType, payType and ticketId, then
		// eperKey.
		params.put("eperCode", Md5Util.md5Concat(
				globalVariable.getLoginUserId() + String.valueOf(parkIdView.getText())
				+ globalVariable.getImei()
				+ String.valueOf(priceTypeView.getText())
				+ payType 
				+ String.valueOf(ticketIdView.getText()), eperKey));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(serverUrl + globalVariable.getServicePaths()
				.get(2) + "/createOrder", params, new PayOrderCreateHandler(this));
	}
	
	/** 更新订单. */
	public void updateOrder() {
		RequestParams params = new RequestParams();
		// orderId starts null and is never assigned in this class, so it must have been set before
		// this call; PaySubmitHandler handles the reply.
		params.put("orderId", orderId);
		params.put("eperCode", Md5Util.md5Concat(
				orderId, eperKey));
		AsyncHttpClient client = new AsyncHttpClient();
		client.get(serverUrl + globalVariable.getServicePaths()
				.get(2) + "/updateOrder", params, new PaySubmitHandler(this));
	}
	
	/** 启动支付. */
	public void startPayment() {
		// payType "1" means Alipay; any other value takes the WeChat branch.
		if (payType.equals("1")) {
			// 支付宝支付	
			Runnable runnable = new AlipayPayRunnable(this);
			// The Alipay work runs in AlipayPayRunnable on a new thread, and this method returns
			// without waiting for it.
			Thread alipayThread = new Thread(runnable);
			dismissLoadingDialog();
			alipayThread.start();
		} else {
			// 调用微信支付
			dismissLoadingDialog();
			payRequest = new PayReq();
			
			try {
				// If parsing onlinePayStr throws, the empty entity created just before stays in
				// place and the error is only printed.
				wxPayEntity = new WxPayEntity();
				
				wxPayEntity = new ObjectMapper().readValue(onlinePayStr, WxPayEntity.class);
			} catch (IOException e) {
				e.printStackTrace();
			}
			
			final String url = "https://api.mch.weixin.qq.com/pay/unifiedorder";
			// The unified-order post blocks on the calling thread; the thread policy set in
			// onCreate only logs such network use.
			byte[] buf = HttpPoster.post(url, buildPrepayXml());
			
			// The reply bytes are decoded with the platform default charset.
			String content = new String(buf);

            Message msg = null;

            // Because the test is indexOf below 1, a prepay_id at index 0 counts as missing too;
            // failure sends message 3 to handler, and the activity stays open.
            if (content.indexOf("prepay_id") < 1) {
     
               	msg = new Message();
               	msg.what = 3;
                handler.sendMessage(msg);
            } else {
            	
             	// The start is the tag's index plus 9, the length of "prepay_id", plus 10 more
             	// characters; the end is 5 characters before the next "prepay_id". For example, a
             	// tag at index 100 gives a value starting at 119.
             	String prepay_id = content.substring(
     					content.indexOf("prepay_id") 
     					+ 9 + 10, content.length());
     			prepay_id = prepay_id.substring(0
     					, prepay_id.indexOf("prepay_id") - 5);
     			
     			payRequest.prepayId =prepay_id;

     			// nonce_str is cut the same way: its index plus its 9 letters plus 10, ending 5
     			// characters before the next "nonce_str".
     			String nonce_str = content.substring(
     					content.indexOf("nonce_str") 
     					+ 9 + 10, content.length());
     			nonce_str = nonce_str.substring(0
     					, nonce_str.indexOf("nonce_str") - 5);
     			
     			payRequest.nonceStr = nonce_str;
     			/////////////////////// 签名
     			
     			String sign = content.substring(
     					content.indexOf("sign") 
     					+ 4 + 10, content.length());
     			// For sign, the skip is its 4 letters plus 10. The start uses the first "sign" in
     			// the whole reply, and the end uses the first "sign" after that cut point.
     			sign = sign.substring(0
     					, sign.indexOf("sign") - 5);
     			payRequest.sign = sign;
            	
     			// fillPayRequest then fills and signs the remaining fields, with the prepayId set
     			// above among the signed pairs.
     			fillPayRequest();
     			
     			// The order id and price type are stored in the application object because this
     			// activity finishes right after the request goes to WeChat.
     			globalVariable.setOrderId(orderId);
     			globalVariable.setPriceType(priceTypeView.getText().toString());
     			
     			wxApi.sendReq(payRequest);
     			finish();
            }
		}
	}
	
	@Override
	public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
       	// Checking one box unchecks the other. That box's callback then sets this box to checked,
       	// which fires nothing if it is already checked, because CompoundButton only notifies on a
       	// real change. For example, checking Alipay unchecks WeChat, whose callback sets payType
       	// to "1", and this call then sets "1" again.
       	switch(buttonView.getId()) {
    	case R.id.pay_alipay:
    		if (isChecked) {
    			wxPayBox.setChecked(false);
    			payType = "1";
    		} else {
    			wxPayBox.setChecked(true);
    			payType = "2";
    		}
    		
    		break;
    	case R.id.pay_wx:
    		if (isChecked) {
    			alipayBox.setChecked(false);
    			payType = "2";
    		} else {
    			alipayBox.setChecked(true);
    			payType = "1";
    		}
    		
    		break;
    	default:
    		break;

    	}
	}
	
	@Override
	public void onClick(View v) {
		switch(v.getId()) {
		case R.id.back_button:
			// 返回
			finish();
			break;
		case R.id.ticket_dialog_close:
			// 窗口关闭
			dismissTicketDialog();
			break;
		case R.id.order_phone:
			TextView parkPhoneView = (TextView) findViewById(R.id.order_telephone);
			// Dials the number the park phone view shows at tap time; ACTION_CALL needs the
			// CALL_PHONE permission.
			String num = String.valueOf(parkPhoneView.getText());
			
			Intent intent =  new Intent(Intent.ACTION_CALL,
					Uri.parse("tel:" + num));
			startActivity(intent);
			break;
		case R.id.left_btn:
			// 显示停车券列表
			showTicketDialog();
			break;
		case R.id.no_use_ticket:
			// 选择停车券，不使用停车券
			ticketStatusView.setText("不使用停车劵");
			// Clearing the id makes the following calculateFee send an empty ticketId, which means
			// no ticket.
			ticketIdView.setText("");
			dismissTicketDialog();
			calculateFee();
			break;
		case R.id.pay_button:
			// 调用支付系统
			if (payType.equals("2")) {
				if (!wxApi.isWXAppInstalled()) {
					showToast("未安装微信客户端无法进行微信支付！");
					break;
				} else if (!wxApi.isWXAppSupportAPI()) {
					showToast("当前版本微信不支持支付功能！");
					break;
				}
			}
			showMessageDialog("生成订单....", "1");
			// retryCount goes back to 0 on each press; checkParkingLot starts the server calls,
			// and PayParkingSpaceHandler handles its reply.
			retryCount = 0;
			checkParkingLot();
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
		setContentView(R.layout.order_complete);
		// 获取停车场信息
		Bundle extras = getIntent().getExtras();
		
		// The WeChat API is created and registered before any click can reach the install checks
		// or startPayment.
		wxApi =  WXAPIFactory.createWXAPI(this, null);
		wxApi.registerApp("YOUR_WX_APP_ID");
        // The thread policy only logs disk and network use. The VM policy kills the process on a
        // leaked SQLite or closable object.
        StrictMode.ThreadPolicy policy = 
        		new StrictMode.ThreadPolicy.Builder().detectDiskReads().detectDiskWrites()
        		.detectNetwork().penaltyLog().build();
        StrictMode.setThreadPolicy(policy);

        StrictMode.VmPolicy vmpolicy = 
        		new StrictMode.VmPolicy.Builder().detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
        		.penaltyLog().penaltyDeath().build();
        StrictMode.setVmPolicy(vmpolicy);
		
		// bindViews must come before bindParkInfo, which writes into the views and then starts the
		// fee request.
		bindViews();
		// 绑定打开的停车场信息
		bindParkInfo(extras);
	}

}

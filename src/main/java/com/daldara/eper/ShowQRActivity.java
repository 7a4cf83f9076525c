/*
 * Shows a QR code for an order passed in the launching intent, together with exit instructions,
 * and a back button that simply finishes.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldara.utils.XActivity;

public class ShowQRActivity extends XActivity implements OnClickListener {

	// 绑定监听器
	private void bindListeners() {
		findViewById(R.id.back_qr_button).setOnClickListener(this);
	}

	// 监听按钮
	@Override
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.back_qr_button:
			finish();
			break;
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.activity_showqr);
		bindListeners();
		// Get the orderId from intent
		Bundle bundle = getIntent().getExtras();
		QrCodeGenerator qr = new QrCodeGenerator();
		// The encoded text is "O" followed by the order id; for example, orderId 1024 gives
		// "O1024". A null bitmap leaves the image view unchanged.
		Bitmap bitmap = qr.createQrCode("O" + bundle.get("orderId").toString());
		if (bitmap != null) {
			ImageView ivQr = (ImageView) findViewById(R.id.qr_container);
			ivQr.setImageBitmap(bitmap);
		}
		String tipString = "出场时请出示此图给管理员扫码，在历史订单详细信息中也可查看此图。";
		// Price type "2" prepends a fifteen-minute exit notice to the standard tip.
		if ("2".equals(bundle.get("priceType").toString())) {
			tipString = "请在15分钟内驶出停车场。\n出场时请出示此图给管理员扫码，在历史订单详细信息中也可查看此图。";
		}
		TextView tvTip = (TextView) findViewById(R.id.tip_container);
		tvTip.setText(tipString);
	}
}

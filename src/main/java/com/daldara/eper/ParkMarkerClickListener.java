/*
 * Decides what clicking a park marker's view does, using the DwParkEntity attached to the marker.
 * The checks run in a fixed order and the first match wins. An on/off flag of "1" gets a sold-out
 * dialog, and pay type "2" gets a dialog sending the user to the entrance or exit. Price type "2"
 * gets a monthly-price dialog, and anything else opens PayActivity with the park's details. Each
 * dialog is kept in the activity's alertDialog field so its confirm listener can dismiss and clear
 * it.
 */
package com.daldara.eper;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.amap.api.maps.model.Marker;
import com.daldara.entity.DwParkEntity;

/**
 * park marker click listener; handle differently according to the state,
 * pay type and price type of the park
 *
 */
class ParkMarkerClickListener implements android.view.View.OnClickListener {
	
	final MainActivity activity;
	private final Marker marker;
	
	ParkMarkerClickListener(MainActivity activity, Marker marker){
		this.activity = activity;
		this.marker = marker;
	}

	@Override
	public void onClick(View v) {
		DwParkEntity info = (DwParkEntity) marker.getObject();
		if(info.getPark_on_off().equals("1")) {
			// Tapping outside does not close the dialog. It is shown before its window is filled
			// because an AlertDialog installs its own content when first shown, which would
			// replace an earlier setContentView.
			activity.alertDialog = new AlertDialog.Builder(activity).create();
			activity.alertDialog.setCanceledOnTouchOutside(false);
			activity.alertDialog.show();
			Window window = activity.alertDialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			// 0.5 dims the screen behind the dialog to half brightness.
			lp.dimAmount = 0.5f;
			window.setAttributes(lp);
			window.setContentView(R.layout.dialog_layout_err);
			TextView disp = (TextView) window.findViewById(R.id.errorDisplay);
			disp.setText("都被抢光了，可惜呀可惜  (╯_╰)");
			View confirmBtn = window.findViewById(R.id.errorConfirmBtn);
			confirmBtn.setOnClickListener(new ParkBusyDialogListener(this));
		} else if("2".equals(info.getPark_pay_type())) {
			String message = "";
			// display different dialog message for meet and park out point 
			if("1".equals(info.getPark_meet_point())){
				message = "请到停车场入口、联系管理员扫码享受优惠";
			} else {
				message = "请到停车场出口、联系管理员扫码享受优惠";
			}	
			activity.alertDialog = new AlertDialog.Builder(activity).create();
			activity.alertDialog.setCanceledOnTouchOutside(false);
			activity.alertDialog.show();
			Window window = activity.alertDialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.5f;
			window.setAttributes(lp);
			window.setContentView(R.layout.dialog_layout_err);
			TextView disp = (TextView) window.findViewById(R.id.errorDisplay);
			disp.setText(message);
			View confirmBtn = window.findViewById(R.id.errorConfirmBtn);
			confirmBtn.setOnClickListener(new ParkMeetDialogListener(this));			
		} else if(info.getPrice_type().equals("2")){
			activity.alertDialog = new AlertDialog.Builder(activity).create();
			activity.alertDialog.setCanceledOnTouchOutside(false);
			activity.alertDialog.show();
			Window window = activity.alertDialog.getWindow();
			WindowManager.LayoutParams lp = window.getAttributes();
			lp.dimAmount = 0.5f;
			window.setAttributes(lp);
			window.setContentView(R.layout.dialog_layout_month);
			View confirmBtn = window.findViewById(R.id.errorConfirmBtn);
			confirmBtn.setOnClickListener(new ParkPriceDialogListener(this));
		} else { // pass the park info when head to pay page
			// These bundle keys are what PayActivity receives; every value is a string read
			// straight from the marker's entity.
			Intent intent = new Intent(activity,com.daldara.eper.PayActivity.class);
			Bundle bundle = new Bundle();
			bundle.putString("parkId", info.getPark_id());
			bundle.putString("parkName", info.getPark_name());
			bundle.putString("parkImagesUrl", info.getPark_images_url());
			bundle.putString("parkAddress", info.getPark_addr());
			bundle.putString("parkCharge", info.getPark_charge());
			bundle.putString("parkPhone", info.getPark_phone());
			bundle.putString("priceName", info.getPrice_name());
			bundle.putString("priceRmb", info.getPrice_rmb());			
			bundle.putString("priceType", info.getPrice_type());
			bundle.putString("managerName", info.getManagerName());
			intent.putExtras(bundle);
			activity.startActivity(intent);
		}
	}
	
}

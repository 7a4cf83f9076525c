/*
 * Handles the server's reply to the order-update request sent by WXPayEntryActivity, writing the
 * outcome into that activity's fields and choosing its next step. A failed request, or a "false"
 * state once retryCount reaches 3, ends in the result dialog with an error code. Any other reply
 * clears the stored order id, opens ShowQRActivity and shows success.
 */
package com.daldara.eper.wxapi;

import android.content.Intent;

import com.daldara.eper.ShowQRActivity;
import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class OrderResponseHandler extends AsyncHttpResponseHandler{
	final WXPayEntryActivity activity;
	OrderResponseHandler(WXPayEntryActivity activity){
		this.activity = activity;
	}
	@Override
	public void onFailure(int statusCode, Header[] headers,
			byte[] responseBody, Throwable error) {
		// The HTTP status becomes the error number in the dialog, and no retry is made.
		activity.errorCode = statusCode;
		activity.app.setOrderId("");
		activity.showOrderResult();
	}
	@Override
	public void onSuccess(int statusCode, Header[] headers,
			byte[] responseBody) {
		String responseString = new String(responseBody);
		ResultList result = StringUtils.parseResultList(responseString);
		// retryCount lives on the activity and starts at 0, so the first two "false" replies
		// resend the update and the third (count 3) reports error -1.
		if (result.getState().equals("false")) {
			activity.retryCount ++;
			if (activity.retryCount < 3){
				activity.sendOrderUpdate();
			}else{
				activity.errorCode = -1;
				activity.showOrderResult();
			}
		}else{
			activity.app.setOrderId("");
			activity.errorCode = 0;
			// The extras come from the activity's own orderId and priceType copies, so clearing
			// the app's order id above does not affect them.
			Intent intent = new Intent(activity, ShowQRActivity.class);
			intent.putExtra("orderId", activity.orderId);
			intent.putExtra("priceType", activity.priceType);
			activity.startActivity(intent);
			activity.showOrderResult();
		}
	}
	
}

/*
 * Handles the answer to ScanOrderCheckTask's request, reaching the main activity through the task.
 * Every outcome dismisses the loading dialog first. HTTP failures send the activity's mainHandler
 * a code for 404, 500 or any other status. A parsed state of exactly "true" with at least one row
 * opens PayOrderActivity for the first row's orderId. "true" with an empty list does nothing more,
 * and any other state sends noScanOrderCode.
 */
package com.daldara.eper;

import android.content.Intent;
import android.os.Message;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class ScanOrderResponseHandler extends AsyncHttpResponseHandler {
	
	final ScanOrderCheckTask task;
	
	ScanOrderResponseHandler(ScanOrderCheckTask task){
		this.task = task;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,	byte[] content, Throwable error) {
		task.activity.dismissLoadingDialog();
		if(statusCode == 404) {
        	Message msg = task.activity.mainHandler.obtainMessage(MainActivity.statusNotFound);
        	task.activity.mainHandler.sendMessage(msg);
        } else if(statusCode == 500) {
        	Message msg = task.activity.mainHandler.obtainMessage(MainActivity.statusServerError);
        	task.activity.mainHandler.sendMessage(msg);
        } else {
         	Message msg = task.activity.mainHandler.obtainMessage(MainActivity.statusUnreachable);
        	task.activity.mainHandler.sendMessage(msg);
        }				
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,	byte[] content) {
		task.activity.dismissLoadingDialog();
		String jsonString = new String(content);
		ResultList rt = StringUtils.parseResultList(jsonString);
		// This tests for "true" rather than "false", so an unexpected state value counts as having
		// no scanned order.
		if(rt.getState().equals("true")) {
			List<Map<String, Object>> orderList = rt.getList();
			if(orderList != null && !orderList.isEmpty()) {
				Map<String, Object> temp = orderList.get(0);
				Intent intent = new Intent(task.activity,com.daldara.eper.PayOrderActivity.class);
				intent.putExtra("orderId", String.valueOf(temp.get("orderId")));
				task.activity.startActivity(intent);			
			}					 		  				
		} else {
			Message msg = task.activity.mainHandler.obtainMessage(MainActivity.noScanOrderCode);
			task.activity.mainHandler.sendMessage(msg);
		}				
	}
	
}

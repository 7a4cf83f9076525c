/*
 * Handles the server's answer to creating an order from the main screen. Every outcome dismisses
 * the loading dialog first. HTTP failures pick a toast by status: 404, 500 or other. A parsed
 * state of "false" shows one toast for error code "101", an order already running, and another
 * toast for any other code. Any other state reports success and, when the returned list has rows,
 * opens OrderScanActivity for the first row.
 */
package com.daldara.eper;

import android.content.Intent;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * handle server response for order creation
 *
 */
class OrderCreateResponseHandler extends AsyncHttpResponseHandler {
	
	final MainActivity activity;
	
	OrderCreateResponseHandler(MainActivity activity){
		this.activity = activity;
	}

	@Override
	public void onFailure(int statusCode, Header[] headers,	byte[] content, Throwable error) {
		activity.dismissLoadingDialog();
        if(statusCode == 404) {
        	activity.showToast("未找到请求地址");
        } else if(statusCode == 500) {
        	activity.showToast("服务器端程序错误");
        } else {
        	activity.showToast("未联网或服务器未启动");
		}			
	}
	
	@Override
	public void onSuccess(int statusCode, Header[] headers,	byte[] content) {
		activity.dismissLoadingDialog();
		String jsonString = new String(content);
		ResultList rt = StringUtils.parseResultList(jsonString);
		if(rt.getState().equals("false")) {
			if(rt.getErrorCode().equals("101")){
				activity.showToast("已存在实时订单，请先结束该订单。");
			} else {
				activity.showToast("生成订单失败，请稍候再试！");
			}					 		  				
		} else {
			List<Map<String, Object>> orderList = rt.getList();

			activity.showToast("订单生成成功！");
			if(orderList != null && !orderList.isEmpty()) {
				Map<String, Object> temp = orderList.get(0);
				Intent intent = new Intent(activity, com.daldara.eper.OrderScanActivity.class);
				// String.valueOf turns a missing map value into the text "null" rather than
				// failing. parkId comes from the activity's scan result, not from the response.
				intent.putExtra("orderId", String.valueOf(temp.get("orderId")));
				intent.putExtra("parkId", activity.scanResult);
				intent.putExtra("createTime", String.valueOf(temp.get("createTime")));
				activity.startActivity(intent);		
			}
		}				
	}
	
}

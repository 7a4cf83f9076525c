/*
 * Handles the server reply to PayOrderActivity's order request. HTTP failures close the loading
 * dialog and show a status-specific toast. A "false" state counts as a failed attempt and sends
 * requestUpdateOrder again until three failures, after which the activity finishes. Any other
 * state opens ShowQRActivity with the activity's orderId and closes this screen.
 */
package com.daldara.eper;

import android.content.Intent;

import com.daldara.entity.ResultList;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

import com.daldara.tools.StringUtils;

class OrderCreateHandler extends AsyncHttpResponseHandler {
    OrderCreateHandler (PayOrderActivity activity){
        this.activity=activity;
    }
    final private PayOrderActivity activity;
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.dismissLoadingDialog();
        if (statusCode == 404) {
            activity.showToast("未找到请求地址");
        } else if (statusCode == 500) {
            activity.showToast("服务器端程序错误");
        } else {
            activity.showToast("未联网或服务器未启动");
        }
    }

    @Override
    public void onSuccess(int i, Header[] headers, byte[] bytes) {
        String orderCreateFeedback = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(orderCreateFeedback);
        if (resultList.getState().equals("false")) {
            activity.retryCount += 1;
            // retryCount lives on the activity and is not reset in this handler: starting from 0,
            // failures one and two retry, and the third shows the error and finishes.
            if (activity.retryCount < 3) {
                activity.requestUpdateOrder();
            } else {
                activity.showToast("定单生成失败");
                activity.finish();
            }
        } else {
            activity.showToast("定单成功了！");
            Intent showQRIntent = new Intent(activity, ShowQRActivity.class);
            showQRIntent.putExtra("orderId", activity.orderId);
            showQRIntent.putExtra("priceType", "2");
            activity.startActivity(showQRIntent);
            activity.finish();
        }
    }
}

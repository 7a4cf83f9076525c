/*
 * Handles the reply to a scan lookup. Both callbacks close the loading dialog first. A failure
 * shows an error toast chosen from the HTTP status. A success opens the parking-ticket screen for
 * the first returned record. Unlike the other response handlers, it shows toasts directly instead
 * of posting status codes to mainHandler.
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
 * 服务器响应消息回调
 */
class ScanResponseHandler extends AsyncHttpResponseHandler {

    final MainActivity activity;

    ScanResponseHandler(MainActivity activity) {
        this.activity = activity;
    }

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
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        activity.dismissLoadingDialog();
        String resultStr = new String(responseBody);
        ResultList result = StringUtils.parseResultList(resultStr);
        // Only the literal state "false" counts as failure; any other state goes on to read the
        // list.
        if (result.getState().equals("false")) {
            activity.showToast("扫描失败，请稍候再试！");
        } else {
            List<Map<String, Object>> retList = result.getList();
            // An empty or missing list does nothing further: no toast is shown and no screen
            // opens.
            if (retList == null || retList.isEmpty()) {
            } else {
                // Only the first record is used; any others are ignored.
                Map<String, Object> parkingInfo = retList.get(0);
                Intent intent = new Intent(activity, ParkTktActivity.class);
                intent.putExtra("parking_logo_url", String.valueOf(parkingInfo.get("parkingLogoUrl")));
                intent.putExtra("partTkt_date", String.valueOf(parkingInfo.get("parkingUserTime")));
                // parking_id comes from the activity's scanResult, not from the reply.
                intent.putExtra("parking_id", activity.scanResult);
                activity.startActivity(intent);
            }
        }
    }
}

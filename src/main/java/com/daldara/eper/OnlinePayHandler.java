/*
 * HTTP response handler for PayOrderActivity's online payment info request. On failure it closes
 * the loading dialog and maps status 404, 500 or anything else to a toast. On success it parses
 * the body as a ResultList; a "false" state ends with a toast. Otherwise the first list entry's
 * payment string is stored on the activity and doPay is called. If the displayed total fee is not
 * positive, the order is updated directly instead.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class OnlinePayHandler extends AsyncHttpResponseHandler {
    OnlinePayHandler (PayOrderActivity activity){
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
        String onlinePayInfos = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(onlinePayInfos);
        if (resultList.getState().equals("false")) {
            activity.dismissLoadingDialog();
            activity.showToast("订单支付失败(1)！");
            return;
        }
        List<Map<String, Object>> listMap = resultList.getList();
        if (listMap != null && !listMap.isEmpty()) {
            Map<String, Object> onlineMap = listMap.get(0);
            // The fee is read from the on-screen total: "0" or "0.00" takes the update path and
            // "12.5" goes to payment, while non-numeric text throws NumberFormatException.
            if (Double.valueOf(activity.totalFeeText.getText().toString()) > 0) {
                activity.onlinePayStr = (String) onlineMap.get("onlinepayStr"); //获取支付宝支付订单信息
                activity.doPay(); //调用支付宝支付
            } else {
                activity.requestUpdateOrder();//如果免费就更新订单
            }
        } else {
            activity.dismissLoadingDialog();
            activity.showToast("没有支付宝信息");
        }
    }
}

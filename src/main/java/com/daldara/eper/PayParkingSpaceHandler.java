/*
 * Checks whether the parking lot has a free space before ordering. A "false" reply closes the
 * dialog, toasts that there is no space and finishes PayActivity. Any other state calls
 * createOrder and leaves the dialog open for that request.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PayParkingSpaceHandler extends AsyncHttpResponseHandler {
    final PayActivity activity;

    PayParkingSpaceHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        // Any state other than "false", including an unexpected value, counts as space available.
        if (tmpResult.getState().equals("false")) {
            activity.dismissLoadingDialog();
            activity.showToast("此停车场无车位");
            activity.finish();
        } else {
            // 提交,创建订单
            activity.createOrder();
        }
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] body, Throwable error) {
        activity.dismissLoadingDialog();
        if (statusCode == 404) {
            activity.showToast("未找到请求地址");
        } else if (statusCode == 500) {
            activity.showToast("服务器端程序错误");
        } else {
            activity.showToast("未联网或服务器未启动");
        }
    }
}

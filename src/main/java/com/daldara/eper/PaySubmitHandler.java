/*
 * Handles the order update reply in PayActivity. A "false" state retries updateOrder while
 * retryCount stays under 3, then toasts and finishes. Success opens ShowQRActivity with the order
 * id and price type and finishes the pay screen.
 */
package com.daldara.eper;

import android.content.Intent;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import org.apache.http.Header;

class PaySubmitHandler extends AsyncHttpResponseHandler {
    final PayActivity activity;

    PaySubmitHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        if (tmpResult.getState().equals("false")) {
            // retryCount is incremented before the check, so starting from 0 the first two
            // failures retry and the third gives up.
            activity.retryCount++;
            if (activity.retryCount < 3) {
                activity.updateOrder();
            } else {
                activity.showToast("定单提交失败！");
                activity.finish();
            }
        } else {
            activity.showToast("定单成功了！");
            Intent intent = new Intent(activity, ShowQRActivity.class);
            intent.putExtra("orderId", activity.orderId);
            // The price type is read from its text view, not from the reply.
            intent.putExtra("priceType", activity.priceTypeView.getText().toString());
            activity.startActivity(intent);
            // Finishing after startActivity removes the pay screen from the back stack, so going
            // back from the QR screen does not return to it.
            activity.finish();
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

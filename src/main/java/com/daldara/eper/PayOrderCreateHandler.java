/*
 * Handles the order creation reply in PayActivity. It stores the Alipay order string and the order
 * id from the first record. It then starts the payment, or goes straight to updateOrder when the
 * shown total is zero or less. The loading dialog stays open on both success paths for the next
 * request and is closed on every failure path.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class PayOrderCreateHandler extends AsyncHttpResponseHandler {
    final PayActivity activity;

    PayOrderCreateHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        if (tmpResult.getState().equals("false")) {
            activity.dismissLoadingDialog();
            activity.showToast("订单创建失败！");
        } else {
            List<Map<String, Object>> dataList = tmpResult.getList();
            if (dataList != null && !dataList.isEmpty()) {
                Map<String, Object> tmpData = dataList.get(0);
                // onlinePayStr must be set here before the payment starts, because
                // AlipayPayRunnable passes it to PayTask.pay.
                activity.onlinePayStr = (String) tmpData.get("onlinepayStr");
                activity.orderId = (String) tmpData.get("orderId");
                // The total is read from the fee text view, so that view must hold a plain number
                // or Double.valueOf throws; for example "0.00" parses to 0 and skips the payment.
                Double textPrice = Double.valueOf(activity.totalFeeView.getText().toString());
                // 金额大于零时发起支付
                if (textPrice > 0) {
                    activity.startPayment();
                } else {
                    // 否则直接更新订单
                    activity.updateOrder();
                }
            } else {
                activity.dismissLoadingDialog();
                activity.showToast("没有支付信息");
            }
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

/*
 * Handles the reply to a scanned-order request for the pay screen. On failure it dismisses the
 * loading dialog and shows a toast chosen by status code. A reply whose state is "true" fills the
 * activity's order id and text fields from the first list entry and hides the payment controls
 * when the pay type is 2. It then asks the activity to work out the ticket fee.
 */
package com.daldara.eper;

import android.view.View;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class ScanOrderInfoHandler extends AsyncHttpResponseHandler {
    ScanOrderInfoHandler (PayOrderActivity activity){
        this.activity=activity;
    }
    final private PayOrderActivity activity;
    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        activity.dismissLoadingDialog();
        // 404 and 500 get their own toasts, and any other code gets the offline-or-server-down
        // toast.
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
        // The bytes are decoded with the platform default charset.
        String orderInfos = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(orderInfos);
        if (resultList.getState().equals("true")) {
            List<Map<String, Object>> listMap = resultList.getList();
            // A true state with an empty or absent list changes nothing and shows no toast, and
            // only the first entry is ever read.
            if (listMap != null && !listMap.isEmpty()) {
                Map<String, Object> parkingMap = listMap.get(0);
                // String.valueOf turns a missing key into the text "null", which is then shown as
                // is.
                activity.orderId = String.valueOf(parkingMap.get("orderId"));
                String parkId = String.valueOf(parkingMap.get("parkId"));
                activity.parkIdText.setText(parkId);
                String parkName = String.valueOf(parkingMap.get("parkName"));
                activity.parkNameText.setText(parkName);
                activity.parkFeeText.setText(String.valueOf(parkingMap.get("parkCharge")));
                String priceName = String.valueOf(parkingMap.get("priceName"));
                activity.priceNameText.setText(priceName);
                String parkPhone = String.valueOf(parkingMap.get("parkPhone"));
                activity.phoneText.setText(parkPhone);
                String parkOrderTime = String.valueOf(parkingMap.get("orderCreateTime"));
                activity.startTimeText.setText(parkOrderTime);

                if ("2".equals(String.valueOf(parkingMap.get("parkPayType")))) {
                    activity.payButton.setVisibility(View.GONE);
                    activity.pricingLayout.setVisibility(View.GONE);
                    activity.payOptionsLayout.setVisibility(View.GONE);
                }
                activity.calcTicketFee();
            }
        } else {
            activity.dismissLoadingDialog();
            activity.showToast("获取实时订单信息出错");
        }

    }
}

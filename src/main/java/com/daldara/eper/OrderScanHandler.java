/*
 * Shows a scanned order on OrderScanActivity from the first record of the reply. It sets a status
 * label from orderTempState, then the order id, creation time, price name, charge, plate and park
 * contact fields, and sets the ticket view's visibility from parkPayType. Unlike the detail
 * screen, state 3 always reads as entered and unpaid, and no QR code or float button is involved.
 * Failures close the dialog and toast by HTTP status.
 */
package com.daldara.eper;

import android.view.View;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class OrderScanHandler extends AsyncHttpResponseHandler {
    final OrderScanActivity activity;

    OrderScanHandler(OrderScanActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.dismissLoadingDialog();
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        if (tmpResult.getState().equals("true")) {
            List<Map<String, Object>> dataList = tmpResult.getList();
            if (dataList != null && !dataList.isEmpty()) {
                Map<String, Object> tmpData = dataList.get(0);
                // 订单状态
                String tempState = "";
                // parseInt needs an integer string. Codes 2 and 4 both read as paid, and codes
                // outside 0 to 6 leave the label empty.
                switch (Integer.parseInt(tmpData.get("orderTempState").toString())) {
                case 2:
                    tempState = "已付款";
                    break;
                case 3:
                    tempState = "未付款、已进场";
                    break;
                case 4:
                    tempState = "已付款";
                    break;
                case 6:
                    tempState = "已使用、已出场";
                    break;
                case 5:
                    tempState = "未在线支付";
                    break;
                case 1:
                    tempState = "未付款";
                    break;
                case 0:
                    tempState = "无效";
                    break;
                default:
                    break;
                }
                // 获取交易金额
                String priceName = String.valueOf(tmpData.get("priceName"));
                // String.valueOf turns a missing key into the text "null" rather than failing.
                activity.orderIdView.setText(String.valueOf(tmpData.get("orderId")));
                activity.orderStatusView.setText(tempState);
                activity.entryTimeView.setText(String.valueOf(tmpData.get("orderCreateTime")));
                activity.priceNameView.setText(priceName);
                activity.parkChargeView.setText(String.valueOf(tmpData.get("parkCharge")));
                activity.plateView.setText(String.valueOf(tmpData.get("userCarId")));

                activity.parkNameView.setText(String.valueOf(tmpData.get("parkName")));
                activity.parkAddressView.setText(String.valueOf(tmpData.get("parkAddress")));
                activity.phoneView.setText(String.valueOf(tmpData.get("parkPhone")));
                String tmpParkPayType = String.valueOf(tmpData.get("parkPayType"));
                // parkPayType "2" hides the ticket id view; any other value, including a missing
                // one, shows it.
                if ("2".equals(tmpParkPayType)) {
                    activity.ticketIdView.setVisibility(View.GONE);
                } else {
                    activity.ticketIdView.setVisibility(View.VISIBLE);
                }
            }
        } else {
            // Only a state other than "true" toasts; a "true" reply with no records changes
            // nothing.
            activity.showToast("获取实时订单信息出错");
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

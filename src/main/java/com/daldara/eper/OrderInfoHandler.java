/*
 * Fills OrderInfoActivity's detail screen from the first record of an order query. The numeric
 * orderTempState picks the status label and decides whether showFloatButton is called. A priceType
 * of "2" changes how state 3 reads, adds the stay-time fields and raises the threshold for showing
 * a QR code of "O" plus the order id. Plain fields are copied with String.valueOf, so a missing
 * key shows as the text "null". Failures close the dialog and toast by HTTP status.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.widget.ImageView;
import android.widget.TextView;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class OrderInfoHandler extends AsyncHttpResponseHandler {
    final OrderInfoActivity activity;

    OrderInfoHandler(OrderInfoActivity activity) {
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
                String tmpPriceType = String.valueOf(tmpData.get("priceType"));
                String orderTempState = "";
                // The state must be an integer string: parseInt throws on anything else, and an
                // absent key throws NullPointerException from toString. Codes outside 0 to 6 leave
                // the label empty.
                switch (Integer.parseInt(tmpData.get("orderTempState").toString())) {
                case 2:
                    orderTempState = "已付款";
                    activity.showFloatButton();
                    break;
                // For priceType "2", state 3 means entered but unpaid, so no float button is
                // shown; for other price types it counts as paid.
                case 3:
                    if ("2".equals(tmpPriceType)) {
                        orderTempState = "未付款、已进场";
                    } else {
                        orderTempState = "已付款";
                        activity.showFloatButton();
                    }
                    break;
                case 4:
                    orderTempState = "已付款";
                    activity.showFloatButton();
                    break;
                case 6:
                    orderTempState = "已使用、已出场";
                    activity.showFloatButton();
                    break;
                case 5:
                    orderTempState = "未在线支付";
                    break;
                case 1:
                    orderTempState = "未付款";
                    break;
                case 0:
                    orderTempState = "无效";
                    break;
                default:
                    break;
                }
                activity.orderStateText.setText(orderTempState);
                activity.createTimeText.setText(String.valueOf(tmpData.get("orderCreateTime"))); // 创建时间
                String tmpString = String.valueOf(tmpData.get("priceName"));

                activity.priceNameText.setText(tmpString);
                // orderPayRmb is checked for null so that the amount field is blank rather than
                // showing "null".
                if (tmpData.get("orderPayRmb") != null) {
                    activity.payAmountText.setText(String.valueOf(tmpData.get("orderPayRmb")));
                } else {
                    activity.payAmountText.setText("");
                }
                activity.carIdText.setText(String.valueOf(tmpData.get("userCarId")));
                activity.parkNameText.setText(String.valueOf(tmpData.get("parkName")));
                activity.parkAddressText.setText(String.valueOf(tmpData.get("parkAddress")));
                activity.parkPhoneText.setText(String.valueOf(tmpData.get("parkPhone")));
                // 支付方式
                String tmpPayType = String.valueOf(tmpData.get("payType"));
                // Only payType "1" (Alipay) and "2" (WeChat) write the pay type view; any other
                // value leaves what it already shows.
                if ("1".equals(tmpPayType)) {
                    tmpPayType = "支付宝支付";
                    TextView tmpTextView = (TextView) activity.findViewById(R.id.textViewPayType);
                    tmpTextView.setText(tmpPayType);
                } else if ("2".equals(tmpPayType)) {
                    tmpPayType = "微信支付";
                    TextView tmpTextView = (TextView) activity.findViewById(R.id.textViewPayType);
                    tmpTextView.setText(tmpPayType);
                }
                // 优惠信息
                String tmpTicket = "";
                // parkingType "1" is a deduction in hours and "2" a deduction in yuan, both using
                // parkingValue; any other type clears the ticket view to an empty string.
                if (tmpData.get("parkingType") != null && "1".equals(String.valueOf(tmpData.get("parkingType")))) {
                    tmpTicket = "抵扣时间  " + tmpData.get("parkingValue") + " 小时";
                } else if (tmpData.get("parkingType") != null && "2".equals(String.valueOf(tmpData.get("parkingType")))) {
                    tmpTicket = "抵扣金额  " + tmpData.get("parkingValue") + " 元";
                }
                TextView tmpTextView = (TextView) activity.findViewById(R.id.textViewTicketInfo);
                tmpTextView.setText(tmpTicket);
                // 停车时间
                if ("2".equals(tmpPriceType)) {
                    if (tmpData.get("stayTime") != null) {
                        String tmpStayTime = null;
                        int totalMinute = Integer.parseInt(String.valueOf(tmpData.get("stayTime")));
                        if (totalMinute < 60) {
                            tmpStayTime = String.valueOf(totalMinute) + " 分钟";
                        } else {
                            int min = totalMinute % 60;
                            int hour = (totalMinute - min) / 60;
                            tmpStayTime = String.valueOf(hour) + " 小时" + "  ";
                            if (min > 0) {
                                tmpStayTime = tmpStayTime + String.valueOf(min) + " 分钟";
                            }
                        }
                        TextView outTimeText = (TextView) activity.findViewById(R.id.textView12);
                        // outTime is read with toString, so it must be present whenever stayTime
                        // is.
                        outTimeText.setText(tmpData.get("outTime").toString());
                        TextView stayTimeText = (TextView) activity.findViewById(R.id.textView15);
                        stayTimeText.setText(tmpStayTime);
                    }
                }
                boolean flag = false;
                // The label is compared by reference with the same literal set in case 5, so only
                // state 5 skips the QR code here. Otherwise priceType "2" needs state 4 or above
                // and other price types need 2 or above. For example, state 3 shows no code with
                // priceType "2" but does with priceType "1".
                if (orderTempState != "未在线支付") {
                    if ("2".equals(tmpPriceType) && Integer.parseInt(tmpData.get("orderTempState").toString()) >= 4) {
                        flag = true;
                    } else if (!"2".equals(tmpPriceType) && Integer.parseInt(tmpData.get("orderTempState").toString()) >= 2) {
                        flag = true;
                    }
                }
                if (flag) {
                    // 显示订单二维码
                    QrCodeGenerator tmpCode = new QrCodeGenerator();
                    // The QR payload is "O" followed by the order id; a null bitmap leaves the
                    // image view untouched.
                    Bitmap tmpBitmap = tmpCode.createQrCode("O" + activity.orderId);
                    if (tmpBitmap != null) {
                        ImageView tmpImage = (ImageView) activity.findViewById(R.id.imageCarCode);
                        tmpImage.setImageBitmap(tmpBitmap);
                    }
                }
            }
        } else {
            // Only a state other than "true" toasts; a "true" reply with no records leaves the
            // screen as it is.
            activity.showToast("获取订单信息出错");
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

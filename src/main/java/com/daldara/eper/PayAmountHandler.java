/*
 * Fills PayOrderActivity's payment summary from the amount reply: out time, formatted stay
 * duration, total fee and ticket status. HTTP failures close the loading dialog and show a
 * status-based toast, while a "false" state or an empty list shows a fetch-failed toast. Only the
 * first list entry is used. The ticket section depends on the reply's ticketId together with the
 * activity's ticketState, which this handler sets to "1" when a ticket is present.
 */
package com.daldara.eper;

import android.view.View;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class PayAmountHandler extends AsyncHttpResponseHandler {
    PayAmountHandler (PayOrderActivity activity){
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
        activity.dismissLoadingDialog();
        String payAmountInfos = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(payAmountInfos);
        if (resultList.getState().equals("false")) {
            activity.showToast("获得应付款失败，服务器或网络错误！");
            activity.dismissLoadingDialog();
            return;
        }
        List<Map<String, Object>> listMap = resultList.getList();
        if (listMap != null && !listMap.isEmpty()) {
            Map<String, Object> amountMap = listMap.get(0);
            String out_time = (String) amountMap.get("outTime") ;
            activity.endTimeText.setText(out_time);
            String stayMin = String.valueOf(amountMap.get("stayMin"));
            // String.valueOf turns a missing stayMin into the text "null", so that and an empty
            // value both blank the stay field.
            if (stayMin == null || "null".equals(stayMin) || "".equals(stayMin)) {
                activity.stayTimeText.setText("");
            } else {
                // Integer.valueOf throws NumberFormatException for a value that is not a plain
                // integer, such as "12.5".
                int intMin = Integer.valueOf(stayMin);
                String stayTime = "";
                // Under an hour shows only minutes; otherwise hours, plus minutes when not whole.
                // For example, 135 gives min 15 and hour (135 - 15) / 60 = 2, so both parts show,
                // while 120 gives min 0 and only the hour part.
                if (intMin < 60) {
                    stayTime = intMin + " 分钟";
                } else {
                    int min = intMin % 60;
                    int hour = (intMin - min) / 60;
                    stayTime = hour + " 小时 " + " ";
                    if (min > 0) {
                        stayTime += min  + " 分钟";
                    }
                }
                activity.stayTimeText.setText(stayTime);
            }
            String orderPayRmb = (String) amountMap.get("orderPayRmb");
            activity.totalFeeText.setText(orderPayRmb);
            // A ticketId other than "" or "0" means a ticket applies; a reply without ticketId
            // throws NullPointerException at this equals call.
            if (!amountMap.get("ticketId").equals("") && !amountMap.get("ticketId").equals("0")) {
                activity.ticketState = "1";
                activity.ticketStatusText.setText((String) amountMap.get("parkingName"));
                activity.selectTicketButton.setVisibility(View.VISIBLE);
            } else if (activity.ticketState.equals("=")){
                activity.ticketStatusText.setText("无");
                activity.selectTicketButton.setVisibility(View.GONE);
            } else {
                activity.ticketStatusText.setText("不使用");
            }
        } else {
            activity.showToast("获得应付款失败，服务器或网络错误！");
        }
    }
}

/*
 * Applies a payable-amount reply to PayActivity. The first record's orderPayRmb becomes the total,
 * and its ticketId decides whether a parking ticket is shown as applied. Failures close the dialog
 * and toast by HTTP status.
 */
package com.daldara.eper;

import android.view.View;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class PayTicketHandler extends AsyncHttpResponseHandler {
    final PayActivity activity;

    PayTicketHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        activity.dismissLoadingDialog();
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        // A "false" state only closes the dialog again, and the fee fields keep their old values.
        if (tmpResult.getState().equals("false")) {
            activity.dismissLoadingDialog();
        } else {
            List<Map<String, Object>> dataList = tmpResult.getList();
            if (dataList != null && !dataList.isEmpty()) {
                Map<String, Object> tmpData = dataList.get(0);
                // A ticketId of "" or "0" means no ticket is applied; ticketId must be present, or
                // equals throws NullPointerException.
                if (tmpData.get("ticketId").equals("") || tmpData.get("ticketId").equals("0")) {
                    // With ticketState "=", the form shows "无" (none) and hides the ticket icon;
                    // any other state shows "不使用" (not used) and leaves the icon as it is.
                    if (activity.ticketState.equals("=")) {
                        activity.ticketStatusView.setText("无");
                        activity.totalFeeView.setText((String) tmpData.get("orderPayRmb"));
                        activity.ticketIcon.setVisibility(View.GONE);
                    } else {
                        activity.ticketStatusView.setText("不使用");
                        activity.totalFeeView.setText((String) tmpData.get("orderPayRmb"));
                    }
                } else {
                    // A returned ticket sets ticketState to "1", so a later reply without a ticket
                    // reads "不使用" rather than "无".
                    activity.ticketState = "1";
                    activity.ticketStatusView.setText((String) tmpData.get("parkingName"));
                    activity.totalFeeView.setText((String) tmpData.get("orderPayRmb"));
                    activity.ticketIcon.setVisibility(View.VISIBLE);
                }
            } else {
                activity.showToast("获得应付款失败，服务器或网络错误！");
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

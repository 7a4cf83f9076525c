/*
 * Builds PayActivity's parking ticket list from a reply. Each record becomes a HashMap under the
 * keys that the list rows and PayParkingItemClickListener read, with the logo fetched through
 * loadCachedBitmap by parking id and URL. The adapter is refreshed once after all rows are added.
 * Failures close the dialog and toast by HTTP status.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class PayParkingListHandler extends AsyncHttpResponseHandler {
    final PayActivity activity;

    PayParkingListHandler(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] body) {
        String tmpStr = new String(body);
        ResultList tmpResult = StringUtils.parseResultList(tmpStr);
        if (tmpResult.getState().equals("true")) {
            List<Map<String, Object>> dataList = tmpResult.getList();
            if (dataList != null && !dataList.isEmpty()) {
                // Entries are appended to ticketList without clearing it, so each successful reply
                // adds to the rows already there.
                for (Map<String, Object> tmpData : dataList) {
                    HashMap<String, Object> tmpMap = new HashMap<String, Object>();
                    // Fields are cast to String, so a non-String value throws ClassCastException,
                    // while a missing key stores null.
                    tmpMap.put("parking_logo", activity.loadCachedBitmap((String) tmpData.get("parkingId"), (String) tmpData.get("parkingLogoUrl")));
                    tmpMap.put("parking_logo_url", (String) tmpData.get("parkingLogoUrl"));
                    tmpMap.put("parking_name", (String) tmpData.get("parkingName"));
                    tmpMap.put("parking_content", (String) tmpData.get("parkingValue"));
                    tmpMap.put("parktkt_parking_id", (String) tmpData.get("ticketId"));
                    tmpMap.put("partTkt_date", (String) tmpData.get("parkingUserTime"));
                    activity.ticketList.add(tmpMap);
                }
                // A single notifyDataSetChanged after the loop redraws the list for all the new
                // rows.
                activity.ticketAdapter.notifyDataSetChanged();
            } else {
                // Only a null or empty list toasts; a "false" state does nothing, and the success
                // path does not close the loading dialog.
                activity.showToast("获得停车劵失败，服务器或网络错误！");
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

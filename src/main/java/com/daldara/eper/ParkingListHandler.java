/*
 * Turns the server's parking ticket list into rows for PayOrderActivity's ticket list. HTTP
 * failures close the loading dialog and show a status-based toast. On a "true" state, each entry
 * becomes a HashMap with the keys the list adapter and ParkingItemClickListener read, including a
 * logo bitmap loaded through the activity's cache. Each map is appended to the shared ticketList,
 * and the adapter is notified once after the loop. An empty list shows an error toast, and any
 * state other than "true" is ignored.
 */
package com.daldara.eper;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

class ParkingListHandler extends AsyncHttpResponseHandler
{
    ParkingListHandler (PayOrderActivity activity){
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
        String parkingListInfos = new String(bytes);
        ResultList resultList = StringUtils.parseResultList(parkingListInfos);
        if (resultList.getState().equals("true")) {
            List<Map<String, Object>> listMap = resultList.getList();
            if (listMap != null && !listMap.isEmpty()) {
                // Rows are appended, not replaced, so each further successful reply adds to the
                // rows already in ticketList.
                for(Map<String, Object> parkingMap: listMap) {
                    HashMap<String, Object> map = new HashMap<String, Object>();
                    String parking_id = (String) parkingMap.get("parkingId");
                    map.put("parking_logo",
                            activity.loadCachedBitmap(parking_id, (String) parkingMap
                                    .get("parkingLogoUrl")));
                    map.put("parking_logo_url", (String) parkingMap.get("parkingLogoUrl"));
                    map.put("parking_name", (String) parkingMap.get("parkingName"));
                    map.put("parking_content", (String) parkingMap.get("parkingValue"));
                    map.put("parktkt_parking_id", (String) parkingMap.get("ticketId"));
                    map.put("partTkt_date", (String) parkingMap.get("parkingUserTime"));
                    activity.ticketList.add(map);
                }
                // A single notify after all additions refreshes the list once instead of once per
                // row.
                activity.ticketAdapter.notifyDataSetChanged();
            } else {
                activity.showToast("获得停车劵失败，服务器或网络错误！");
            }
        }
    }
}

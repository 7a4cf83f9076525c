/*
 * Handles the ticket-list reply for TicketFetchTask and reports to the main activity only through
 * mainHandler messages. A failure posts statusNotFound for 404, statusServerError for 500 and
 * statusUnreachable for anything else. On success the body is parsed, and each entry becomes a row
 * map keyed for the ticket list, including a logo from the activity's cache loader. parkingList is
 * then replaced, and ticketListCode is posted.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.os.Message;

import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 服务器响应消息回调
 */
class TicketResponseHandler extends AsyncHttpResponseHandler {

    final TicketFetchTask fetchTask;

    TicketResponseHandler(TicketFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        if (statusCode == 404) {
            Message msg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusNotFound);
            fetchTask.activity.mainHandler.sendMessage(msg);
        } else if (statusCode == 500) {
            Message msg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusServerError);
            fetchTask.activity.mainHandler.sendMessage(msg);
        } else {
            Message msg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusUnreachable);
            fetchTask.activity.mainHandler.sendMessage(msg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        // The body is decoded with the platform default charset.
        String resultStr = new String(responseBody);
        ResultList result = StringUtils.parseResultList(resultStr);
        List<Map<String, Object>> retList = result.getList();
        // Rows are collected locally, so parkingList changes in a single clear-and-addAll step
        // after every logo has been loaded.
        List<Map<String, Object>> parkingList = new ArrayList<Map<String, Object>>();
        // On an empty result the shown tickets are cleared, and ticketEmptyCode reloads the list
        // and reveals the empty text.
        if (retList == null || retList.isEmpty()) {
            fetchTask.activity.parkingList.clear();
            // 反馈停车票务列表为空
            Message msg = fetchTask.activity.mainHandler.obtainMessage(MainActivity.ticketEmptyCode);
            fetchTask.activity.mainHandler.sendMessage(msg);
            return;
        }
        // 加载停车票务数据
        for (Map<String, Object> json : retList) {
            Map<String, Object> parkingInfo = new HashMap<String, Object>();
            String parkingId = (String) json.get("parkingId");
            // loadCachedBitmap runs in this callback once per row, with parkingId and the logo
            // URL. If its result is not a Bitmap, TicketLogoViewBinder leaves that image to
            // SimpleAdapter's default binding.
            Bitmap bm = fetchTask.activity.loadCachedBitmap(parkingId, (String) json.get("parkingLogoUrl"));
            parkingInfo.put("parking_id", parkingId);
            parkingInfo.put("parking_logo", bm);
            // The URL is kept beside the bitmap so that TicketItemClickListener can pass it on.
            parkingInfo.put("parking_logo_url", (String) json.get("parkingLogoUrl"));
            parkingInfo.put("parking_name", (String) json.get("parkingName"));
            parkingInfo.put("park_name", (String) json.get("parkName"));
            // ticketId is stored under parktkt_parking_id, while parking_id holds parkingId.
            parkingInfo.put("parktkt_parking_id", (String) json.get("ticketId"));
            parkingInfo.put("partTkt_date", (String) json.get("parkingUserTime"));
            parkingList.add(parkingInfo);
        }
        // 拷贝到参数对象中
        fetchTask.activity.parkingList.clear();
        fetchTask.activity.parkingList.addAll(parkingList);
        // 反馈刷新停车票务列表
        Message msg = fetchTask.activity.mainHandler.obtainMessage(MainActivity.ticketListCode);
        fetchTask.activity.mainHandler.sendMessage(msg);
    }
}

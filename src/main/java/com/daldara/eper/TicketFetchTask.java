/*
 * Requests the logged-in user's parking tickets using the user id and an MD5 code of that id with
 * signKey. The reply goes to TicketResponseHandler.
 */
package com.daldara.eper;

import com.daldara.utils.Md5Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/** 加载用户停车票务任务 */
class TicketFetchTask implements Runnable {

    final MainActivity activity;

    TicketFetchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 设定接口参数
        RequestParams rp = new RequestParams();
        rp.put("userId", activity.appState.getLoginUserId());
        rp.put("eperCode", Md5Util.md5Concat(activity.appState.getLoginUserId(), activity.signKey));
        // 调用RESTFul服务接口
        AsyncHttpClient client = new AsyncHttpClient();
        // Unlike OrderFetchTask, this task does not clear its list first; TicketResponseHandler
        // clears parkingList when the reply arrives.
        client.get(activity.baseUrl + activity.appState.getServicePaths().get(1) + "/getAllParkingTicket", 
                rp, 
                new TicketResponseHandler(this));
    }
}

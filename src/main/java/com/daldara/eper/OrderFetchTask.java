/*
 * Runnable that requests the logged-in user's orders. It clears the activity's orderList, then
 * sends an asynchronous GET carrying the user id and an MD5 code of that id with signKey, and
 * hands the reply to OrderResponseHandler.
 */
package com.daldara.eper;

import com.daldara.utils.Md5Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/** 加载用户订单任务 */
class OrderFetchTask implements Runnable {

    final MainActivity activity;

    OrderFetchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 清空订单列表
        activity.orderList.clear();
        // 设定接口参数
        RequestParams rp = new RequestParams();
        rp.put("userId", activity.appState.getLoginUserId());
        rp.put("key", "");
        rp.put("eperCode", Md5Util.md5Concat(activity.appState.getLoginUserId(), activity.signKey));
        // 调用RESTFul服务接口
        AsyncHttpClient client = new AsyncHttpClient();
        // The URL is baseUrl, then service path index 2, then /getOrderList.
        client.get(activity.baseUrl + activity.appState.getServicePaths().get(2) + "/getOrderList", 
                rp, 
                new OrderResponseHandler(this));
    }
}

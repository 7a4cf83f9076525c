/*
 * Requests the parking lots near the activity's current latitude and longitude. It signs the
 * request with an MD5 code of the two coordinates plus signKey and hands the reply to
 * ParkingLotResponseHandler.
 */
package com.daldara.eper;

import com.daldara.utils.Md5Util;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

/** 加载用户停车场任务 */
class ParkingLotFetchTask implements Runnable {

    final MainActivity activity;

    ParkingLotFetchTask(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void run() {
        // 设定接口参数
        RequestParams rp = new RequestParams();
        rp.put("latitude", activity.latitude);
        rp.put("longitude", activity.longitude);
        // The first argument joins the two coordinates as text; for example, 31.2 and 121.5 give
        // "31.2121.5".
        rp.put("eperCode", Md5Util.md5Concat(String.valueOf(activity.latitude) + activity.longitude, activity.signKey));
        // 调用RESTFul服务接口
        AsyncHttpClient client = new AsyncHttpClient();
        // The URL is baseUrl, then service path index 1, then /getAllParkingLot.
        client.get(activity.baseUrl + activity.appState.getServicePaths().get(1) +
                "/getAllParkingLot?latitude=" + activity.latitude + "&longitude=" + activity.longitude, 
                rp, 
                new ParkingLotResponseHandler(this));
    }
}

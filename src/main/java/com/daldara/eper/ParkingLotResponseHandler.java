/*
 * Handles the nearby-parking-lot reply. Both callbacks first close the activity's loading dialog.
 * A failure then posts a status code chosen from the HTTP status, as the other response handlers
 * do. On success the body is parsed, and a fresh parkList of DwParkEntity is built from every
 * entry before parkListCode is posted.
 */
package com.daldara.eper;

import android.os.Message;

import com.daldara.entity.DwParkEntity;
import com.daldara.entity.ResultList;
import com.daldara.tools.StringUtils;
import com.loopj.android.http.AsyncHttpResponseHandler;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.http.Header;

/**
 * 服务器响应消息回调
 */
class ParkingLotResponseHandler extends AsyncHttpResponseHandler {

    final ParkingLotFetchTask fetchTask;

    ParkingLotResponseHandler(ParkingLotFetchTask fetchTask) {
        this.fetchTask = fetchTask;
    }

    @Override
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
        // The dialog is closed here as well as in the status case of MainMessageHandler.
        fetchTask.activity.dismissLoadingDialog();
        // 404 maps to statusNotFound, 500 to statusServerError and any other status to
        // statusUnreachable.
        if (statusCode == 404) {
            Message destMsg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusNotFound);
            fetchTask.activity.mainHandler.sendMessage(destMsg);
        } else if (statusCode == 500) {
            Message destMsg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusServerError);
            fetchTask.activity.mainHandler.sendMessage(destMsg);
        } else {
            Message destMsg = fetchTask.activity.mainHandler
                    .obtainMessage(MainActivity.statusUnreachable);
            fetchTask.activity.mainHandler.sendMessage(destMsg);
        }
    }

    @Override
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
        fetchTask.activity.dismissLoadingDialog();
        // The body is decoded with the platform default charset.
        String resultStr = new String(responseBody);
        ResultList result = StringUtils.parseResultList(resultStr);
        List<Map<String, Object>> retList = result.getList();
        // An empty or missing list returns without sending any message, so parkList and the
        // markers stay as they were.
        if (retList == null || retList.isEmpty()) {
            return;
        }
        // 加载停车场数据
        fetchTask.activity.parkList = new ArrayList<DwParkEntity>();
        for (Map<String, Object> json : retList) {
            // Each server field is cast to String and copied into its setter. A missing field is
            // stored as null, and a value that is not a String throws ClassCastException.
            DwParkEntity entity = new DwParkEntity();
            entity.setPark_id((String) json.get("parkId"));
            entity.setPark_name((String) json.get("parkName"));
            entity.setPark_images_url((String) json.get("parkImagesUrl"));
            entity.setPark_addr((String) json.get("parkAddress"));
            entity.setPark_longitude((String) json.get("parkLongitude"));
            entity.setPark_latitude((String) json.get("parkLatitude"));
            entity.setPark_charge((String) json.get("parkCharge"));
            entity.setPark_lot_num((String) json.get("parkLotNum"));
            entity.setManagerName((String) json.get("managerName"));
            entity.setPark_phone((String) json.get("parkPhone"));
            entity.setPrice_id((String) json.get("priceId"));
            entity.setPrice_name((String) json.get("priceName"));
            entity.setPrice_rmb((String) json.get("priceRmb"));
            entity.setPrice_type((String) json.get("priceType"));
            entity.setPark_on_off((String) json.get("parkOnOff"));
            entity.setPark_pay_type((String) json.get("parkPayType"));
            entity.setPark_meet_point((String) json.get("parkMeetPoint"));
            // 拷贝到参数对象中
            fetchTask.activity.parkList.add(entity);
        }
        // 反馈刷新停车场地图标注
        Message msg = fetchTask.activity.mainHandler
                .obtainMessage(MainActivity.parkListCode);
        // parkListCode makes the handler redraw the markers from parkList.
        fetchTask.activity.mainHandler.sendMessage(msg);
    }
}

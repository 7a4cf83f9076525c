/*
 * Receives the order-list reply for OrderFetchTask and reports back to the main activity only
 * through mainHandler messages. A failure posts statusNotFound for 404, statusServerError for 500
 * and statusUnreachable for any other status. On success the body is parsed into a ResultList, and
 * each entry is copied into a new map with a readable state label. The activity's orderList is
 * then replaced, and only after that is orderListCode sent, so the handler redraws from the filled
 * list.
 */
package com.daldara.eper;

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
class OrderResponseHandler extends AsyncHttpResponseHandler {

    final OrderFetchTask fetchTask;

    OrderResponseHandler(OrderFetchTask fetchTask) {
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
        // new String(byte[]) decodes the body with the platform default charset.
        String resultStr = new String(responseBody);
        ResultList result = StringUtils.parseResultList(resultStr);
        List<Map<String, Object>> retList = result.getList();
        // Rows are built in this local list, so orderList changes only once, after every entry has
        // been converted.
        List<Map<String, Object>> orderList = new ArrayList<Map<String, Object>>();
       
        // On an empty result the message is orderEmptyCode, and orderList stays cleared from the
        // fetch.
        if (retList == null || retList.isEmpty()) {
            // 反馈订单列表为空
            Message msg = fetchTask.activity.mainHandler.obtainMessage(MainActivity.orderEmptyCode);
            fetchTask.activity.mainHandler.sendMessage(msg);
            return;
        }
        // 加载订单数据
        for (Map<String, Object> json : retList) {
            Map<String, Object> order = new HashMap<String, Object>();
            order.put("orderId", (String) json.get("orderId"));
            order.put("parkName", (String) json.get("parkName"));
            String orderTempState = (String) json.get("orderTempState");
            // State codes 2 and 4 both map to the paid label, 6 maps to used and 5 maps to not
            // paid online. Any other code leaves orderTempState out of the row map.
            if (orderTempState.equals("2") || orderTempState.equals("4")) {
                order.put("orderTempState", "已付款");
            } else if (orderTempState.equals("6")) {
                order.put("orderTempState", "已使用");
            } else if (orderTempState.equals("5")) {
                order.put("orderTempState", "未在线支付");
            }
            // priceName goes through String.valueOf, so a non-string value is stored as its text
            // and an absent one as "null".
            order.put("priceName", String.valueOf(json.get("priceName")));
            order.put("orderCreateTime", (String) json.get("orderCreateTime"));
            orderList.add(order);
        }
        // 拷贝到参数对象中
        fetchTask.activity.orderList.clear();
        fetchTask.activity.orderList.addAll(orderList);
        // 反馈刷新订单列表
        Message msg = fetchTask.activity.mainHandler.obtainMessage(MainActivity.orderListCode);
        fetchTask.activity.mainHandler.sendMessage(msg);
    }
}

/*
 * Opens the order detail screen for a tapped row.
 */
package com.daldara.eper;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/** 响应用户订单详细点击事件的监听器 */
class OrderItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    OrderItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(activity, OrderInfoActivity.class);
        // position indexes orderList directly, so the list must match the adapter's rows. A
        // missing orderId is passed on as the text "null".
        intent.putExtra("orderId", String.valueOf(((HashMap) activity.orderList.get(position)).get("orderId")));
        activity.startActivity(intent);
    }
}

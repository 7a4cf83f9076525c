/*
 * When a ticket is picked in PayActivity's ticket list, echoes the item text as a toast, copies
 * the ticket name and id into the order form, closes the ticket dialog and recalculates the fee.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;

class PayParkingItemClickListener implements AdapterView.OnItemClickListener {
    final PayActivity activity;

    PayParkingItemClickListener(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> arg0, View view, int position, long id) {
        TextView contentText = (TextView) view.findViewById(R.id.parking_item_content_text);
        activity.showToast(contentText.getText().toString());
        // 取得选中记录的值
        HashMap<String, Object> tmpMap = (HashMap<String, Object>) activity.ticketListView.getItemAtPosition(position);
        activity.ticketStatusView.setText(String.valueOf(tmpMap.get("parking_name")));
        activity.ticketIdView.setText(String.valueOf(tmpMap.get("parktkt_parking_id")));
        activity.dismissTicketDialog();
        activity.calculateFee();
    }
}

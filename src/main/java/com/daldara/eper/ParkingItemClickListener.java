/*
 * Item click listener for PayOrderActivity's parking ticket list. Picking a row shows its content
 * text as a toast and copies the row's name and ticket id into the activity's ticket fields. It
 * then closes the ticket dialog and asks the activity to recalculate the fee.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import java.util.HashMap;

class ParkingItemClickListener implements AdapterView.OnItemClickListener{
    ParkingItemClickListener (PayOrderActivity activity){
        this.activity=activity;
    }

    final PayOrderActivity activity;
    @Override
    public void onItemClick(AdapterView parent, View view, int position, long id) {
        // Rows are the maps ParkingListHandler builds, so the keys read here must match the ones
        // written there.
        HashMap<String, String> itemMap = (HashMap<String, String>) activity.ticketListView
                .getItemAtPosition(position);
        TextView parking_content = (TextView) view.findViewById(R.id.parking_content);
        String parking_content_str = parking_content.getText().toString();
        activity.showToast(parking_content_str);
        activity.ticketStatusText.setText(String.valueOf(itemMap.get("parking_name")));
        activity.ticketIdText.setText(String.valueOf(itemMap.get("parktkt_parking_id")));
        activity.dismissTicketDialog();
        // Recalculation runs only after the ticket fields are updated and the dialog is dismissed.
        activity.calcTicketFee();
    }
}

/*
 * Opens the parking-ticket screen for a tapped ticket row and copies the row's fields into string
 * extras.
 */
package com.daldara.eper;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import java.util.HashMap;

/** 响应用户停车票务点击事件的监听器 */
class TicketItemClickListener implements AdapterView.OnItemClickListener {

    final MainActivity activity;

    TicketItemClickListener(MainActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The row is read from parkListView's adapter rather than by indexing a list, so that view
        // must hold ticket row maps like those built by TicketResponseHandler.
        HashMap ticket = (HashMap) activity.parkListView
                .getItemAtPosition(position); 
        Intent intent = new Intent(activity, ParkTktActivity.class);
        intent.putExtra("parking_id", String.valueOf(ticket.get("parking_id")));
        intent.putExtra("parking_logo_url", String.valueOf(ticket.get("parking_logo_url")));
        // Every value goes through String.valueOf, so a missing key arrives as "null". The
        // parking_logo Bitmap arrives as its toString text.
        intent.putExtra("parking_logo", String.valueOf(ticket.get("parking_logo")));
        intent.putExtra("parking_name", String.valueOf(ticket.get("parking_name")));
        intent.putExtra("partTkt_date", String.valueOf(ticket.get("partTkt_date")));
        intent.putExtra("park_name", String.valueOf(ticket.get("park_name")));
        activity.startActivity(intent);
    }
}

/*
 * Handles a tap on a row of the POI picker list. It stores the row's coordinates on the activity,
 * starts the nearby-parks task on a new thread and then closes the picker.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

/** POI列表框点击事件监听器 */
class LocationItemClickListener implements AdapterView.OnItemClickListener {

    /**
     * The clicked row's point_latitude and point_longitude texts are parsed as its coordinates.
     */
    final MainActivity activity;

    LocationItemClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        final TextView latitudeView = (TextView) view.findViewById(R.id.point_latitude);
        final TextView longitudeView = (TextView) view.findViewById(R.id.point_longitude);
        final String latitudeText = latitudeView.getText().toString();
        final String longitudeText = longitudeView.getText().toString();
        // Parsing throws NumberFormatException on empty or non-numeric text. If only the longitude
        // text is bad, the latitude has already been overwritten.
        activity.latitude = Double.valueOf(latitudeText);
        activity.longitude = Double.valueOf(longitudeText);
        // The coordinates are written before the thread starts.
        new Thread(activity.nearbyParksTask).start();
        activity.dismissPoiDialog();
    }
}

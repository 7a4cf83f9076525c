/*
 * Turns an input-tips search result into autocomplete suggestions. On result code 0 it collects
 * each tip's name in list order and installs them, through a new ArrayAdapter using the
 * route_inputs row layout, on the activity's search input.
 */
package com.daldara.eper;

import android.widget.ArrayAdapter;

import com.amap.api.services.help.Inputtips;
import com.amap.api.services.help.Tip;

import java.util.ArrayList;
import java.util.List;

class InputTipsResultListener implements Inputtips.InputtipsListener {

    final MainActivity activity;

    InputTipsResultListener(MainActivity activity) {
        this.activity = activity;
    }
    
    /** POIInfo搜索 */
    @Override
    public void onGetInputtips(List<Tip> tipList, int rCode) {
        // Any other result code leaves the previous adapter and its suggestions unchanged.
        if (rCode == 0) {
        	List<String> listString = new ArrayList<String>();
            for (int i = 0; i < tipList.size(); i++) {
            	listString.add(tipList.get(i).getName());
            }
            ArrayAdapter<String> aAdapter =  new ArrayAdapter<String>(
                    activity.getApplicationContext(),
                    R.layout.route_inputs, listString);
            // A new adapter replaces the old one on each successful result, so earlier suggestions
            // are not merged in.
            activity.searchInput.setAdapter(aAdapter);
            aAdapter.notifyDataSetChanged();
        }
    }
}

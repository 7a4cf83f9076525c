/*
 * Stand-in for AMap's Marker (com.amap.api.maps.model): a marker that AMap shows on the map.
 */
package com.amap.api.maps.model;

import android.view.View;

import com.amap.api.maps.AMap;

public class Marker {
    private final AMap map;
    public final MarkerOptions options;
    /** 地图上显示此标记的视图 */
    public View view;
    private Object object;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
    }

    public LatLng getPosition() {
        return options.getPosition();
    }

    public void setPosition(LatLng position) {
        options.setPosition(position);
        map.place();
    }

    public String getTitle() {
        return options.getTitle();
    }

    public String getSnippet() {
        return options.getSnippet();
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    /**
     * Without an adapter view nothing appears here, where AMap would show its default
     * title-and-snippet window.
     */
    public void showInfoWindow() {
        map.showInfoWindow(this);
    }

    public void hideInfoWindow() {
        map.hideInfoWindow(this);
    }
}

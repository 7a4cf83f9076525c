/*
 * Stand-in for AMap's AMapNaviPath (com.amap.api.navi.model): the stand-in navigator's route,
 * the straight way from start to end, with its length.
 */
package com.amap.api.navi.model;

import java.util.Arrays;
import java.util.List;

public class AMapNaviPath {
    private final NaviLatLng start;
    private final NaviLatLng end;

    public AMapNaviPath(NaviLatLng start, NaviLatLng end) {
        this.start = start;
        this.end = end;
    }

    public List<NaviLatLng> getCoordList() {
        return Arrays.asList(start, end);
    }

    /** 全程米数（球面距离） */
    public int getAllLength() {
        double lat1 = Math.toRadians(start.getLatitude());
        double lat2 = Math.toRadians(end.getLatitude());
        double dLat = lat2 - lat1;
        double dLng = Math.toRadians(end.getLongitude() - start.getLongitude());
        double a = Math.pow(Math.sin(dLat / 2), 2) + Math.cos(lat1) * Math.cos(lat2) * Math.pow(Math.sin(dLng / 2), 2);
        return (int) Math.round(2 * 6371000 * Math.asin(Math.sqrt(a)));
    }
}

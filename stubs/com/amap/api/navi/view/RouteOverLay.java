/*
 * Stand-in for AMap's RouteOverLay (com.amap.api.navi.view): draws a route onto the stand-in
 * map, its way as a line and its ends as markers.
 */
package com.amap.api.navi.view;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.ArrayList;
import java.util.List;

public class RouteOverLay {
    private final AMap map;
    private AMapNaviPath path;

    public RouteOverLay(AMap map, AMapNaviPath path) {
        this.map = map;
        this.path = path;
    }

    public void setRouteInfo(AMapNaviPath path) {
        this.path = path;
    }

    public void addToMap() {
        List<LatLng> points = new ArrayList<LatLng>();
        for (NaviLatLng point : path.getCoordList()) {
            points.add(new LatLng(point.getLatitude(), point.getLongitude()));
        }
        map.drawRoute(points);
        map.addMarker(new MarkerOptions().position(points.get(0)).title("起点"));
        map.addMarker(new MarkerOptions().position(points.get(points.size() - 1))
                .title("终点，全程约" + path.getAllLength() + "米"));
    }
}

/*
 * Stand-in for AMap's AMapNaviListener (com.amap.api.navi): what the stand-in navigator
 * reports; a listener overrides what it needs.
 */
package com.amap.api.navi;

import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.NaviInfo;

/**
 * Every method here has an empty default body, so a listener may override only some of them. In
 * AMap's interface the methods are abstract and an implementer must write them all.
 */
public interface AMapNaviListener {
    default void onInitNaviFailure() {
    }

    default void onInitNaviSuccess() {
    }

    default void onStartNavi(int type) {
    }

    default void onTrafficStatusUpdate() {
    }

    default void onLocationChange(AMapNaviLocation location) {
    }

    default void onGetNavigationText(int type, String text) {
    }

    default void onGpsOpenStatus(boolean enabled) {
    }

    default void onNaviInfoUpdate(NaviInfo naviInfo) {
    }

    default void onArrivedWayPoint(int wayId) {
    }

    default void onArriveDestination() {
    }

    default void onCalculateRouteFailure(int errorCode) {
    }

    default void onCalculateRouteSuccess() {
    }

    default void onReCalculateRouteForTrafficJam() {
    }

    default void onReCalculateRouteForYaw() {
    }

    default void onNaviInfoUpdated(AMapNaviInfo naviInfo) {
    }

    default void onEndEmulatorNavi() {
    }
}

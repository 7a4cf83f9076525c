/*
 * Stand-in for AMap's AMapNaviViewListener (com.amap.api.navi): the navigation view's buttons.
 */
package com.amap.api.navi;

public interface AMapNaviViewListener {
    void onLockMap(boolean isLock);

    void onNaviCancel();

    void onNaviMapMode(int mode);

    void onNaviSetting();

    void onNaviTurnClick();

    void onNextRoadClick();

    void onScanViewButtonClick();
}

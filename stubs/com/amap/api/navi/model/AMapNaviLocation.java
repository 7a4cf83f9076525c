/*
 * Stand-in for AMap's AMapNaviLocation (com.amap.api.navi.model): navigation model; the stand-in navigator
 * reports none.
 */
package com.amap.api.navi.model;

public class AMapNaviLocation {
}

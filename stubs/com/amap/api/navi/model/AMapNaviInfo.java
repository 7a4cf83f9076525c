/*
 * Stand-in for AMap's AMapNaviInfo (com.amap.api.navi.model): navigation model; the stand-in navigator
 * reports none.
 */
package com.amap.api.navi.model;

public class AMapNaviInfo {
}

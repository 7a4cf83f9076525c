/*
 * Stand-in for AMap's UiSettings (com.amap.api.maps): the map's own controls; the stand-in map
 * draws none, it keeps the setting.
 */
package com.amap.api.maps;

public class UiSettings {
    private boolean myLocationButtonEnabled;

    public void setMyLocationButtonEnabled(boolean enabled) {
        myLocationButtonEnabled = enabled;
    }
}

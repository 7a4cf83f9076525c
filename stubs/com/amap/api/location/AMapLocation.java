/*
 * Stand-in for AMap's AMapLocation (com.amap.api.location): a fix from the device.
 */
package com.amap.api.location;

import android.location.Location;

public class AMapLocation extends Location {

    public AMapLocation(Location location) {
        super(location);
    }
}

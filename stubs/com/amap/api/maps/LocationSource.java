/*
 * Stand-in for AMap's LocationSource (com.amap.api.maps): the map activates the source when its
 * my-location layer is enabled and takes the fixes it reports.
 */
package com.amap.api.maps;

import android.location.Location;

public interface LocationSource {

    interface OnLocationChangedListener {
        void onLocationChanged(Location location);
    }

    void activate(OnLocationChangedListener listener);

    void deactivate();
}

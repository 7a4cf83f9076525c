/*
 * Caches the display metrics of the first context it is given in a lazily created singleton,
 * exposing size, density and an orientation inferred from the screen's shape. Later calls return
 * the same values and ignore their context, so they do not follow rotation or configuration
 * changes.
 */
package com.daldara.tools;

import android.content.Context;
import android.content.res.Configuration;
import android.util.DisplayMetrics;

public class ScreenInfo {
    private static ScreenInfo instance;
    public int screenWidth;
    public int screenHeight;
    public int densityDpi;
    public int orientation;
    public float density;
    public float scaledDensity;

    private ScreenInfo(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        screenWidth = displayMetrics.widthPixels;
        screenHeight = displayMetrics.heightPixels;
        densityDpi = displayMetrics.densityDpi;
        density = displayMetrics.density;
        scaledDensity = displayMetrics.scaledDensity;

        // A square screen counts as landscape, since only a strictly greater height means
        // portrait.
        if (screenHeight > screenWidth) {
            orientation = Configuration.ORIENTATION_PORTRAIT;
        }else {
            orientation = Configuration.ORIENTATION_LANDSCAPE;
        }
    }

    public static ScreenInfo getInstance(Context context) {
        if (instance == null) {
            instance = new ScreenInfo(context);
        }
        return instance;
    }
}

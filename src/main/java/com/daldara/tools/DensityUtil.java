/*
 * Scales a value by a density factor and rounds to whole pixels.
 */
package com.daldara.tools;

public class DensityUtil {
    public static int scaleToPixels(float value, float scale) {
        // Adding 0.5 before truncation rounds half up, e.g. 10 × 1.55 = 15.5 becomes 16.
        return (int)(value*scale + 0.5f);
    }
}

/*
 * SimpleAdapter view binder that sets Bitmap values into ImageViews. For every other view and
 * value pair it returns false, which leaves the binding to SimpleAdapter's default.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

/**
 * ListView视图适配器：加载停车场LOGO的绑定器
 */
class ParkingLogoViewBinder implements SimpleAdapter.ViewBinder {

    final MainActivity activity;

    ParkingLogoViewBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        boolean isBind = false;
        // The non-short-circuit & evaluates both instanceof checks; with booleans its result
        // equals that of &&.
        if ((view instanceof ImageView) & (data instanceof Bitmap)) {
            ImageView logoImage = (ImageView) view;
            Bitmap logoBitmap = (Bitmap) data;
            logoImage.setImageBitmap(logoBitmap);
            isBind = true;
        }
        return isBind;
    }
}

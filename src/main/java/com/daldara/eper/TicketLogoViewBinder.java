/*
 * SimpleAdapter binder for the ticket list. It puts Bitmap values into ImageViews and returns
 * false for every other view and value pair, leaving those to SimpleAdapter's default binding.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

/**
 * ListView视图适配器：加载停车票务LOGO绑定器
 */
class TicketLogoViewBinder implements SimpleAdapter.ViewBinder {

    final MainActivity activity;

    TicketLogoViewBinder(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean setViewValue(View view, Object data, String textRepresentation) {
        boolean isBind = false;
        // The & operator checks both instanceof tests without short-circuiting, which gives the
        // same result as && here.
        if ((view instanceof ImageView) & (data instanceof Bitmap)) {
            ImageView logoImage = (ImageView) view;
            Bitmap logoBitmap = (Bitmap) data;
            logoImage.setImageBitmap(logoBitmap);
            isBind = true;
        }
        return isBind;
    }
}

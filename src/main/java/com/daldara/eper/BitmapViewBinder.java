/*
 * SimpleAdapter view binder that puts Bitmap values straight into ImageViews; for any other view
 * or data type it returns false, so SimpleAdapter falls back to its own default binding.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

class BitmapViewBinder implements SimpleAdapter.ViewBinder {

    BitmapViewBinder(PayOrderActivity activity){
        this.activity=activity;
    }

    final PayOrderActivity activity;
    @Override
    public boolean setViewValue(View view, Object data,
                                String textRepresentation) {
        boolean flag = false;
        if ((view instanceof ImageView) & (data instanceof Bitmap)) {
            ImageView iv = (ImageView) view;
            Bitmap bm = (Bitmap) data;
            iv.setImageBitmap(bm);
            flag = true;
        }
        // True tells SimpleAdapter this view is already bound.
        return flag;
    }
}

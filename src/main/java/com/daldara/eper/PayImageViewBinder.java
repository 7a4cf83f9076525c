/*
 * Lets PayActivity's SimpleAdapter put Bitmap values into ImageViews when it binds list rows.
 */
package com.daldara.eper;

import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.SimpleAdapter;

class PayImageViewBinder implements SimpleAdapter.ViewBinder {
    final PayActivity activity;

    PayImageViewBinder(PayActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean setViewValue(View view, Object data,
            String textRepresentation) {
        // Returning true tells the adapter this view is already bound; returning false leaves
        // every other view and data pair to the adapter's default binding.
        if ((view instanceof ImageView) && (data instanceof Bitmap)) {
            ImageView iv = (ImageView) view;
            Bitmap bm = (Bitmap) data;
            iv.setImageBitmap(bm);
            return true;
        }
        return false;
    }
}

/*
 * Touch listener bound to an order info activity that takes no action on touches.
 */
package com.daldara.eper;

import android.view.MotionEvent;
import android.view.View;

class OrderInfoTouchListener implements View.OnTouchListener {
    final OrderInfoActivity activity;

    OrderInfoTouchListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        // Returning false leaves each touch unconsumed, so the view's own handling still runs.
        return false;
    }
}

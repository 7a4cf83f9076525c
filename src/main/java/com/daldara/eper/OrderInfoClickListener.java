/*
 * On click, scrolls the order detail screen to its bottom and hides the floating text view.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.ScrollView;

class OrderInfoClickListener implements View.OnClickListener {
    final OrderInfoActivity activity;

    OrderInfoClickListener(OrderInfoActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
        activity.floatText.setVisibility(View.GONE);
    }
}

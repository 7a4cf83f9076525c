package com.daldara.eper;

import android.view.MotionEvent;
import android.view.View;

/**
 * float view listener on touch
 *
 */
class FloatViewTouchListener implements View.OnTouchListener {
	
	final FxService service;
	
	FloatViewTouchListener(FxService service){
		this.service = service;
	}

    /**
     * move the float view; need to adjust the y-pixels for status bar
     */
    @Override
    public boolean onTouch(View view, MotionEvent e) {
        service.layoutParams.x = (int) e.getRawX() - service.floatText.getMeasuredWidth() / 2;
        service.layoutParams.y = (int) e.getRawY() - service.floatText.getMeasuredHeight() / 2 - 25;
        service.windowManager.updateViewLayout(service.floatView, service.layoutParams);
        return false;
    }
	
}

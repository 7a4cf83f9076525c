/*
 * Click handler for the floating view that stops the owning FxService, then shows a short
 * "onClick" toast using the service as context.
 */
package com.daldara.eper;

import android.view.View;
import android.widget.Toast;

/**
 * float view listener on click
 *
 */
class FloatCloseListener implements View.OnClickListener {

	final FxService service;
	
	FloatCloseListener(FxService service){
		this.service = service;
	}
    /**
     * close the service
     */
	@Override
	public void onClick(View v) {
		service.stopSelf();
		Toast.makeText(service, "onClick", Toast.LENGTH_SHORT).show();
	}
	
}

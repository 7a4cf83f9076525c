/*
 * Background service that shows the float_main layout as a TYPE_PHONE overlay window anchored at
 * the top-left of the screen, from onCreate until onDestroy. The touch and click listeners on its
 * text view get this service and reach the window manager, layout params and view through its
 * package-visible fields. Binding is not supported, since onBind returns null.
 */
package com.daldara.eper;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.IBinder;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

public class FxService extends Service {

	LinearLayout floatView;
	WindowManager windowManager;
	WindowManager.LayoutParams layoutParams;
	TextView floatText;

	private void addFloatView() {
		layoutParams = new WindowManager.LayoutParams();
		windowManager = (WindowManager) getApplication().getSystemService(Context.WINDOW_SERVICE);
		// TYPE_PHONE draws above other apps and needs the system alert window permission.
		layoutParams.type = WindowManager.LayoutParams.TYPE_PHONE;
		layoutParams.format = PixelFormat.RGBA_8888;
		// Not focusable, so key input keeps going to the windows beneath the overlay.
		layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
		layoutParams.gravity = Gravity.LEFT | Gravity.TOP;
		layoutParams.x = 0;
		layoutParams.y = 0;
		layoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
		layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
		floatView = (LinearLayout) LayoutInflater.from(getApplication())
				.inflate(R.layout.float_main, null);
		windowManager.addView(floatView, layoutParams);
		floatText = (TextView) floatView.findViewById(R.id.float_text);
		// Measuring with UNSPECIFIED specs gives the view its natural width and height before the
		// first layout pass.
		floatView.measure(View.MeasureSpec.makeMeasureSpec(
				View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(
						View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED));
		floatText.setOnTouchListener(new FloatViewTouchListener(this));
		floatText.setOnClickListener(new FloatCloseListener(this));
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}

	@Override
	public void onCreate() {
		super.onCreate();
		addFloatView();
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		// Removes the view only if addFloatView created it, so the window manager is never asked
		// to remove a view it never received.
		if (floatView != null) {
			windowManager.removeView(floatView);
		}
	}
	
	
}

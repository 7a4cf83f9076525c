/*
 * Stand-in for AMap's MapView (com.amap.api.maps): AMap's renderer and map server can't be had
 * here. The map draws no tiles: its markers, info window, my-location dot and route are plain
 * views and lines placed by AMap relative to the camera.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.LatLng;

import java.util.List;

public class MapView extends FrameLayout {
    private final AMap map;
    private final Paint routePaint = new Paint();

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        map = new AMap(this);
        routePaint.setStrokeWidth(6);
        routePaint.setColor(0xff2a7de1);
        setWillNotDraw(false);
    }

    public AMap getMap() {
        return map;
    }

    public void onCreate(Bundle savedInstanceState) {
    }

    /** 恢复时重新启动定位源 */
    public void onResume() {
        map.activateLocation();
    }

    public void onPause() {
    }

    public void onSaveInstanceState(Bundle outState) {
    }

    public void onDestroy() {
        map.clear();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        map.place();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        List<LatLng> route = map.route;
        for (int i = 1; i < route.size(); i++) {
            canvas.drawLine(map.x(route.get(i - 1)), map.y(route.get(i - 1)),
                    map.x(route.get(i)), map.y(route.get(i)), routePaint);
        }
        super.dispatchDraw(canvas);
    }

    /** 点在标记以外的地方：地图点击 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            map.tap(event.getX(), event.getY());
        }
        return true;
    }
}

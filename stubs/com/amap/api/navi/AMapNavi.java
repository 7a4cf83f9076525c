/*
 * Stand-in for AMap's navigator (com.amap.api.navi): AMap's route server and navigation engine
 * can't be had. Routes are the straight way between the points; navigation reports its start
 * and a spoken text made from the route, and, emulated, the arrival after the drive's time at
 * the emulator's speed. Reports arrive on the main thread.
 */
package com.amap.api.navi;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviLatLng;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class AMapNavi {
    public static final int DrivingDefault = 0;
    public static final int GPSNaviMode = 1;
    public static final int EmulatorNaviMode = 2;
    private static AMapNavi instance;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<AMapNaviListener> listeners = new CopyOnWriteArrayList<AMapNaviListener>();
    private AMapNaviPath path;
    private int emulatorSpeed = 60;

    public static synchronized AMapNavi getInstance(Context context) {
        if (instance == null) {
            instance = new AMapNavi();
        }
        return instance;
    }

    public void setAMapNaviListener(AMapNaviListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void removeAMapNaviListener(AMapNaviListener listener) {
        listeners.remove(listener);
    }

    /**
     * Only the first point of from and of to is used, and wayPoints and strategy are ignored,
     * whereas AMap plans a road route through the way points by the chosen strategy.
     */
    public boolean calculateDriveRoute(List<NaviLatLng> from, List<NaviLatLng> to, List<NaviLatLng> wayPoints, int strategy) {
        if (from == null || from.isEmpty() || to == null || to.isEmpty()) {
            handler.post(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener listener : listeners) {
                        listener.onCalculateRouteFailure(1);
                    }
                }
            });
            return false;
        }
        path = new AMapNaviPath(from.get(0), to.get(0));
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : listeners) {
                    listener.onCalculateRouteSuccess();
                }
            }
        });
        return true;
    }

    public AMapNaviPath getNaviPath() {
        return path;
    }

    /** 模拟导航速度，公里每小时 */
    public void setEmulatorNaviSpeed(int speed) {
        emulatorSpeed = speed;
    }

    public boolean startNavi(final int mode) {
        if (path == null) {
            return false;
        }
        final int length = path.getAllLength();
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (AMapNaviListener listener : listeners) {
                    listener.onStartNavi(mode);
                    listener.onGetNavigationText(1, "开始导航，全程约" + length + "米");
                }
            }
        });
        if (mode == EmulatorNaviMode) {
            // AMap's emulator drives along the route and keeps reporting position and guidance.
            // Here a single timer waits length·3600/speed milliseconds and then reports arrival;
            // for example, 6000 m at 60 km/h waits 360000 ms (6 minutes).
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    for (AMapNaviListener listener : listeners) {
                        listener.onGetNavigationText(1, "已到达目的地，本次导航结束");
                        listener.onArriveDestination();
                        listener.onEndEmulatorNavi();
                    }
                }
            }, length * 3600L / emulatorSpeed);
        }
        return true;
    }

    public void stopNavi() {
        handler.removeCallbacksAndMessages(null);
    }
}

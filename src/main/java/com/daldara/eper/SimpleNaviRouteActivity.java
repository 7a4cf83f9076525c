/*
 * Screen that plans a driving route between start and end coordinates passed as intent extras,
 * then hands off to the navigation screen. onCreate parses the four extras. initMapAndNavi then
 * registers this activity as the navigation listener, centres the map on the start point and
 * requests the route. The SDK answers with onCalculateRouteSuccess, which draws the path and
 * enables the start button, or with onCalculateRouteFailure. The start button calls startNavi,
 * which checks routeReady and routeCalculated before launching SimpleNaviActivity and closing this
 * screen. Most of the listener callbacks are empty.
 */
package com.daldara.eper;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.widget.Button;

import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.navi.AMapNavi;
import com.amap.api.navi.AMapNaviListener;
import com.amap.api.navi.model.AMapNaviInfo;
import com.amap.api.navi.model.AMapNaviLocation;
import com.amap.api.navi.model.AMapNaviPath;
import com.amap.api.navi.model.NaviInfo;
import com.amap.api.navi.model.NaviLatLng;
import com.amap.api.navi.view.RouteOverLay;
import com.daldara.navi.MainApplication;
import com.daldara.utils.XActivity;

import java.util.ArrayList;

public class SimpleNaviRouteActivity extends XActivity implements
        AMapNaviListener, View.OnClickListener {
    /**
     * Route endpoints parsed from the extras. Each becomes the single entry of startList or
     * endList.
     */
    private NaviLatLng startPoint, endPoint;
    private RouteOverLay routeOverLay;
    private MapView mapView;
    private AMap aMap;
    private Button startNaviButton;
    private AMapNavi aMapNavi;
    /**
     * Raw lists passed to calculateDriveRoute. Each holds one point, added in initMapAndNavi.
     */
    private ArrayList startList = new ArrayList();
    private ArrayList endList = new ArrayList();
    /**
     * This field is only ever set to true, in its initializer and in initMapAndNavi. startNavi
     * requires it to equal the isEmulator argument.
     */
    private boolean routeReady = true;
    /**
     * Set true only after a path has been drawn, and false on failure; startNavi refuses to launch
     * without it.
     */
    private boolean routeCalculated = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to run before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.activity_route);
        // 获取传过来的值
        startPoint = new NaviLatLng(Double.parseDouble(getIntent().getExtras()
                .get("startLatitude").toString()), Double
                .parseDouble(getIntent().getExtras().get("startLongitude")
                        .toString()));
        // Each extra is read with get().toString() and then parsed, so it may be stored as a
        // String or as a number. A missing key throws NullPointerException, and non-numeric text
        // throws NumberFormatException.
        endPoint = new NaviLatLng(Double.parseDouble(getIntent().getExtras()
                .get("endLatitude").toString()), Double
                .parseDouble(getIntent().getExtras().get("endLongitude")
                        .toString()));
        // initMapAndNavi uses both endpoints, so it runs after they are parsed.
        initMapAndNavi(savedInstanceState);
    }

    // 初始化地图
    private void initMapAndNavi(Bundle savedInstanceState) {
        aMapNavi = AMapNavi.getInstance(this);
        // Registers this activity for route callbacks; onDestroy removes it again.
        aMapNavi.setAMapNaviListener(this);
        startList.add(startPoint);
        endList.add(endPoint);

        startNaviButton = (Button) findViewById(R.id.btn_startNav);
        startNaviButton.setOnClickListener(this);
        // Stays disabled until onCalculateRouteSuccess has drawn a route.
        startNaviButton.setEnabled(false);
        findViewById(R.id.backButton).setOnClickListener(this);
        mapView = (MapView) findViewById(R.id.map);
        // The MapView gets the activity lifecycle: onCreate with the saved state here, and
        // onResume, onPause and onDestroy below.
        mapView.onCreate(savedInstanceState);
        aMap = mapView.getMap();
        // Two separate camera moves are made: the first centres on the start point, and the second
        // sets zoom level 13.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(startPoint
                .getLatitude(), startPoint.getLongitude())));
        aMap.moveCamera(CameraUpdateFactory.zoomTo(13));
        // The overlay starts with no path; onCalculateRouteSuccess fills it.
        routeOverLay = new RouteOverLay(aMap, null);
        routeCalculated = false;
        routeReady = true;
        // The route is requested last, once the listener, button and overlay that its callbacks
        // update all exist.
        calculateRoute();
    }

    @Override
    public void onInitNaviFailure() {
    }

    @Override
    public void onInitNaviSuccess() {
    }

    @Override
    public void onStartNavi(int type) {
    }

    @Override
    public void onTrafficStatusUpdate() {
    }

    @Override
    public void onLocationChange(AMapNaviLocation location) {
    }

    @Override
    public void onGetNavigationText(int type, String text) {
    }

    @Override
    public void onGpsOpenStatus(boolean enabled) {
    }

    @Override
    public void onNaviInfoUpdate(NaviInfo naviinfo) {
    }

    @Override
    public void onArrivedWayPoint(int wayID) {
    }

    @Override
    public void onArriveDestination() {
    }

    @Override
    public void onCalculateRouteFailure(int errorCode) {
        // The error code is appended to the toast. The start button stays disabled.
        showToast("路径规划出错" + errorCode);
        routeCalculated = false;
    }

    @Override
    public void onCalculateRouteSuccess() {
        AMapNaviPath naviPath = aMapNavi.getNaviPath();
        // A null path leaves the button disabled and routeCalculated unchanged.
        if (naviPath == null) {
            return;
        }
        routeOverLay.setRouteInfo(naviPath);
        routeOverLay.addToMap();
        routeCalculated = true;
        startNaviButton.setEnabled(true);
    }

    @Override
    public void onReCalculateRouteForTrafficJam() {
    }

    @Override
    public void onReCalculateRouteForYaw() {

    }

    private void calculateRoute() {
        // A true return only means the request was accepted. The button is enabled once
        // onCalculateRouteSuccess has drawn the route.
        if (!aMapNavi.calculateDriveRoute(startList, endList, null,
                AMapNavi.DrivingDefault)) {
            showToast("路线计算失败,检查参数情况");
        } else {
            showToast("路线计算成功");
        }
    }

    @Override
    public void onNaviInfoUpdated(AMapNaviInfo aMapNaviInfo) {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
        // Removes the listener added in initMapAndNavi, going through the shared getInstance
        // instance.
        AMapNavi.getInstance(this).removeAMapNaviListener(this);
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onEndEmulatorNavi() {
    }

    @Override
    public void onClick(View view) {
        // Only the start and back buttons register this listener, and the start button always
        // passes true to startNavi.
        switch (view.getId()) {
        case R.id.btn_startNav:
            startNavi(true);
            break;
        case R.id.backButton:
            finish();
            break;
        default:
            break;
        }
    }

    /**
     * Unless routeCalculated is true and isEmulator equals routeReady, shows the toast and stays.
     * Otherwise launches navigation with isemulator=false and activityindex=3, then finishes this
     * screen.
     */
    private void startNavi(boolean isEmulator) {
        if (isEmulator && routeReady && routeCalculated) {

        } else if (!isEmulator && !routeReady && routeCalculated) {

        } else {
            showToast("请先进行相对应的路径规划，再进行导航");
            return;
        }
        Intent gpsintent = new Intent(SimpleNaviRouteActivity.this,
                SimpleNaviActivity.class);
        Bundle bundle = new Bundle();
        bundle.putBoolean("isemulator", false);
        bundle.putInt("activityindex", 3);
        gpsintent.putExtras(bundle);
        // FLAG_ACTIVITY_SINGLE_TOP reuses a SimpleNaviActivity that is already on top of the task
        // instead of stacking another.
        gpsintent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        startActivity(gpsintent);
        // Finishing removes this screen from the back stack once navigation starts.
        SimpleNaviRouteActivity.this.finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The hardware back key calls removeActivity before the default handling. The layout's
            // back button finishes the screen without that call.
            MainApplication.getInstance().removeActivity(SimpleNaviRouteActivity.this);
        }
        return super.onKeyDown(keyCode, event);
    }
}

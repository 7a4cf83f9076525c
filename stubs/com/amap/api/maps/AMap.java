/*
 * Stand-in for AMap's map object (com.amap.api.maps): keeps the markers it is given and shows
 * each as a view on the MapView at its place relative to the camera; taps go to the marker and
 * map listeners; the location source's fixes move the my-location dot. No renderer.
 */
package com.amap.api.maps;

import android.location.Location;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;
import java.util.List;

public class AMap implements LocationSource.OnLocationChangedListener {

    public interface InfoWindowAdapter {
        View getInfoWindow(Marker marker);

        View getInfoContents(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng latLng);
    }

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<Marker>();
    final List<LatLng> route = new ArrayList<LatLng>();
    private LatLng target = new LatLng(30.657, 104.066);
    private float zoom = 10;
    private InfoWindowAdapter infoWindowAdapter;
    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private LocationSource locationSource;
    private boolean myLocationEnabled;
    private MyLocationStyle myLocationStyle;
    private ImageView myLocationDot;
    private LatLng myLocation;
    private float myLocationAngle;
    private View infoWindow;
    private Marker infoWindowMarker;

    AMap(MapView view) {
        this.view = view;
    }

    /** 每度的像素数 */
    private double scale() {
        // Degrees map linearly to pixels here, latitude too, unlike AMap's Mercator map: at zoom
        // 10 one degree is 256 × 1024 / 360 ≈ 728 pixels either way.
        return 256 * Math.pow(2, zoom) / 360;
    }

    float x(LatLng point) {
        return (float) (view.getWidth() / 2 + (point.longitude - target.longitude) * scale());
    }

    float y(LatLng point) {
        return (float) (view.getHeight() / 2 - (point.latitude - target.latitude) * scale());
    }

    public UiSettings getUiSettings() {
        return uiSettings;
    }

    public void setInfoWindowAdapter(InfoWindowAdapter adapter) {
        infoWindowAdapter = adapter;
    }

    public void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public void setMyLocationStyle(MyLocationStyle style) {
        myLocationStyle = style;
    }

    /**
     * The type is ignored and each fix moves the camera onto it, unlike AMap, where this picks
     * between locate, follow and rotate modes.
     */
    public void setMyLocationType(int type) {
    }

    public void setMyLocationRotateAngle(float angle) {
        myLocationAngle = angle;
        place();
    }

    public void setLocationSource(LocationSource source) {
        locationSource = source;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        if (enabled) {
            activateLocation();
        } else if (locationSource != null) {
            locationSource.deactivate();
        }
    }

    void activateLocation() {
        if (myLocationEnabled && locationSource != null) {
            locationSource.activate(this);
        }
    }

    /** 定位源报来的位置：移动定位点，镜头跟随 */
    @Override
    public void onLocationChanged(Location location) {
        myLocation = new LatLng(location.getLatitude(), location.getLongitude());
        if (myLocationDot == null) {
            myLocationDot = new ImageView(view.getContext());
            // Only the style's icon is used and no accuracy circle is drawn, unlike AMap, whose
            // style also sets that circle's fill and stroke.
            BitmapDescriptor icon = myLocationStyle == null ? null : myLocationStyle.getMyLocationIcon();
            if (icon != null) {
                myLocationDot.setImageDrawable(icon.toDrawable(view.getResources()));
            }
            view.addView(myLocationDot, wrap());
        }
        moveCamera(CameraUpdateFactory.changeLatLng(myLocation));
    }

    public void moveCamera(CameraUpdate update) {
        if (update.target != null) {
            target = update.target;
        }
        if (update.zoom != null) {
            zoom = update.zoom;
        }
        place();
    }

    public CameraPosition getCameraPosition() {
        // Tilt and bearing are always 0, since this map can't tilt or rotate, unlike AMap.
        return new CameraPosition(target, zoom, 0, 0);
    }

    public Marker addMarker(MarkerOptions options) {
        final Marker marker = new Marker(this, options);
        ImageView markerView = new ImageView(view.getContext());
        markerView.setImageDrawable(options.toDrawable(view.getResources()));
        markerView.setTag(marker);
        markerView.setContentDescription(options.getTitle());
        markerView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (markerClickListener == null || !markerClickListener.onMarkerClick(marker)) {
                    marker.showInfoWindow();
                }
            }
        });
        marker.view = markerView;
        markers.add(marker);
        view.addView(markerView, wrap());
        place();
        return marker;
    }

    public void clear() {
        hideInfoWindow(infoWindowMarker);
        for (Marker marker : markers) {
            view.removeView(marker.view);
        }
        markers.clear();
        route.clear();
        view.invalidate();
    }

    /** 路线，由 RouteOverLay 画到地图上 */
    public void drawRoute(List<LatLng> points) {
        route.clear();
        route.addAll(points);
        view.invalidate();
    }

    public void showInfoWindow(Marker marker) {
        hideInfoWindow(infoWindowMarker);
        View window = infoWindowAdapter == null ? null : infoWindowAdapter.getInfoWindow(marker);
        if (window == null && infoWindowAdapter != null) {
            window = infoWindowAdapter.getInfoContents(marker);
        }
        // With no adapter, or when both adapter calls give null, nothing is shown, unlike AMap,
        // which then shows its default window with the marker's title and snippet.
        if (window != null) {
            infoWindow = window;
            infoWindowMarker = marker;
            view.addView(window, wrap());
            place();
        }
    }

    public void hideInfoWindow(Marker marker) {
        if (infoWindow != null && marker == infoWindowMarker) {
            view.removeView(infoWindow);
            infoWindow = null;
            infoWindowMarker = null;
        }
    }

    void tap(float x, float y) {
        if (mapClickListener != null) {
            mapClickListener.onMapClick(new LatLng(target.latitude - (y - view.getHeight() / 2) / scale(),
                    target.longitude + (x - view.getWidth() / 2) / scale()));
        }
    }

    /** 按镜头重新摆放标记、信息窗与定位点 */
    public void place() {
        for (Marker marker : markers) {
            MarkerOptions options = marker.options;
            put(marker.view, x(options.getPosition()) - marker.view.getWidth() * options.getAnchorU(),
                    y(options.getPosition()) - marker.view.getHeight() * options.getAnchorV());
        }
        if (infoWindow != null) {
            LatLng at = infoWindowMarker.getPosition();
            put(infoWindow, x(at) - infoWindow.getWidth() / 2f, y(at) - infoWindow.getHeight()
                    - infoWindowMarker.view.getHeight());
        }
        if (myLocationDot != null) {
            put(myLocationDot, x(myLocation) - myLocationDot.getWidth() / 2f, y(myLocation) - myLocationDot.getHeight() / 2f);
            myLocationDot.setRotation(myLocationAngle);
        }
        view.invalidate();
    }

    private static void put(View child, float x, float y) {
        child.setTranslationX(x);
        child.setTranslationY(y);
    }

    private static FrameLayout.LayoutParams wrap() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }
}

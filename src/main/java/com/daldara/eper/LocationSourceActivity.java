/*
 * Map screen using the AMap SDK that acts as its own location source. Enabling my-location on the
 * map makes the map call activate, which starts LocationManagerProxy updates. Each AMapLocation is
 * then passed to the map's listener and also moves an animated marker, and the my-location icon
 * turns to the camera bearing. onPause calls deactivate to stop updates, and every MapView
 * lifecycle call is forwarded.
 */
package com.daldara.eper;

import android.app.Activity;
import android.graphics.Color;
import android.location.Location;
import android.os.Bundle;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;

import java.util.ArrayList;

public class LocationSourceActivity extends Activity implements AMapLocationListener, LocationSource {
	private MapView mapView;
	private AMap map;
	private OnLocationChangedListener locationListener;
	private LocationManagerProxy locationManager;
	private Marker marker;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_location_source);
		mapView = (MapView) findViewById(R.id.map);
		// The MapView must get onCreate, with the saved state, before initMap asks it for the map.
		mapView.onCreate(savedInstanceState);

		initMap();
	}

	@Override
	protected void onResume() {
		super.onResume();
		mapView.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
		mapView.onPause();
		// Stops location updates and releases the proxy while the screen is paused.
		deactivate();
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		mapView.onSaveInstanceState(outState);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mapView.onDestroy();
	}

	private void initMap() {
		// The null guard makes setupMap run only once, so markers and styles are not added twice.
		if (map == null) {
			map = mapView.getMap();
			setupMap();
		}

	}

	private void setupMap() {
		// animated marker cycling through six frames
		ArrayList<BitmapDescriptor> giflist = new ArrayList<BitmapDescriptor>();
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a1));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a2));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a3));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a4));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a5));
		giflist.add(BitmapDescriptorFactory.fromResource(R.drawable.a6));
		// A 0.5/0.5 anchor centres the frames on the position instead of hanging them from the
		// bottom.
		MarkerOptions markerOptions = new MarkerOptions().anchor(0.5f, 0.5f).icons(giflist).period(50);
		marker = map.addMarker(markerOptions);
		
		MyLocationStyle myLocationStyle = new MyLocationStyle(); 
		myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.car_b));
	    myLocationStyle.strokeColor(Color.BLACK);
	    // An alpha of 100 out of 255 makes the accuracy circle about 39% opaque blue.
	    myLocationStyle.radiusFillColor(Color.argb(100, 0, 0, 180));
	    myLocationStyle.strokeWidth(0.1f); 
		map.setMyLocationStyle(myLocationStyle); 
		map.setMyLocationRotateAngle(180);
		// The location source is set before my-location is enabled, so enabling it calls activate
		// on this activity.
		map.setLocationSource(this);
		map.getUiSettings().setMyLocationButtonEnabled(true);
		map.setMyLocationEnabled(true);
		map.setMyLocationType(1);
	}

	@Override
	public void activate(OnLocationChangedListener listener) {
		locationListener = listener;
		// A repeated activate only swaps the listener; a second proxy and request are made only
		// after deactivate has set locationManager to null.
		if (locationManager == null) {
			locationManager = LocationManagerProxy.getInstance(this);
			// Requests updates from the "lbs" provider at a 2000 ms interval with a 10 m minimum
			// move.
			locationManager.requestLocationData("lbs", 2000, 10, this);
		}
	}

	@Override
	public void deactivate() {
		locationListener = null;
		if (locationManager != null) {
			locationManager.removeUpdates(this);
			locationManager.destroy();
		}
		// Set to null so the next activate builds a fresh proxy instead of reusing a destroyed
		// one.
		locationManager = null;
	}

	@Override
	public void onLocationChanged(AMapLocation location) {
		// After deactivate the listener is null, so callbacks that arrive late are ignored.
		if (locationListener != null && location != null) {
			locationListener.onLocationChanged(location);
			marker.setPosition(new LatLng(location.getLatitude(), location.getLongitude()));
			// Copies the camera bearing to the my-location icon, replacing the initial 180 set in
			// setupMap.
			float angle = map.getCameraPosition().bearing;
			map.setMyLocationRotateAngle(angle);
		}
	}

	@Override
	public void onLocationChanged(Location location) {
	}

	@Override
	public void onProviderDisabled(String provider) {
	}

	@Override
	public void onProviderEnabled(String provider) {
	}

	@Override
	public void onStatusChanged(String provider, int status, Bundle extras) {

	}
}

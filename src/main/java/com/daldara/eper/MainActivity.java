/*
 * Runs the main screen of a parking app, with a map tab, an order tab and a ticket tab. The bottom
 * buttons switch between the tabs by toggling three layouts. onCreate sets StrictMode policies and
 * the map view, then initViews wires every widget. Each location fix from the map's location
 * source stores the coordinates and starts nearbyParksTask on a new thread, and refreshParkMarkers
 * redraws car-park markers from parkList. Tab clicks start orderTask or ticketTask threads, and
 * keyword searches run an asynchronous POI query that ends in a list dialog. A scanned code's
 * first letter picks which signed HTTP request goes to the server.
 */
package com.daldara.eper;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.location.Location;
import android.os.Bundle;
import android.os.Handler;
import android.os.StrictMode;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.location.LocationManagerProxy;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMap.InfoWindowAdapter;
import com.amap.api.maps.AMap.OnMapClickListener;
import com.amap.api.maps.AMap.OnMarkerClickListener;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.LocationSource.OnLocationChangedListener;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.SuggestionCity;
import com.amap.api.services.help.Inputtips;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.amap.api.services.poisearch.PoiSearch.OnPoiSearchListener;
import com.daldara.entity.DwParkEntity;
import com.daldara.tools.StringUtils;
import com.daldara.utils.GlobalVariable;
import com.daldara.utils.InputTextUtils;
import com.daldara.utils.Md5Util;
import com.daldara.utils.XActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;
import com.zijunlin.Zxing.Demo.CaptureActivity;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The activity implements all the map, location, search and text callbacks itself, so every
 * callback runs against this one object and its shared fields.
 */
public class MainActivity extends XActivity implements TextWatcher,
        OnClickListener, AMapLocationListener, InfoWindowAdapter,
        OnMapClickListener, OnMarkerClickListener, LocationSource,
        OnPoiSearchListener {
    private MapView mapView; // 地图视图
    private AMap aMap; // 地图对象
    AutoCompleteTextView searchInput;
    private RelativeLayout mapLayout; // 地图主布局
    private LinearLayout orderLayout; // 订单主布局
    private LinearLayout ticketLayout; // 停车券主布局
    /**
     * Application object, cast to GlobalVariable in initViews; it supplies the IMEI, session id,
     * server URL, sign key, login user id and service paths.
     */
    GlobalVariable appState;
    private LocationManagerProxy locationManager; // 定位管理器
    private OnLocationChangedListener locationListener; // 定位监听
    private Marker selectedMarker; // 选择停车场图标
    private PoiSearch poiSearch; // POI搜索
    private PoiSearch.Query poiQuery; // 搜索条件
    private ListView poiListView;
    /**
     * refreshParkMarkers reads this list without a null check, so it must be filled before that
     * method runs; each entry's coordinates and lot count must be numeric strings.
     */
    List<DwParkEntity> parkList; // 停车场列表
    ListView parkListView;
    /**
     * Raw list backing the order adapter; entries must be maps holding parkName, orderTempState,
     * priceName and orderCreateTime for SimpleAdapter to bind them.
     */
    ArrayList orderList; // 订单数据
    /**
     * Backs the ticket adapter, which is attached to parkListView; entries are maps keyed by
     * parking_logo, parking_name, park_name and partTkt_date.
     */
    ArrayList parkingList; // 停车券数据
    // 订单列表显示列表
    private ListView orderListView;
    private TextView searchButton; // 搜索按钮
    /**
     * Stays 0.0 until the first fix reaches onLocationChanged; refreshParkMarkers places the
     * position marker and the camera from this field and longitude.
     */
    double latitude;
    double longitude;
    // 消息代码
    static final int orderListCode = 1000;
    static final int ticketListCode = 2000;
    static final int orderEmptyCode = 1100;
    static final int ticketEmptyCode = 2100;
    static final int parkListCode = 3000;
    static final int noScanOrderCode = 4100;
    // 错误代码
    static final int statusNotFound = 404;
    static final int statusServerError = 500;
    static final int statusUnreachable = 600;
    // App相关信息
    private String imei;
    private String clientId;
    String baseUrl;
    String signKey;
    /**
     * Text the scanner returns under the SCANINFO extra; onActivityResult uses its first letter to
     * choose the request.
     */
    String scanResult;
    TextView ticketEmptyText;
    TextView orderEmptyText;
    // 进度条对话框
    private ProgressDialog progressDialog = null;
    // POI 搜索条件
    private String keyword = ""; // 搜索关键字
    private int pageIndex = 0; // 页码
    private AlertDialog poiDialog = null; // POI对话框
    AlertDialog alertDialog = null;
    /**
     * onDestroy uses this handler to drop any pending posts of the four task runnables.
     */
    final Handler mainHandler = new MainMessageHandler(this);
    private Runnable scanOrderCheckTask = new ScanOrderCheckTask(this);
    // 用于刷新周围停车场信息
    Runnable nearbyParksTask = new ParkingLotFetchTask(this);

    /**
     * Needs mapView already assigned, because initMap reads mapView.getMap(). The list views must
     * be found before initOrderList and initTicketList attach adapters to them.
     */
    private void initViews() {
        // 获取全局数据
        appState = ((GlobalVariable) getApplicationContext());
        // 初始化设备ID
        imei = appState.getImei();
        // A stored client id becomes the session id only when the app has none yet, so an existing
        // session id is kept.
        clientId = getValue("cid");
        if (clientId != null && (appState.getSessionId() == null || appState.getSessionId().equals(""))) {
            appState.setSessionId(clientId);
        }
        // 初始化服务URL
        baseUrl = appState.getServerUrl();
        // 初始化签名密钥
        signKey = appState.getSignKey();
        // 获取视图主布局
        ticketLayout = (LinearLayout) findViewById(R.id.ticket_main_layout);
        orderLayout = (LinearLayout) findViewById(R.id.orders_main_layout);
        mapLayout = (RelativeLayout) findViewById(R.id.map_main_layout);
        // 获取列表控件
        orderListView = (ListView) findViewById(R.id.order_list_view);
        parkListView = (ListView) findViewById(R.id.park_lot_list_view);
        // 获取搜索控件
        searchInput = (AutoCompleteTextView) findViewById(R.id.keyWord);
        searchInput.setOnFocusChangeListener(focusListener);
        searchInput.addTextChangedListener(this);
        // 获取空列表文本
        orderEmptyText = (TextView) findViewById(R.id.orders_empty_text);
        ticketEmptyText = (TextView) findViewById(R.id.ticket_empty_text);
        // 初始化地图
        initMap();
        // 初始化订单列表
        initOrderList();
        // 初始化停车卷列表
        initTicketList();
        // 总部账号管理
        findViewById(R.id.ma_button).setOnClickListener(this);
        // 扫一扫
        findViewById(R.id.scan).setOnClickListener(this);
        // 地图
        findViewById(R.id.map_button).setOnClickListener(this);
        // 我的订单
        findViewById(R.id.order_list).setOnClickListener(this);
        // 停车券
        findViewById(R.id.park_ticket).setOnClickListener(this);
        // 搜索
        searchButton = (TextView) findViewById(R.id.search_button);
        // The search button is made focusable in touch mode and takes focus, so the search input
        // does not start focused.
        searchButton.setOnClickListener(this);
        searchButton.setFocusable(true);
        searchButton.setFocusableInTouchMode(true);
        searchButton.requestFocus();
        searchButton.requestFocusFromTouch();
        // 刷新
        findViewById(R.id.update_location).setOnClickListener(this);
        // 刷新按钮背景透明度
        findViewById(R.id.update_location).getBackground().setAlpha(0x96);
    }

    // 地图视图
    private void showMapView() {
        // After each show method exactly one of the three main layouts is visible, and the
        // matching tab label is tinted orange_red while the other two turn black.
        mapLayout.setVisibility(View.VISIBLE);
        orderLayout.setVisibility(View.GONE);
        ticketLayout.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.map_button)).setTextColor(getResources().getColor(R.color.orange_red));
        ((TextView) findViewById(R.id.order_list)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.park_ticket)).setTextColor(getResources().getColor(R.color.black));
    }

    // 订单列表视图
    private void showOrderView() {
        mapLayout.setVisibility(View.GONE);
        orderLayout.setVisibility(View.VISIBLE);
        ticketLayout.setVisibility(View.GONE);
        // The empty-list text is hidden on every switch, so a message left by an earlier load does
        // not show while a new load runs.
        orderEmptyText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.map_button)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.order_list)).setTextColor(getResources().getColor(R.color.orange_red));
        ((TextView) findViewById(R.id.park_ticket)).setTextColor(getResources().getColor(R.color.black));
    }

    // 停车券列表视图
    private void showTicketView() {
        mapLayout.setVisibility(View.GONE);
        orderLayout.setVisibility(View.GONE);
        ticketLayout.setVisibility(View.VISIBLE);
        ticketEmptyText.setVisibility(View.GONE);
        ((TextView) findViewById(R.id.map_button)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.order_list)).setTextColor(getResources().getColor(R.color.black));
        ((TextView) findViewById(R.id.park_ticket)).setTextColor(getResources().getColor(R.color.orange_red));
    }

    // 订单列表初始化
    private void initOrderList() {
        // The adapter keeps a reference to this list; reloadOrderList later builds a new adapter
        // over whatever list orderList then refers to.
        orderList = new ArrayList();
        SimpleAdapter adapter = new SimpleAdapter(this, orderList,
                R.layout.order_list_item, new String[] { "parkName",
                "orderTempState", "priceName", "orderCreateTime" },
                new int[] { R.id.park_name, R.id.order_state,
                        R.id.price_value, R.id.order_time });
        orderListView.setAdapter(adapter);
        // The click listener sits on the ListView rather than the adapter, so it survives the
        // adapter swaps in reloadOrderList.
        orderListView.setOnItemClickListener(new OrderItemClickListener(this));
    }

    // 停车卷列表初始化
    private void initTicketList() {
        parkingList = new ArrayList();
        // 设置列表适配器
        SimpleAdapter adapter = new SimpleAdapter(this, parkingList,
                R.layout.ticket_list_item, new String[] { "parking_logo",
                "parking_name", "park_name", "partTkt_date" }, new int[] {
                R.id.ticket_parking_logo, R.id.ticket_parking_name,
                R.id.ticket_park_name, R.id.ticket_created_time });

        adapter.setViewBinder(new TicketLogoViewBinder(this));
        parkListView.setAdapter(adapter);
        parkListView
                .setOnItemClickListener(new TicketItemClickListener(this));
    }

    // 地图初始化
    private void initMap() {
        // The null check means the style and listeners are set only once per activity instance.
        if (aMap == null) {
            aMap = mapView.getMap();
            MyLocationStyle myLocationStyle = new MyLocationStyle();
            myLocationStyle.myLocationIcon(BitmapDescriptorFactory.fromResource(R.drawable.location));
            myLocationStyle.strokeColor(Color.TRANSPARENT);
            myLocationStyle.radiusFillColor(Color.TRANSPARENT);
            aMap.setMyLocationStyle(myLocationStyle);
            // Registering this activity as location source makes the map call activate and
            // deactivate, which start and stop location updates.
            aMap.setLocationSource(this);// 设置了定位的监听
            aMap.getUiSettings().setMyLocationButtonEnabled(true);// 显示默认的定位按钮
            aMap.setMyLocationEnabled(true);// 可触发定位并显示当前位置
            aMap.moveCamera(CameraUpdateFactory.zoomTo(17));
            aMap.setInfoWindowAdapter(this);
            aMap.setOnMarkerClickListener(this);
            aMap.setOnMapClickListener(this);
        }
    }

    // 重新加载停车场信息到地图并刷新显示
    final void refreshParkMarkers() {
        // clear removes every marker, including the previous position marker, so each call
        // rebuilds all markers from parkList.
        aMap.clear();
        for (int i = 0; i < parkList.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            // Double.valueOf throws NumberFormatException for a non-numeric coordinate, which ends
            // the loop partway, after the map has already been cleared.
            markerOption.position(new LatLng(Double.valueOf(parkList.get(i).getPark_latitude()),
                    Double.valueOf(parkList.get(i).getPark_longitude()))); // 这个是图标的坐标
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(parkList.get(i).getPark_name());
            stringBuilder.append("\n");
            // For a price type other than 2, the second title line is price name and yuan price:
            // name A, price name Hourly and price 5 give "A", then "Hourly: 5元". Type 2 shows
            // park_charge followed by the price as a discount, and the discount is omitted when
            // the price is exactly 100.
            if (!parkList.get(i).getPrice_type().equals("2")) {
                stringBuilder.append(parkList.get(i).getPrice_name()).append(": ");
                stringBuilder.append(parkList.get(i).getPrice_rmb()).append("元");
            } else {
                stringBuilder.append(parkList.get(i).getPark_charge());
                if (!parkList.get(i).getPrice_rmb().equals("100")) {// 折扣
                    stringBuilder.append(" ").append(parkList.get(i).getPrice_rmb()).append("折");
                }
            }
            markerOption.title(stringBuilder.toString());
            // The snippet park tags the marker as a car park; getInfoWindow checks it to choose
            // the custom layout.
            markerOption.snippet("park");
            markerOption.draggable(false);
            // Background and text colour: a park_on_off of 1 gives gray whatever the count.
            // Otherwise fewer than 10 lots gives orange with red text, 10 to 19 green, 20 to 29
            // blue, and 30 or more purple; for example, 15 lots gives the green background with
            // dark_green text.
            int lots = Integer.valueOf(parkList.get(i).getPark_lot_num());
            int txtColor;
            Bitmap icon;
            Resources res = getResources();
            if ("1".equals(parkList.get(i).getPark_on_off())) {
                icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.gray_map_bg);
                txtColor = Color.GRAY;
            } else if (lots < 10) {
                icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.orange_map_bg);
                txtColor = Color.RED;
            } else if (lots >= 10 && lots < 20) {
                icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.green_map_bg);
                txtColor = res.getColor(R.color.dark_green);
            } else if (lots >= 20 && lots < 30) {
                icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.blue_map_bg);
                txtColor = res.getColor(R.color.dark_blue);
            } else {
                icon = BitmapFactory.decodeResource(getResources(),
                        R.drawable.purple_map_bg);
                txtColor = Color.BLUE;
            }
            // 创建新的位图
            int w = icon.getWidth();
            int h = icon.getHeight();
            Bitmap bmp = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888); // 创建一个新的和SRC长度宽度一样的位图
            Canvas canvas = new Canvas(bmp);
            Paint photoPaint = new Paint();
            photoPaint.setDither(true);
            photoPaint.setFilterBitmap(true);
            Rect src = new Rect(0, 0, icon.getWidth(), icon.getHeight());
            Rect dst = new Rect(0, 0, w, h);
            canvas.drawBitmap(icon, src, dst, photoPaint);
            // 背景上绘制文字
            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG
                    | Paint.DEV_KERN_TEXT_FLAG);
            textPaint.setTextAlign(Paint.Align.CENTER);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setColor(txtColor);
            // Price types 2, 1 and 0 each draw one character, at sizes 28, 25 and 25. Any other
            // type draws an empty string at the paint's default size.
            String parkPrice = "";
            if (parkList.get(i).getPrice_type().equals("2")) {
                textPaint.setTextSize(28.0f);
                parkPrice = "折";
            } else if (parkList.get(i).getPrice_type().equals("1")) {
                textPaint.setTextSize(25.0f);
                parkPrice = "预";
            } else if (parkList.get(i).getPrice_type().equals("0")) {
                textPaint.setTextSize(25.0f);
                parkPrice = "团";
            }
            // With CENTER alignment x is the horizontal middle, but y is the text baseline, so the
            // glyph sits just above the vertical centre.
            canvas.drawText(parkPrice, w / 2, h / 2, textPaint);
            canvas.save(Canvas.ALL_SAVE_FLAG);
            canvas.restore();
            markerOption.icon(BitmapDescriptorFactory.fromBitmap(bmp));

            // The entity is attached to the marker, so code that holds only the Marker can read
            // the car park back from its object.
            aMap.addMarker(markerOption).setObject(parkList.get(i));
        }
        // 当前位置标记
        MarkerOptions markerOption = new MarkerOptions();
        // This marker has no park snippet, so its info window goes through the POI branch of
        // getInfoWindow; before any fix it sits at 0,0.
        markerOption.position(new LatLng(latitude, longitude)); // 这个是图标的坐标
        markerOption.draggable(false);// 设置不可拖动
        // Animates the eleven frames from getLocationIcons with period 3.
        markerOption.icons(getLocationIcons()).period(3); // 设置定位动画
        aMap.addMarker(markerOption);

        // Only the map centre moves; the zoom set in initMap is kept.
        aMap.moveCamera(CameraUpdateFactory.changeLatLng(new LatLng(latitude,
                longitude)));
    }

    // 获取定位动画列表
    private ArrayList getLocationIcons() {
        // The frames are added in order from flying_01 to flying_11, and the position marker
        // animates them in that list order.
        ArrayList icons = new ArrayList();
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_01));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_02));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_03));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_04));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_05));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_06));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_07));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_08));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_09));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_10));
        icons.add(BitmapDescriptorFactory.fromResource(R.drawable.flying_11));
        return icons;
    }

    // 开始显示进度框
    private void showProgressDialog() {
        // One dialog instance is reused across searches. It cannot be cancelled by the user, so it
        // stays until dismissProgressDialog runs from onPoiSearched.
        if (progressDialog == null)
            progressDialog = new ProgressDialog(this);
        progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progressDialog.setIndeterminate(false);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("正在搜索:\n" + keyword);
        progressDialog.show();
    }

    // 隐藏进度条
    private void dismissProgressDialog() {
        if (progressDialog != null)
            progressDialog.dismiss();

    }

    // 重新加载订单信息列表
    final void reloadOrderList() {
        // Building a new adapter, rather than notifying the old one, makes the view pick up the
        // current orderList even if that field now points to a new list.
        SimpleAdapter adapter = new SimpleAdapter(this, orderList,
                R.layout.order_list_item, new String[] { "parkName",
                "orderTempState", "priceName", "orderCreateTime" },
                new int[] { R.id.park_name, R.id.order_state,
                        R.id.price_value, R.id.order_time });
        orderListView.setAdapter(adapter);
    }

    // 重新加载停车券信息列表
    final void reloadTicketList() {
        SimpleAdapter adapter = new SimpleAdapter(this, parkingList,
                R.layout.ticket_list_item, new String[] { "parking_logo",
                "parking_name", "park_name", "partTkt_date" }, new int[] {
                R.id.ticket_parking_logo, R.id.ticket_parking_name,
                R.id.ticket_park_name, R.id.ticket_created_time });
        adapter.setViewBinder(new ParkingLogoViewBinder(this));
        parkListView.setAdapter(adapter);
    }

    // POI搜索
    protected void searchPoi() {
        // Each new search resets the page to 0 with 10 results per page. The query is kept in
        // poiQuery so that onPoiSearched can recognise results from an older query.
        hideSoftInput();
        showProgressDialog();
        // 开始POI搜索
        pageIndex = 0;
        // 初始化查询条件
        poiQuery = new PoiSearch.Query(keyword, "", "成都");
        poiQuery.setPageSize(10);
        poiQuery.setPageNum(pageIndex);// 设置查询页码

        poiSearch = new PoiSearch(this, poiQuery);
        poiSearch.setOnPoiSearchListener(this);
        // The result arrives later in onPoiSearched, and the progress dialog shown above stays up
        // until then.
        poiSearch.searchPOIAsyn();
    }

    // 标记信息框视图
    public void renderParkInfoWindow(final Marker marker, View view) {
        // 头部菜单
        view.findViewById(R.id.details).setOnClickListener(new ParkMarkerClickListener(this, marker));
        // The details and navigate listeners both get this activity and the marker, so each click
        // acts on the car park that owns this window.
        view.findViewById(R.id.navigate).setOnClickListener(new ParkNavigateListener(this, marker));

        // 视图头部标题
        String title = marker.getTitle();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            // The whole title is spanned dark gray; a null title leaves the view empty instead of
            // failing.
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF4D4D4D")), 0,
                    titleText.length(), 0);
            titleUi.setText(titleText);

        } else {
            titleUi.setText("");
        }
        String snippet = marker.getSnippet();
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF828282")), 0,
                    snippetText.length(), 0);
            // Text size 1 keeps the snippet, which reads park for car-park markers, in the layout
            // while making it practically unreadable.
            snippetUi.setTextSize(1);
            snippetUi.setText(snippetText);
        } else {
            snippetUi.setText("");
        }
    }

    // 地址位置信息列表
    public void showPoiListDialog(List items) {
        // Any earlier POI dialog is dismissed and dropped first, so at most one is open at a time.
        dismissPoiDialog();
        poiDialog = new AlertDialog.Builder(this).create();
        poiDialog.setCanceledOnTouchOutside(false);
        // The dialog is shown before its window gets the custom content view and a 0.2 dim amount,
        // so the layout replaces the empty alert's content.
        poiDialog.show();
        Window window = poiDialog.getWindow();
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.dimAmount = 0.2f;
        window.setAttributes(lp);
        window.setContentView(R.layout.search_location_dialog);
        // 数据集合
        ArrayList pointList = new ArrayList();
        // Every element must be a PoiItem, since each is cast without a check.
        for (int i = 0; i < items.size(); i++) {
            PoiItem poiItem = (PoiItem) items.get(i);
            // Each POI becomes a map keyed like the adapter's from-keys; the coordinates are
            // stored as numbers, and SimpleAdapter shows them as text.
            HashMap item = new HashMap();
            item.put("point_name", poiItem.getTitle());
            item.put("point_longitude", poiItem.getLatLonPoint().getLongitude());
            item.put("point_latitude", poiItem.getLatLonPoint().getLatitude());
            pointList.add(item);
        }
        // 设置列表适配器
        SimpleAdapter adapter = new SimpleAdapter(this, pointList,
                R.layout.search_location_dialog_item, new String[] {
                "point_name", "point_longitude", "point_latitude" },
                new int[] { R.id.point_name, R.id.point_longitude,
                        R.id.point_latitude });

        this.poiListView = (ListView) window
                .findViewById(R.id.listview_search_location);
        this.poiListView.setAdapter(adapter);

        // 绑定列表响应事件
        this.poiListView.setOnItemClickListener(new LocationItemClickListener(this));

    }

    // 关闭POI对话框
    public void dismissPoiDialog() {
        // The field is nulled after dismissal, so repeated calls do nothing.
        if (poiDialog != null) {
            poiDialog.dismiss();
            poiDialog = null;
        }
    }

    // 隐藏软键盘
    public void hideSoftInput() {
        // peekDecorView returns null before the window's decor exists; in that case there is no
        // window token and nothing to hide.
        View view = getWindow().peekDecorView();
        if (view != null) {
            ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    /**
     * Like onProviderEnabled and onProviderDisabled below, this is an empty callback that the
     * location listener interface requires.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {

    }

    @Override
    public void onProviderEnabled(String provider) {

    }

    @Override
    public void onProviderDisabled(String provider) {

    }

    @Override
    public void onLocationChanged(AMapLocation aLocation) {
        // Once deactivate has cleared locationListener, later fixes neither move the location dot
        // nor start a car-park refresh.
        if (locationListener != null && aLocation != null) {
            locationListener.onLocationChanged(aLocation); // 显示系统小蓝点
            // Stored before the refresh thread starts; refreshParkMarkers reads these fields for
            // the position marker and the camera.
            latitude = aLocation.getLatitude();
            longitude = aLocation.getLongitude();
            // 更新周边停车场信息
            new Thread(nearbyParksTask).start();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // mapView must receive the activity's lifecycle calls, which is why onCreate, onPause,
        // onSaveInstanceState and onDestroy also forward to it.
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
        // Stops location updates on pause; the next activate from the map builds a new location
        // manager.
        deactivate();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void activate(OnLocationChangedListener listener) {
        // Keeps the map's listener and creates the location proxy only once; a later activate
        // while the proxy exists only swaps the listener.
        locationListener = listener;
        if (locationManager == null) {
            locationManager = LocationManagerProxy.getInstance(this);
            locationManager.requestLocationData("lbs", -1, 9999, this);
        }
    }

    @Override
    public void deactivate() {
        locationListener = null;
        // removeUpdates runs before destroy so this activity stops receiving fixes, and nulling
        // the field lets activate create a fresh proxy.
        if (locationManager != null) {
            locationManager.removeUpdates(this);
            locationManager.destroy();
        }
        locationManager = null;
    }

    /**
     * The plain Android Location overload does nothing; fixes are handled by the AMapLocation
     * overload above.
     */
    @Override
    public void onLocationChanged(Location location) {

    }

    @Override
    public View getInfoWindow(Marker marker) {
        // Markers whose snippet equals park get the car-park layout; every other marker gets the
        // POI layout.
        View infoWindow;
        // 判断是不是停车场标志
        if (StringUtils.isEqual("park", marker.getSnippet())) {
            infoWindow = getLayoutInflater().inflate(R.layout.custom_info_window, null);
            renderParkInfoWindow(marker, infoWindow);
            // Keeps the screen on while the info window view is shown.
            infoWindow.setKeepScreenOn(true);
        } else {
            infoWindow = getLayoutInflater().inflate(R.layout.poi_info_contents, null);
            renderPoiInfoWindow(marker, infoWindow);
            infoWindow.setKeepScreenOn(true);
        }
        return infoWindow;
    }

    @Override
    public View getInfoContents(Marker marker) {
        // getInfoWindow returns a view for every marker, so this content hook returns null.
        return null;
    }

    // 显示推荐城市
    private void showSuggestionCities(List<SuggestionCity> suggestion) {
        // Puts every suggested city's name, city code and ad code into a single message, one city
        // per line.
        StringBuilder txt = new StringBuilder();
        txt.append("推荐城市").append("\n");
        for (int i = 0; i < suggestion.size(); i++) {
            txt.append("城市名称:").append(suggestion.get(i).getCityName());
            txt.append("城市区号:").append(suggestion.get(i).getCityCode());
            txt.append("城市编码:").append(suggestion.get(i).getAdCode());
            txt.append("\n");
            txt.append(" ");
            txt.append(" ");
        }
        showMessage(txt.toString());
    }

    // POI标记信息框视图
    public void renderPoiInfoWindow(Marker marker, View view) {
        // 导航
        ImageView imageView = (ImageView) view.findViewById(R.id.image);
        imageView.setImageResource(R.drawable.navigation_map);
        // The navigation image's click goes to a MainActionListener built on this activity.
        imageView.setOnClickListener(new MainActionListener(this));

        String title = marker.getTitle();
        String snippet = marker.getSnippet();
        TextView titleUi = ((TextView) view.findViewById(R.id.title));
        if (title != null) {
            SpannableString titleText = new SpannableString(title);
            titleText.setSpan(new ForegroundColorSpan(Color.parseColor("#ff788bb7")), 0,
                    titleText.length(), 0);
            // The title view shows the title and the snippet on two lines, while the separate
            // snippet view below is shrunk to size 1.
            titleUi.setText(titleText + "\n" + snippet);

        } else {
            titleUi.setText("");
        }
        TextView snippetUi = ((TextView) view.findViewById(R.id.snippet));
        if (snippet != null) {
            SpannableString snippetText = new SpannableString(snippet);
            snippetText.setSpan(new ForegroundColorSpan(Color.parseColor("#FF828282")), 0,
                    snippetText.length(), 0);
            snippetUi.setTextSize(1);
            snippetUi.setText(snippetText);
        } else {
            snippetUi.setText("");
        }
    }

    @Override
    public void onMapClick(LatLng latLng) {
        // Hides only the window of the last clicked marker; selectedMarker is not cleared here.
        if (selectedMarker != null) {
            selectedMarker.hideInfoWindow();
        }

    }

    @Override
    public boolean onMarkerClick(Marker marker) {
        selectedMarker = marker;
        marker.showInfoWindow();
        // Returning true consumes the click, so the map's default marker handling is skipped and
        // the window is shown here instead.
        return true;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Every text change, down to each typed character, starts a new tips request for the
        // trimmed text in the fixed city; InputTipsResultListener receives the results.
        String newText = s.toString().trim();
        Inputtips inputTips = new Inputtips(MainActivity.this,
                new InputTipsResultListener(this));

        try {
            inputTips.requestInputtips(newText, "成都");// 第一个参数表示提示关键字，第二个参数为城市
        } catch (AMapException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void onPoiSearched(PoiResult result, int rCode) {
        // rCode 0 means success; any other code is reported as a network error. A result whose
        // query differs from poiQuery belongs to an earlier search and is ignored.
        if (rCode == 0) {
            if (result != null && result.getQuery() != null) {// 搜索poi的结果
                if (result.getQuery().equals(poiQuery)) {// 是否是同一条
                    int page = result.getPageCount();// 返回结果总页数
                    List poiItems = result.getPois();// 取得第一页的poiitem数据
                    List suggestionCities = result.getSearchSuggestionCitys();// 当搜索不到poiitem数据时，会返回含有搜索关键字的城市信息
                    dismissProgressDialog();// 隐藏进度条
                    // POI items come first. Suggested cities are shown only when there are no
                    // items, and with neither the no-result message appears.
                    if (poiItems != null && poiItems.size() > 0) {
                        showPoiListDialog(poiItems);
                    } else if (suggestionCities != null
                            && suggestionCities.size() > 0) {
                        showSuggestionCities(suggestionCities);
                    } else {
                        showMessage(R.string.no_result);
                    }
                }
            } else {
                dismissProgressDialog();// 隐藏进度条
                showMessage(R.string.no_result);
            }
        } else {
            dismissProgressDialog();// 隐藏进度条
            showMessage(R.string.error_network);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            // 停车券
            case R.id.park_ticket:
                // Switches the tab, shows the message dialog, then runs ticketTask on a new thread
                // so its work stays off the main thread.
                showTicketView();
                showMessageDialog("", "0");
                new Thread(ticketTask).start();
                break;
            // 地图定位
            case R.id.map_button:
                showMapView();
                break;
            // 扫一扫
            case R.id.scan:
                // Request code 1 is the value onActivityResult matches to handle the scan result.
                startActivityForResult(new Intent(this, CaptureActivity.class), 1);
                break;
            case R.id.order_list:
                // Same order as the ticket tab: show the layout, show the dialog, then start
                // orderTask on its own thread.
                showOrderView();
                showMessageDialog("", "0");
                new Thread(orderTask).start();
                break;
            // 总部帐号管理
            case R.id.ma_button:
                startActivity(new Intent(this, AccountActivity.class));
                break;
            // 搜索事件
            case R.id.search_button:
                // 设置焦点到按钮
                searchButton.requestFocus();
                searchButton.requestFocusFromTouch();
                // The keyword is re-read on every click; an empty string shows a prompt instead of
                // searching.
                keyword = InputTextUtils.getText(searchInput);
                if ("".equals(keyword)) {
                    showMessage("请输入搜索关键字!");
                } else {
                    searchPoi();
                }
                break;
            // 刷新
            case R.id.update_location:
                // The refresh button runs scanOrderCheckTask on a new thread, then falls through to
                // default, which does nothing.
                new Thread(scanOrderCheckTask).start();
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 处理扫描结果
        switch (requestCode) {
            // Only request code 1 is handled; any other code shows a scan-error message.
            case 1:
                if (resultCode == RESULT_OK) {
                    // RESULT_OK must come with data carrying a non-null SCANINFO, because
                    // startsWith is then called on it directly.
                    scanResult = data.getStringExtra("SCANINFO");

                    // 判断来源(停车卷)
                    if (scanResult.startsWith("T")) {
                        // A code starting with T requests the ticket under service path index 1;
                        // its eperCode is md5Concat over the scanned code followed by the user id,
                        // keyed with signKey.
                        RequestParams params = new RequestParams();
                        params.put("parkingId", scanResult);
                        params.put("userId", appState.getLoginUserId());
                        params.put(
                                "eperCode",
                                Md5Util.md5Concat(scanResult
                                        + appState.getLoginUserId(), signKey));

                        AsyncHttpClient client = new AsyncHttpClient();
                        client.get(baseUrl
                                + appState.getServicePaths().get(1)
                                + "/getParkingTicket", params, new ScanResponseHandler(this));
                    }
                    // 为停车场
                    else if (scanResult.startsWith("P")) {
                        // 用户快速开单
                        RequestParams params = new RequestParams();
                        // A code starting with P creates a scan order under service path index 2;
                        // eperCode signs the user id, then the park code, then the IMEI, in that
                        // order.
                        params.put("userId", appState.getLoginUserId());
                        params.put("parkId", scanResult);
                        params.put("userImei", imei);
                        params.put("eperCode", Md5Util
                                .md5Concat(appState.getLoginUserId()
                                        + scanResult + imei, signKey));
                        AsyncHttpClient client = new AsyncHttpClient();
                        client.get(baseUrl + appState.getServicePaths().get(2)
                                + "/createScanOrder", params,
                                new OrderCreateResponseHandler(this));
                    }
                    // 错误信息
                    else {
                        // Any other first letter, including an empty scan string, is rejected with
                        // a message.
                        showMessage("扫描二维码不正确");
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    // Result codes other than RESULT_OK and RESULT_CANCELED do nothing.
                    showMessage("没有扫描出结果");
                }
                break;
            default:
                showMessage("扫描出错");
                break;
        }
    }

    @Override
    protected void onDestroy() {
        // Removes any pending posts of the four runnables from mainHandler; threads that are
        // already running them are not stopped by this.
        mainHandler.removeCallbacks(scanOrderCheckTask);
        mainHandler.removeCallbacks(nearbyParksTask);
        mainHandler.removeCallbacks(ticketTask);
        mainHandler.removeCallbacks(orderTask);
        // The map view is destroyed before super.onDestroy, following the same lifecycle
        // forwarding as the other overrides.
        mapView.onDestroy();
        super.onDestroy();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // requestWindowFeature must come before setContentView, or Android throws.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.main_activity);
        // The thread policy only logs disk and network use on this thread, but the VM policy's
        // penaltyDeath kills the process when a leaked SQLite or closable object is detected.
        StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder()
                .detectDiskReads().detectDiskWrites().detectNetwork()
                .penaltyLog().build());
        StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder()
                .detectLeakedSqlLiteObjects().detectLeakedClosableObjects()
                .penaltyLog().penaltyDeath().build());
        // mapView is assigned and given onCreate before initViews, because initMap inside it calls
        // mapView.getMap().
        mapView = (MapView) findViewById(R.id.map);
        mapView.onCreate(savedInstanceState);
        initViews();
    }

    /**
     * Although declared last, these are field initializers, so they are set when the activity is
     * constructed, before onCreate, onClick or onDestroy can read them.
     */
    private Runnable orderTask = new OrderFetchTask(this);
    private Runnable ticketTask = new TicketFetchTask(this);

}

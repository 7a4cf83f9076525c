/*
 * Drives the map screen, the route and navigation screens and the location screen through
 * Robolectric, against the shared setup of AppTestBase. mainWithParks logs in, reports a location
 * and waits for the five park markers, and most tests start from there: they tap a marker to open
 * its info window, then press details or navigate and check the dialog, the toast or the intent
 * that follows. Search tests type into the keyword box and wait for tips, toasts or the place
 * list. The route test steps SimpleNaviRouteActivity's lifecycle by hand, so the screen can be
 * checked both before and after a route is drawn.
 */
package com.daldara.eper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AutoCompleteTextView;
import android.widget.ImageView;
import android.widget.ListView;

import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;


/** Nearby parks, park actions, place search, route and navigation, my location. */
public class MapTest extends AppTestBase {

    /** The marker's icon, as the map shows it: the legacy graphics record its background, not its glyph. */
    static String icon(Marker marker) {
        // The marker's view must be an ImageView holding a BitmapDrawable; any other view or
        // drawable makes these casts throw ClassCastException.
        Bitmap bitmap = ((BitmapDrawable) ((ImageView) marker.view).getDrawable()).getBitmap();
        // Robolectric's shadow bitmap keeps a text description of how the bitmap was made; callers
        // search it for a "drawable/..." resource name.
        return shadowOf(bitmap).getDescription();
    }

    /**
     * Returns only once exactly five markers tagged "park" are on the map, so the tests that call
     * it can look parks up by name without waiting again.
     */
    MainActivity mainWithParks() throws Exception {
        MainActivity main = login();
        fix(30.6570, 104.0660);
        // The parks arrive asynchronously after the location is reported, and waiting on the exact
        // count keeps a half-filled map from passing.
        waitFor(() -> markers(main, "park").size() == 5);
        return main;
    }

    @Test
    public void fixShowsNearbyParksAndTapOpensInfoWindow() throws Exception {
        MainActivity main = mainWithParks();
        Marker park = park(main, "春熙路停车场");
        assertEquals("春熙路停车场\n预订价: 8元", park.getTitle());
        // All markers minus the park markers must be exactly one, so the map carries a single
        // marker besides the parks.
        assertEquals(1, markers(main, null).size() - markers(main, "park").size());
        park.view.performClick();
        // The info window's title is read from the root view that holds the details button. It
        // must match the marker's title, including its two lines.
        assertEquals("春熙路停车场\n预订价: 8元", text(main.findViewById(R.id.details).getRootView(), R.id.title));
        ((MapView) main.findViewById(R.id.map)).dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0,
                android.view.MotionEvent.ACTION_UP, 5, 5, 0));
        // After a touch-up at (5, 5) on the map, R.id.details can no longer be found, so tapping
        // the map closes the info window.
        assertNull(main.findViewById(R.id.details));
    }

    @Test
    public void markersAreColouredByFreeLotsAndTitledByPriceType() throws Exception {
        MainActivity main = mainWithParks();
        // Each row pairs a park with the background drawable its icon must be made from. The five
        // rows cover the five parks that mainWithParks waits for.
        String[][] expected = {
                {"天府广场停车场", "orange_map_bg"},
                {"春熙路停车场", "green_map_bg"},
                {"宽窄巷子停车场", "blue_map_bg"},
                {"锦里停车场", "purple_map_bg"},
                {"武侯祠停车场", "gray_map_bg"}};
        for (String[] park : expected) {
            assertTrue(icon(park(main, park[0])).contains("drawable/" + park[1]));
        }
        // This park's title carries a per-hour price with a discount instead of the "预订价" line
        // seen on the other parks.
        assertEquals("宽窄巷子停车场\n8元/小时 85折", park(main, "宽窄巷子").getTitle());
    }

    @Test
    public void detailsOpensPaymentAndNavigateOpensRoute() throws Exception {
        MainActivity main = mainWithParks();
        // The marker is tapped to open its info window, which holds the details and navigate
        // buttons. It is tapped again before navigate, after PayActivity has been followed.
        park(main, "天府广场停车场").view.performClick();
        click(main, R.id.details);
        PayActivity pay = follow(PayActivity.class);
        assertEquals("天府广场停车场", text(pay.getWindow().getDecorView(), R.id.order_park_name));

        park(main, "天府广场停车场").view.performClick();
        click(main, R.id.navigate);
        Intent route = nextIntent();
        assertEquals(SimpleNaviRouteActivity.class.getName(), route.getComponent().getClassName());
        // The route's start is the reported position (latitude 30.6570) and its end is the park's
        // (30.6580), each compared within 1e-9.
        assertEquals(30.6570, route.getDoubleExtra("startLatitude", 0), 1e-9);
        assertEquals(30.6580, route.getDoubleExtra("endLatitude", 0), 1e-9);
    }

    @Test
    public void detailsShowsBusyMeetPointAndMonthlyDialogs() throws Exception {
        MainActivity main = mainWithParks();
        // Each row holds a park and the text expected in the dialog's errorDisplay; a null text
        // means that park's dialog is only opened and closed.
        String[][] parks = {
                {"武侯祠停车场", "都被抢光了，可惜呀可惜  (╯_╰)"},
                {"锦里停车场", "请到停车场入口、联系管理员扫码享受优惠"},
                {"宽窄巷子停车场", null}};
        for (String[] park : parks) {
            park(main, park[0]).view.performClick();
            click(main, R.id.details);
            View dialog = main.alertDialog.getWindow().getDecorView();
            if (park[1] != null) {
                assertEquals(park[1], text(dialog, R.id.errorDisplay));
            }
            dialog.findViewById(R.id.errorConfirmBtn).performClick();
            // Confirming must both dismiss the dialog and clear main.alertDialog, so that the next
            // park opens a fresh one.
            assertNull(main.alertDialog);
        }
        // None of the three parks starts an activity from details, unlike the park in the previous
        // test, which opens PayActivity.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void searchShowsTipsAndPlacesAndPickingOneFetchesItsParks() throws Exception {
        MainActivity main = login();
        AutoCompleteTextView box = main.findViewById(R.id.keyWord);
        box.setText("春熙");
        // The adapter stays null until the first tips arrive, so both the null check and the count
        // are part of the wait.
        waitFor(() -> box.getAdapter() != null && box.getAdapter().getCount() == 1);
        assertEquals("春熙路", box.getAdapter().getItem(0));

        box.setText("西湖");
        click(main, R.id.search_button);
        // This keyword matches in another city, and the toast names that city instead of listing
        // places.
        waitFor(() -> ShadowToast.getTextOfLatestToast() != null && ShadowToast.getTextOfLatestToast().contains("城市名称:杭州"));
        box.setText("成都东站");
        click(main, R.id.search_button);
        // The lambda returns the list view once the place dialog exists and null before, so the
        // wait doubles as the lookup.
        ListView places = waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() == null ? null
                : (ListView) ShadowAlertDialog.getLatestAlertDialog().findViewById(R.id.listview_search_location));
        assertEquals("成都东站", text(places.getAdapter().getView(0, null, places), R.id.point_name));
        clickRow(places, 0);
        // Picking a row must close the place dialog before the parks around that place are
        // fetched.
        assertFalse(ShadowAlertDialog.getLatestAlertDialog().isShowing());
        waitFor(() -> markers(main, "park").size() == 1);
        assertTrue(park(main, "").getTitle().startsWith("成都东站停车场"));
        // main.latitude and main.longitude move to the chosen place, which is where the single
        // park marker was fetched.
        assertEquals(30.6291, main.latitude, 1e-9);
        assertEquals(104.1414, main.longitude, 1e-9);
    }

    @Test
    public void searchWithoutKeywordOrMatchSaysSo() throws Exception {
        MainActivity main = login();
        click(main, R.id.search_button);
        toastAfter("请输入搜索关键字!");
        type(main, R.id.keyWord, "火星");
        click(main, R.id.search_button);
        toastAfter("对不起，没有搜索到相关数据！");
    }

    @Test
    public void routeIsDrawnAndNavigationSpeaks() throws Exception {
        Intent intent = new Intent(app, SimpleNaviRouteActivity.class)
                .putExtra("startLatitude", 30.6570).putExtra("startLongitude", 104.0660)
                .putExtra("endLatitude", 30.6580).putExtra("endLongitude", 104.0655);
        // This first instance only checks that the back button finishes the screen; a second
        // controller is created below for the route itself.
        SimpleNaviRouteActivity back = Robolectric.buildActivity(SimpleNaviRouteActivity.class, intent).setup().get();
        click(back, R.id.backButton);
        assertTrue(back.isFinishing());
        ActivityController<SimpleNaviRouteActivity> routeScreen = Robolectric.buildActivity(SimpleNaviRouteActivity.class, intent);
        // Only create has run at this point; start, resume and visible are applied further down,
        // and only after them does the route appear.
        SimpleNaviRouteActivity route = routeScreen.create().get();
        // no route yet: the button is off, and navigation does not start without one
        assertFalse(route.findViewById(R.id.btn_startNav).isEnabled());
        click(route, R.id.btn_startNav);
        assertEquals("请先进行相对应的路径规划，再进行导航", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertFalse(route.isFinishing());
        routeScreen.start().resume().visible();
        // Exactly two markers mark the route's ends, and the second one's title carries the whole
        // trip's estimate.
        waitFor(() -> markers(route, null).size() == 2);
        assertTrue(markers(route, null).get(1).getTitle().startsWith("终点，全程约"));
        assertTrue(route.findViewById(R.id.btn_startNav).isEnabled());
        click(route, R.id.btn_startNav);
        Intent naviIntent = nextIntent();
        assertEquals(SimpleNaviActivity.class.getName(), naviIntent.getComponent().getClassName());
        // SimpleNaviActivity is built from the very intent the route screen started, so it
        // receives whatever extras that screen put on it.
        ActivityController<SimpleNaviActivity> naviScreen = Robolectric.buildActivity(SimpleNaviActivity.class, naviIntent).setup();
        SimpleNaviActivity navi = naviScreen.get();
        // Starting navigation also finishes the route screen.
        assertTrue(route.isFinishing());
        // Both the TextToSpeech instance and its spoken text appear asynchronously, so the wait
        // checks each of them in turn.
        waitFor(() -> ShadowTextToSpeech.getLastTextToSpeechInstance() != null
                && shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
        assertTrue(shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText().startsWith("开始导航，全程约"));
        // another screen covers navigation, then it comes back: guidance starts again
        shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).clearLastSpokenText();
        // Pausing and then resuming must speak again, which the cleared text makes visible.
        naviScreen.pause().resume();
        waitFor(() -> shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText() != null);
        ((ViewGroup) navi.findViewById(R.id.navi_view)).getChildAt(0).performClick();
        assertTrue(navi.isFinishing());
    }

    @Test
    public void locationFixesMoveTheAnimatedMarkerAndTheDot() throws Exception {
        LocationSourceActivity activity = Robolectric.buildActivity(LocationSourceActivity.class).setup().get();
        fix(30.6600, 104.0700);
        settle();
        // This marker object is kept, and after the second position its longitude is read from the
        // same object, so the marker is moved rather than replaced.
        Marker marker = markers(activity, null).get(0);
        assertEquals(30.6600, marker.getPosition().latitude, 1e-9);
        // Idles the main looper for three seconds, so any scheduled marker movement runs out
        // before the second position arrives.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(3));
        fix(30.6700, 104.0800);
        settle();
        assertEquals(104.0800, marker.getPosition().longitude, 1e-9);
        ViewGroup map = activity.findViewById(R.id.map);
        // The map view must hold exactly two children after both positions.
        assertEquals(2, map.getChildCount());
    }
}

/*
 * Base for the Robolectric tests. Before each test it fixes the Android ID, sets the payment and
 * WeChat test switches to false, and starts the local server from the app's own settings file.
 * Afterwards it stops that server and any held image server. The helpers drive screens as a user
 * would and pump the main looper between short sleeps, because network replies arrive on other
 * threads.
 */
package com.daldara.eper;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.Marker;
import com.daldara.server.EperServer;
import com.sun.net.httpserver.HttpServer;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Supplier;

/** Runs the app under Robolectric against the stand-in server, started in-process per test. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    /**
     * These are the credentials login() types; the account tests expect USER saved as user_name
     * afterwards.
     */
    static final String USER = "13800000001";
    static final String PASSWORD = "12345";
    Application app;
    EperServer server;
    HttpServer held;

    @Before
    public void startServer() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The Android ID is fixed so the device id the app reports through getImei is the same in
        // every test.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        // These static switches are reset before each test so no test inherits another's value.
        PayTask.answerPaidForTests(false);
        WXAPIFactory.setInstalledForTests(false);
        // The server reads the same file the app loads as R.raw.settings, so the two agree on
        // addresses and keys.
        server = new EperServer(EperServer.settings("src/main/res/raw/settings.properties"));
        server.start();
    }

    @After
    public void stopServer() {
        server.stop();
        if (held != null) {
            held.stop(0);
        }
    }

    /** The stand-in server's image at path, served from elsewhere only once release is counted down. */
    String heldImage(String path, CountDownLatch release) throws Exception {
        // Reads the image from the main server on port 18480 first, so that server must be
        // running.
        byte[] png = new URL("http://127.0.0.1:18480" + path).openStream().readAllBytes();
        // Port 0 lets the system pick a free port, which is read back below.
        held = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        held.createContext("/", exchange -> {
            try {
                // The handler waits at most five seconds and then answers anyway, so a missing
                // countDown slows a test rather than hanging it.
                release.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                throw new IOException(e);
            }
            exchange.sendResponseHeaders(200, png.length);
            exchange.getResponseBody().write(png);
            exchange.close();
        });
        held.start();
        return "http://127.0.0.1:" + held.getAddress().getPort() + path;
    }

    /** Runs the main looper, with short sleeps for answers from the network, until the value is there. */
    <T> T waitFor(Supplier<T> value) throws InterruptedException {
        // Runs up to 1000 rounds, each running queued main-thread work and then sleeping 10 ms, so
        // it times out only after at least ten seconds.
        for (int i = 0; i < 1000; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            T v = value.get();
            // null and Boolean.FALSE both mean not yet, so value suppliers and true/false checks
            // both work.
            if (v != null && !Boolean.FALSE.equals(v)) {
                return v;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("timed out");
    }

    /** Pays while the server fails the order's update: the pay dialog closes and says why. */
    void payWhileUpdatesFail(Activity pay) throws Exception {
        // Stopping the main server frees port 18480 so the failing server can take the address the
        // app is configured with.
        server.stop();
        HttpServer failing = HttpServer.create(new InetSocketAddress("127.0.0.1", 18480), 0);
        failing.createContext("/", exchange -> {
            byte[] paid = "{\"state\":\"true\",\"list\":[{\"onlinepayStr\":\"\"}]}".getBytes("UTF-8");
            // Only paths ending in /updateOrder fail, with status 500 and no body (length -1);
            // every other request gets a reply with state true.
            boolean update = exchange.getRequestURI().getPath().endsWith("/updateOrder");
            exchange.sendResponseHeaders(update ? 500 : 200, update ? -1 : paid.length);
            exchange.getResponseBody().write(update ? new byte[0] : paid);
            exchange.close();
        });
        failing.start();
        try {
            click(pay, R.id.pay_button);
            toastAfter("服务器端程序错误");
            assertFalse(ShadowDialog.getLatestDialog().isShowing());
        } finally {
            // The main server is restarted even when an assertion fails, so stopServer and the
            // later steps find it running.
            failing.stop(0);
            server.start();
        }
    }

    /**
     * Gives a fixed pause of about 300 ms of looper runs, for steps that have no value to wait on.
     */
    void settle() throws InterruptedException {
        for (int i = 0; i < 30; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }

    Intent nextIntent() throws InterruptedException {
        // Each started intent is returned once, so successive calls walk through them in order.
        return waitFor(() -> shadowOf(app).getNextStartedActivity());
    }

    /** Starts the activity that the app asked for, as Android would. */
    @SuppressWarnings("unchecked")
    <T extends Activity> T follow(Class<T> expected) throws Exception {
        Intent intent = nextIntent();
        assertNotNull(intent.getComponent());
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        if (cls != expected) {
            throw new AssertionError("expected " + expected.getSimpleName() + ", got " + cls.getSimpleName());
        }
        // The intent is passed on so the new screen sees its extras.
        return (T) Robolectric.buildActivity(cls, intent).setup().get();
    }

    void fix(double latitude, double longitude) {
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        // Current wall-clock and elapsed times make the fix look fresh to code that checks its
        // age.
        fix.setTime(System.currentTimeMillis());
        fix.setElapsedRealtimeNanos(SystemClock.elapsedRealtimeNanos());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(fix);
    }

    static List<Marker> markers(Activity activity, String snippet) {
        List<Marker> found = new ArrayList<Marker>();
        // Markers are looked up as child views of the map that are tagged with their Marker; a
        // null snippet matches every marker.
        ViewGroup map = (MapView) activity.findViewById(R.id.map);
        for (int i = 0; i < map.getChildCount(); i++) {
            Object tag = map.getChildAt(i).getTag();
            if (tag instanceof Marker && (snippet == null || snippet.equals(((Marker) tag).getSnippet()))) {
                found.add((Marker) tag);
            }
        }
        return found;
    }

    Marker park(Activity activity, String name) throws InterruptedException {
        // Waits until a park marker whose title starts with name appears, and returns the first
        // one found.
        return waitFor(() -> {
            for (Marker marker : markers(activity, "park")) {
                if (marker.getTitle().startsWith(name)) {
                    return marker;
                }
            }
            return null;
        });
    }

    static void clickRow(ListView list, int position) {
        // The row is built through the adapter, so clicking works without the list being laid out.
        View row = list.getAdapter().getView(position, null, list);
        list.performItemClick(row, position, list.getItemIdAtPosition(position));
    }

    static Bitmap image(Activity activity, int id) {
        // Returns null when the view has no drawable; a drawable that is not a BitmapDrawable
        // fails the cast.
        BitmapDrawable drawable = (BitmapDrawable) ((ImageView) activity.findViewById(id)).getDrawable();
        return drawable == null ? null : drawable.getBitmap();
    }

    OrderInfoActivity orderInfo(String orderId) throws Exception {
        return orderInfoScreen(orderId).get();
    }

    ActivityController<OrderInfoActivity> orderInfoScreen(String orderId) throws Exception {
        ActivityController<OrderInfoActivity> screen = Robolectric.buildActivity(OrderInfoActivity.class,
                new Intent(app, OrderInfoActivity.class).putExtra("orderId", orderId)).setup();
        // A non-empty first detail text marks the order as loaded.
        waitFor(() -> text(screen.get().getWindow().getDecorView(), R.id.order_detail_text1).length() > 0);
        return screen;
    }

    static void type(Activity activity, int id, String text) {
        ((TextView) activity.findViewById(id)).setText(text);
    }

    static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    String toastAfter(String expected) throws InterruptedException {
        // The latest toast counts even if it appeared before this call, so an earlier identical
        // toast satisfies the wait at once.
        return waitFor(() -> expected.equals(ShadowToast.getTextOfLatestToast()) ? expected : null);
    }

    /**
     * Stores credentials under user_name and pass_word in the app's preferences file, for screens
     * that read a saved login.
     */
    void saveLogin(String user, String password) {
        app.getSharedPreferences("Eper_sharedPreferences.xml", Context.MODE_PRIVATE).edit()
                .putString("user_name", user).putString("pass_word", password).commit();
    }

    /** Logs in on the login screen, as a user does, and returns the main screen. */
    MainActivity login() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.user_name, USER);
        type(login, R.id.password, PASSWORD);
        click(login, R.id.login_button);
        return follow(MainActivity.class);
    }
}

/*
 * The run waits on wall time, not on the looper alone, so the app's background start-up work can
 * finish and post back. Each pass drains the main looper and takes at most one started intent, and
 * only the last activity built is printed, depth first.
 */
package com.daldara.eper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the app under Robolectric as Android does, from the manifest's launcher activity, lets
 * it run its start-up against the stand-in server (which must be running), starts each activity
 * that it asks for, and prints the activity it reached and the texts its screen shows.
 * Run: mvn -q test -Dtest=StartApp
 */
@RunWith(RobolectricTestRunner.class)
public class StartApp {

    @Test
    public void start() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // This is set before any activity is created, so the app's start-up reads this fixed
        // device id.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3d4e5f60718");
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Activity screen = start(launch);
        // quiet restarts at each new activity, so the loop ends 4000 ms after the last start:
        // starts at 0 and 1500 ms end it near 5500 ms.
        for (long quiet = System.currentTimeMillis(); System.currentTimeMillis() - quiet < 4000; ) {
            shadowOf(Looper.getMainLooper()).idle();
            Intent next = shadowOf(app).getNextStartedActivity();
            // Intents without a component, such as implicit ones, are dropped here, and no
            // activity is built for them.
            if (next != null && next.getComponent() != null) {
                screen = start(next);
                quiet = System.currentTimeMillis();
            }
            Thread.sleep(20);
        }
        System.out.println("Activity: " + screen.getClass().getSimpleName());
        print(screen.getWindow().getDecorView());
    }

    @SuppressWarnings("unchecked")
    private static Activity start(Intent intent) throws ClassNotFoundException {
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        // setup() takes the activity through create, start, post-create, resume and visible, as a
        // launch would.
        return Robolectric.buildActivity(cls, intent).setup().get();
    }

    private static void print(View view) {
        // A hidden or gone view skips its whole subtree.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            TextView text = (TextView) view;
            if (text.getText().length() > 0) {
                System.out.println("  " + text.getText());
            } else if (text.getHint() != null && text.getHint().length() > 0) {
                System.out.println("  [" + text.getHint() + "]");
            }
        } else if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                print(((ViewGroup) view).getChildAt(i));
            }
        }
    }
}

/*
 * Holds a raw list of activities behind a lazily created static instance, and removeActivity drops
 * an activity from it.
 */
package com.daldara.navi;

import android.app.Activity;
import android.app.Application;

import java.util.ArrayList;

public class MainApplication extends Application {
    private ArrayList activities;
    private static MainApplication instance;

    private MainApplication() {
        activities  = new ArrayList();
    }

    public static MainApplication getInstance() {
        if (instance == null){
            instance = new MainApplication();
        }
        return instance;
    }

    public void removeActivity(Activity activity) {
        // Removing an activity not in the list leaves the list unchanged.
        activities.remove(activity);
    }

}

package com.obranix.oil;

import android.app.Application;

import com.blankj.utilcode.util.Utils;

/**
 * Holds the application context for the static helpers (preferences, network, utilcode).
 */
public class OilApplication extends Application {
    /**
     * Set once in onCreate. Until then getInstance returns null, so static helpers must not run
     * earlier.
     */
    private static OilApplication instance;

    public static OilApplication getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before Utils.init so anything that init triggers can already reach the
        // instance.
        instance = this;
        Utils.init(this);
    }
}

// Stands in for AndroidUtilCode's Utils: keeps the Application for the other helpers.
package com.blankj.utilcode.util;

import android.app.Application;

public final class Utils {
    private static Application sApp;

    public static void init(Application app) {
        // This only stores the app; AndroidUtilCode also starts tracking activities here.
        sApp = app;
    }

    public static Application getApp() {
        return sApp;
    }
}

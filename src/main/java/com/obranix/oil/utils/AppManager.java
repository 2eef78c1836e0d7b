package com.obranix.oil.utils;

import android.content.pm.PackageManager;

import com.obranix.oil.OilApplication;

public class AppManager {
    /** Whether the app of this package is installed on the device. */
    public static boolean isAppInstalled(String packageName) {
        try {
            // Flags 0 fetch only basic info. The call serves as an existence check.
            OilApplication.getInstance().getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

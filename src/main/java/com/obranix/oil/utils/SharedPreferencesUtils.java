/*
 * Reads and writes strings in the private preferences file "oil", which every caller shares, and
 * tells whether a login token is stored.
 */
package com.obranix.oil.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.obranix.oil.OilApplication;
import com.obranix.oil.net.Constants;

public class SharedPreferencesUtils {
    private static final String FILE_NAME = "oil";

    private static SharedPreferences preferences(Context context) {
        return context.getSharedPreferences(FILE_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(Context context, String key, String defValue) {
        return preferences(context).getString(key, defValue);
    }

    public static void putString(Context context, String key, String value) {
        // apply updates the in-memory values at once and writes to disk in the background, so a
        // following getString already sees the new value.
        preferences(context).edit().putString(key, value).apply();
    }

    /** A user is logged in while a token is stored. */
    public static boolean isLogin() {
        // Uses the application context, so it works without an activity; a missing or empty token
        // means logged out.
        return !TextUtils.isEmpty(getString(OilApplication.getInstance(), Constants.USER_TOKEN, ""));
    }
}

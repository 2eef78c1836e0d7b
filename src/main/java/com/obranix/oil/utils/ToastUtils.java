/*
 * Shows short toasts for the app, turning a request's error code into a message: the
 * network-failure and not-logged-in codes get fixed texts.
 */
package com.obranix.oil.utils;

import android.content.Context;
import android.widget.Toast;

import com.obranix.oil.net.Constants;

public class ToastUtils {
    /** Shows the short message for a request's error code. */
    public static void errMake(Context context, int errorCode) {
        if (errorCode == Constants.NET_ERROR) {
            makeText(context, "网络连接失败,请检查网络");
        } else if (errorCode == Constants.NOT_LOGIN) {
            makeText(context, "登录已失效,请重新登录");
        } else {
            // Any other code is printed into the message, so server code 1 reads 服务器错误(1).
            makeText(context, "服务器错误(" + errorCode + ")");
        }
    }

    public static void makeText(Context context, String text) {
        Toast.makeText(context, text, Toast.LENGTH_SHORT).show();
    }
}

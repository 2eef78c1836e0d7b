package com.obranix.oil.utils;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.obranix.oil.ui.login.LoginActivity;

/**
 * Asks a user without a token to log in, and opens LoginActivity when they agree.
 */
public class DialogLoginUtils {
    /**
     * Only opens LoginActivity. The calling screen does not repeat its action after login, and
     * cancel does nothing.
     */
    public void dialogLogin(Activity activity) {
        new AlertDialog.Builder(activity)
                .setMessage("您还没有登录,请先登录")
                .setNegativeButton("取消", null)
                .setPositiveButton("去登录", (dialog, which) ->
                        activity.startActivity(new Intent(activity, LoginActivity.class)))
                .show();
    }
}

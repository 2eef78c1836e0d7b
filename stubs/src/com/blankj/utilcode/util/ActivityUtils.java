// Stands in for AndroidUtilCode's ActivityUtils.
package com.blankj.utilcode.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

public final class ActivityUtils {
    public static void startActivity(Class<? extends Activity> cls) {
        Context context = Utils.getApp();
        // AndroidUtilCode starts from the top activity when present.
        context.startActivity(new Intent(context, cls).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}

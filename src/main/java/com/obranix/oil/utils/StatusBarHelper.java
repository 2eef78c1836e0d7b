package com.obranix.oil.utils;

import android.graphics.Color;
import android.view.View;
import android.view.Window;

public class StatusBarHelper {
    /** Lets the content run under a transparent status bar. */
    public static void setFullWindow(Window window) {
        // setStatusBarColor needs API 21 or higher.
        window.setStatusBarColor(Color.TRANSPARENT);
        View decor = window.getDecorView();
        // ORs into the current flags so the ones already set stay set.
        decor.setSystemUiVisibility(decor.getSystemUiVisibility()
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    /** Dark status bar text and icons when dark is true, light ones otherwise. */
    public static void setStatusBarTextColor(Window window, boolean dark) {
        View decor = window.getDecorView();
        int flags = decor.getSystemUiVisibility();
        if (dark) {
            // This flag draws dark icons on a light bar. It needs API 23.
            flags |= View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        } else {
            // Clears only this flag and leaves the others as they were.
            flags &= ~View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR;
        }
        decor.setSystemUiVisibility(flags);
    }
}

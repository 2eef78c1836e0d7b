package com.obranix.oil.event;

import org.greenrobot.eventbus.EventBus;

/**
 * Asks MainActivity to show the tab and page at pageIndex (0 home, 1 shop, 2 find, 3 mine).
 */
public class HomePageJumpEvent {
    public final int pageIndex;

    public HomePageJumpEvent(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    /**
     * Reaches only subscribers registered on the default EventBus. pageIndex is not range-checked
     * here.
     */
    public static void post(int pageIndex) {
        EventBus.getDefault().post(new HomePageJumpEvent(pageIndex));
    }
}

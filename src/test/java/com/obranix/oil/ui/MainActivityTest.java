/*
 * Runs MainActivity under Robolectric: tab clicks and HomePageJumpEvent both turn the pager and
 * keep the tab bar in step, a url extra opens WebNewsActivity right away, and refusing both
 * storage permissions toasts only once. The controller is kept so close can tear the activity down
 * after each test.
 */
package com.obranix.oil.ui;

import static com.obranix.oil.ui.fragment.HomeFragmentTest.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.view.ViewPager;

import com.flyco.tablayout.CommonTabLayout;
import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.event.HomePageJumpEvent;
import com.obranix.oil.ui.home.WebNewsActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

public class MainActivityTest extends AppTest {
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        // The default EventBus is shared across tests, so a still-registered activity would also
        // receive later tests' jump events.
        main.pause().stop().destroy(); // unregisters from EventBus
    }

    private MainActivity start(Intent intent) {
        // setup takes the activity through create, start and resume and makes it visible.
        main = Robolectric.buildActivity(MainActivity.class, intent).setup();
        return main.get();
    }

    @Test
    public void tabsAndJumpEventsTurnThePages() {
        MainActivity a = start(null);
        CommonTabLayout tab = a.findViewById(R.id.mainTab);
        ViewPager pager = a.findViewById(R.id.mainViewPager);
        assertEquals(0, pager.getCurrentItem());
        // Tab children are in page order, so the third tab selects page 2.
        tab.getChildAt(2).performClick();
        assertEquals(2, pager.getCurrentItem());
        // The asserts follow at once, so the jump must be handled while post runs.
        HomePageJumpEvent.post(3);
        assertEquals(3, pager.getCurrentItem());
        assertEquals(3, tab.getCurrentTab());
        // texts joins every TextView's text with |; the regex needs three occurrences of those
        // page labels, in any order.
        assertTrue(texts(pager).matches(".*(商城|发现|我的).*(商城|发现|我的).*(商城|发现|我的).*"));
    }

    @Test
    public void urlExtraOpensWebNews() {
        // The url extra alone makes MainActivity open WebNewsActivity during setup, passing the
        // url on with the title 详情.
        MainActivity a = start(new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).putExtra("url", "http://localhost/x"));
        Intent web = shadowOf(a).getNextStartedActivity();
        assertEquals(WebNewsActivity.class.getName(), web.getComponent().getClassName());
        assertEquals("http://localhost/x", web.getStringExtra("url"));
        assertEquals("详情", web.getStringExtra("title"));
    }

    @Test
    public void onlyReadStorageRefusalToasts() {
        MainActivity a = start(null);
        // Request code 1 with both read and write refused; only the read refusal is expected to
        // toast.
        a.onRequestPermissionsResult(1, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED, PackageManager.PERMISSION_DENIED});
        assertEquals(1, ShadowToast.shownToastCount());
        assertEquals("权限没有打开,会导致程序出错", ShadowToast.getTextOfLatestToast());
    }
}

/*
 * Tests WebNewsActivity. It checks the URL the WebView loads, with the token and "os=android"
 * appended, and the progress bar fed by the chrome client. It also checks the "androidJs" bridge,
 * whose appRouter maps route names to screens. While logged out, the account routes show a dialog
 * instead of a screen. Three routes post HomePageJumpEvent, collected through EventBus, and the
 * "finishInterface" bridge closes the page.
 */
package com.obranix.oil.ui.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.webkit.WebView;
import android.view.View;
import android.widget.ProgressBar;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.event.HomePageJumpEvent;
import com.obranix.oil.ui.MainActivity;
import com.obranix.oil.ui.fragment.PayOilActivity;
import com.obranix.oil.ui.login.LoginActivity;
import com.obranix.oil.ui.login.RegisterActivity;
import com.obranix.oil.ui.shopping.AddressMangerActivity;
import com.obranix.oil.ui.user.CouponUserActivity;
import com.obranix.oil.ui.user.OilUserCardActivity;
import com.obranix.oil.ui.user.OrderInfoListActivity;
import com.obranix.oil.ui.user.OrderInfoShoppingActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class WebNewsActivityTest extends AppTest {
    /**
     * The news page under the configured server_url, used with and without its own query string.
     */
    private final String page = RuntimeEnvironment.getApplication().getString(R.string.server_url) + "news";
    /**
     * Filled by onJump with each event's pageIndex, but only while this test is registered on the
     * default EventBus.
     */
    private final List<Integer> pages = new ArrayList<>();

    @Subscribe
    public void onJump(HomePageJumpEvent event) {
        pages.add(event.pageIndex);
    }

    private WebNewsActivity open(String url) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), WebNewsActivity.class).putExtra("url", url);
        // The title extra is set, though no test here reads it.
        return Robolectric.buildActivity(WebNewsActivity.class, intent.putExtra("title", "详情")).setup().get();
    }

    @Test
    public void loadsUrlWithTokenAndOsAndShowsProgress() {
        String token = login("13800000001", "123456");
        WebView web = open(page).findViewById(R.id.webView);
        // With no query string the token is joined with "?". In the next case "?id=1" already
        // exists, so "&token=" follows it instead.
        assertEquals(page + "?token=" + token + "&os=android", shadowOf(web).getLastLoadedUrl());
        WebNewsActivity activity = open(page + "?id=1");
        web = activity.findViewById(R.id.webView);
        assertEquals(page + "?id=1&token=" + token + "&os=android", shadowOf(web).getLastLoadedUrl());
        // The chrome client is called directly with 60, and the bar must then show 60 and be
        // visible.
        shadowOf(web).getWebChromeClient().onProgressChanged(web, 60);
        ProgressBar progress = activity.findViewById(R.id.progress);
        assertEquals(60, progress.getProgress());
        assertEquals(View.VISIBLE, progress.getVisibility());
    }

    @Test
    public void scriptRoutesOpenScreensBehindLoginAndFinishClosesPage() {
        WebNewsActivity activity = open(page);
        WebView web = activity.findViewById(R.id.webView);
        WebNewsActivity.WebJsInterface js = (WebNewsActivity.WebJsInterface) shadowOf(web).getJavascriptInterface("androidJs");
        // Before login, each of these six routes must show a dialog and start nothing. Each dialog
        // is dismissed before the next route is tried.
        for (String route : new String[]{"myOilCard", "rechargeOrder", "goodsOrder", "cardOrder", "coupon", "address"}) {
            js.appRouter(route);
            Dialog dialog = ShadowDialog.getLatestDialog();
            assertTrue(route, dialog.isShowing());
            dialog.dismiss();
            assertNull(route, shadowOf(activity).getNextStartedActivity());
        }
        login("13800000001", "123456");
        EventBus.getDefault().register(this);
        // Each row holds the route name, the activity it must start, and the title that screen
        // must show when set up from that Intent, or null to skip the title check.
        Object[][] routes = {{"homePage", MainActivity.class, null}, {"account", MainActivity.class, null},
                {"market", MainActivity.class, null}, {"login", LoginActivity.class, null},
                {"register", RegisterActivity.class, "注册"}, {"planRecharge", PayOilActivity.class, null},
                {"invite", BannerShareActivity.class, null}, {"myOilCard", OilUserCardActivity.class, "我的油卡"},
                {"rechargeOrder", OrderInfoListActivity.class, "加油订单"},
                {"goodsOrder", OrderInfoShoppingActivity.class, "商品订单"},
                {"cardOrder", OrderInfoShoppingActivity.class, "领卡订单"}, {"coupon", CouponUserActivity.class, "优惠券"},
                {"address", AddressMangerActivity.class, "地址管理"}, {"directRecharge", DirectPayActivity.class, null}};
        for (Object[] route : routes) {
            js.appRouter((String) route[0]);
            // getNextStartedActivity takes the started Intents in order, so each route's Intent is
            // checked right after its call.
            Intent started = shadowOf(activity).getNextStartedActivity();
            assertEquals(((Class<?>) route[1]).getName(), started.getComponent().getClassName());
            if (route[2] != null) {
                @SuppressWarnings("unchecked") Class<? extends Activity> screen = (Class<? extends Activity>) route[1];
                // Setting up the started screen from its Intent shows whether the route passed the
                // right title.
                assertEquals(route[2], Robolectric.buildActivity(screen, started).setup().get().getTitle().toString());
            }
        }
        EventBus.getDefault().unregister(this);
        // homePage, account and market post pageIndex 0, 3 and 1, in that order. The exact match
        // also shows that no other route posted an event while the test was registered.
        assertEquals(Arrays.asList(0, 3, 1), pages);
        ((WebNewsActivity.JsInterface) shadowOf(web).getJavascriptInterface("finishInterface")).finishJS();
        assertTrue(activity.isFinishing());
    }
}

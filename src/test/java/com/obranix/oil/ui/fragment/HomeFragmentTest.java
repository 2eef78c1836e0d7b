/*
 * Checks the home page inside MainActivity against the OilServer: the banner, marquee, shop and
 * plan lists built from server data, the popup that differs for guests and logged-in users, where
 * each banner page, menu entry, image and plan row leads, and the toast when the server is down.
 * home blocks until the plan list has its three rows, so each test starts from a loaded page.
 * opened consumes started intents one at a time, so successive clicks are checked in order, and
 * texts is shared with MainActivityTest.
 */
package com.obranix.oil.ui.fragment;

import static com.obranix.oil.ui.fragment.PayOilActivityTest.rows;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.ui.MainActivity;
import com.obranix.oil.ui.find.CommuniqueListActivity;
import com.obranix.oil.ui.home.BannerShareActivity;
import com.obranix.oil.ui.home.BannerViewActivity;
import com.obranix.oil.ui.home.DirectPayActivity;
import com.obranix.oil.ui.home.ReceiveOilActivity;
import com.obranix.oil.ui.home.WebNewsActivity;

import java.net.URI;

import oilserver.OilServer;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class HomeFragmentTest extends AppTest {
    private ActivityController<MainActivity> main;

    @After
    public void close() {
        // Null only if building the activity failed; otherwise the shared EventBus would keep
        // delivering to this activity in later tests.
        if (main != null) main.pause().stop().destroy(); // unregisters from EventBus
    }

    /** Starts the app and waits until its home page holds the server's plans. */
    private Activity home() {
        // No intent, so no url extra is handled and the home page comes up first.
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Requests answer on OilServer's threads; rows lays the list out so the count reflects
        // bound rows.
        waitFor(() -> rows(main.get(), R.id.homeMealRec) == 3);
        return main.get();
    }

    public static String texts(View v) {
        // A TextView, buttons and edit fields included, ends the walk and adds its text plus |; an
        // empty text adds only |.
        if (v instanceof TextView) return ((TextView) v).getText() + "|";
        StringBuilder s = new StringBuilder();
        // Other views add their children's texts in order; a view with no children adds nothing.
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) s.append(texts(((ViewGroup) v).getChildAt(i)));
        return s.toString();
    }

    private static Intent opened(Activity a, Class<?> type) {
        // getNextStartedActivity removes the intent it returns, so each call checks the next
        // launch.
        Intent intent = shadowOf(a).getNextStartedActivity();
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return intent;
    }

    @Test
    public void homePageShowsServerData() {
        Activity a = home();
        // Shop rows and the popup come from separate requests, so this wait covers both beyond
        // home's plan rows.
        waitFor(() -> rows(a, R.id.homeShoppingRecycler) == 2 && ShadowDialog.getLatestDialog() != null);
        assertEquals(3, ((ViewGroup) a.findViewById(R.id.banner)).getChildCount());
        assertEquals("本月加油卡充值享95折|", texts(a.findViewById(R.id.homeMarquee)));
        // Each shop row adds its name, then its price.
        assertEquals("车载香薰|¥39.9|玻璃水2L|¥19.9|", texts(a.findViewById(R.id.homeShoppingRecycler)));
        // Plans show name and monthly price; the second row, 6个月套餐 at ¥1000/月, is the one the plan
        // tap below uses.
        assertEquals("3个月套餐|¥500/月|6个月套餐|¥1000/月|12个月套餐|¥300/月|", texts(a.findViewById(R.id.homeMealRec)));
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // A guest gets the new-user popup; loggedInUserGetsMemberMessage expects a member notice
        // instead.
        assertTrue(texts(dialog.getWindow().getDecorView()).startsWith("新用户福利|注册登录即领加油优惠券|"));
        Button close = dialog.getButton(Dialog.BUTTON_POSITIVE);
        assertEquals("关闭", close.getText());
        close.performClick();
        // Dismissal is awaited rather than asserted at once, giving the dialog the looper to
        // close.
        waitFor(() -> !dialog.isShowing());
    }

    @Test
    public void loggedInUserGetsMemberMessage() {
        // Logging in before the page starts stores the token, which changes the popup shown.
        login("13800000001", "123456");
        home();
        waitFor(() -> ShadowDialog.getLatestDialog() != null);
        assertTrue(texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).startsWith("会员通知|本月套餐充值享95折|"));
    }

    @Test
    public void bannerLinksRoute() {
        Activity a = home();
        ViewGroup banner = a.findViewById(R.id.banner);
        // Each banner page routes by its data: the first to the share screen, the second to an
        // image screen, the third to a web page.
        banner.getChildAt(0).performClick();
        opened(a, BannerShareActivity.class);
        banner.getChildAt(1).performClick();
        Intent security = opened(a, BannerViewActivity.class);
        // Building the image screen from its intent checks that it loads the long banner drawable.
        ImageView image = Robolectric.buildActivity(BannerViewActivity.class, security).setup().get().findViewById(R.id.bannerImage);
        assertEquals(R.drawable.banner_long, shadowOf(image.getDrawable()).getCreatedFromResId());
        banner.getChildAt(2).performClick();
        Intent web = opened(a, WebNewsActivity.class);
        assertTrue(web.getStringExtra("url").endsWith("/web/news.html"));
        assertEquals("详情", web.getStringExtra("title"));
    }

    @Test
    public void menuImagesAndPlansOpenTheirScreens() {
        Activity a = home();
        // rows lays out the menu list so tap can find the holders it clicks.
        rows(a, R.id.homeRecycler);
        // The first four menu entries, in order.
        Class<?>[] menu = {PayOilActivity.class, DirectPayActivity.class, CommuniqueListActivity.class, ReceiveOilActivity.class};
        for (int i = 0; i < menu.length; i++) {
            tap(a, R.id.homeRecycler, i);
            opened(a, menu[i]);
        }
        a.findViewById(R.id.imageView).performClick();
        opened(a, BannerShareActivity.class);
        // The coupon image opens a web page whose url ends with noviceStrategy.
        a.findViewById(R.id.ivCoupon).performClick();
        assertTrue(opened(a, WebNewsActivity.class).getStringExtra("url").endsWith("noviceStrategy"));
        a.findViewById(R.id.homeMealPackage).performClick();
        opened(a, PayOilActivity.class);
        // The second plan row hands over plan 106 and its monthly 1000 as string extras, matching
        // ¥1000/月 in the list.
        tap(a, R.id.homeMealRec, 1);
        Intent plan = opened(a, PayOilActivity.class);
        assertEquals("106", plan.getStringExtra("mealId"));
        assertEquals("1000", plan.getStringExtra("price"));
    }

    @Test
    public void serverErrorToasts() {
        // Stopped before the activity starts, so its first requests fail with NET_ERROR and show
        // the network toast.
        OilServer.stop();
        try {
            main = Robolectric.buildActivity(MainActivity.class).setup();
            waitFor(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        } finally {
            // Only the server is restarted, on the same configured port that startServer uses.
            OilServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
        }
    }
}

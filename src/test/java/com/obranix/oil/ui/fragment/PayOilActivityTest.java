/*
 * Drives the plan recharge screen and its card and coupon pickers against the OilServer. The tests
 * cover prices for plans, raised amounts and typed amounts, the monthly schedule, picker results
 * coming back, coupon counts, refusals before paying, both unpaid payment paths ending on the
 * order detail, and logging in from the screen. The static helpers are shared with
 * HomeFragmentTest: list and rows lay lists out by hand and wait through waitFor, tap and type act
 * on views, and started waits for the next launched intent. Each PayOilActivity built here is
 * recorded so unregister can take it off the default EventBus after the test.
 */
package com.obranix.oil.ui.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.net.Constants;
import com.obranix.oil.ui.login.LoginActivity;
import com.obranix.oil.ui.pay.SelectCouponActivity;
import com.obranix.oil.ui.pay.SelectOilActivity;
import com.obranix.oil.ui.user.OrderDetailActivity;
import com.obranix.oil.utils.SharedPreferencesUtils;
import com.obranix.oil.wxapi.WXPayEntryActivity;

import java.text.SimpleDateFormat;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import oilserver.OilServer;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class PayOilActivityTest extends AppTest {
    /**
     * Screens registered on EventBus; dropped after each test so later events do not reach them.
     */
    private final List<Object> opened = new ArrayList<>();

    @After
    public void unregister() {
        opened.forEach(EventBus.getDefault()::unregister);
    }

    /**
     * toString, so assertions compare plain strings.
     */
    public static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    /** Runs the screen of an intent until its list shows the rows. */
    public static <T extends Activity> T list(Class<T> type, Intent intent, int listId, int rows) {
        // setup runs the screen to resumed; its requests answer on other threads, hence the wait
        // for the row count.
        T a = Robolectric.buildActivity(type, intent).setup().get();
        waitFor(() -> rows(a, listId) == rows);
        return a;
    }

    /** Lays the list out and counts its rows. */
    public static int rows(Activity a, int listId) {
        // The list is measured and laid out by hand at 1080 by 5000 so RecyclerView binds its
        // rows; the tall height fits every row of these short lists, so the child count is the row
        // count.
        RecyclerView list = a.findViewById(listId);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(5000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 5000);
        return list.getChildCount();
    }

    /**
     * Needs a prior layout, as from rows or list, since findViewHolderForAdapterPosition gives
     * null for a position not yet bound.
     */
    public static void tap(Activity a, int listId, int position) {
        ((RecyclerView) a.findViewById(listId)).findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Waits for the next screen that the activity starts. */
    public static Intent started(Activity a) {
        // peek leaves the intent queued, so the get below returns that same one.
        waitFor(() -> shadowOf(a).peekNextStartedActivity() != null);
        return shadowOf(a).getNextStartedActivity();
    }

    /**
     * setText runs the field's text watchers as typing would, which is how the price updates.
     */
    public static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Opens with an optional plan id and monthly price as extras and returns once the four plan
     * rows show.
     */
    private PayOilActivity open(String mealId, String price) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayOilActivity.class)
                .putExtra("mealId", mealId).putExtra("price", price);
        PayOilActivity a = list(PayOilActivity.class, intent, R.id.payRecycler, 4);
        opened.add(a);
        return a;
    }

    @Test
    public void showsPlansPricesAndFirstCard() {
        login("13800000001", "123456");
        PayOilActivity a = open(null, null);
        // The first card comes from its own request, so it is awaited; 490.0 is the first row, one
        // month at 500.
        waitFor(() -> text(a, R.id.selectCard).equals("卡号: 1000113300000011"));
        assertEquals("中国石化", text(a, R.id.selectOilName));
        assertEquals("¥490.0", text(a, R.id.payAllPrice));
    }

    @Test
    public void planTapAndPlusReprice() {
        PayOilActivity a = open(null, null);
        // Row 2 is six months: 6 x 500 at 0.92 is 2760.0.
        tap(a, R.id.payRecycler, 2);
        assertEquals("¥2760.0", text(a, R.id.payAllPrice));
        // payAdd raises the monthly amount by 100: 6 x 600 is 3600, at 0.92 that is 3312.0, saving
        // 288.0.
        a.findViewById(R.id.payAdd).performClick();
        assertEquals("¥3312.0", text(a, R.id.payAllPrice));
        assertEquals("(省288.0)", text(a, R.id.paySave));
    }

    @Test
    public void scheduleListsEveryMonthFromThisMonth() {
        PayOilActivity a = open("103", null);
        // Opens a dialog listing one row per month of plan 103, each with a date and an amount.
        a.findViewById(R.id.payInfoLayout).performClick();
        View root = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        ArrayList<View> found = new ArrayList<>();
        root.findViewsWithText(found, "500元", View.FIND_VIEWS_WITH_TEXT);
        Calendar month = Calendar.getInstance();
        // Dates run from today, one month apart, in the yyyy-MM-dd form the rows use.
        for (int i = 0; i < 3; i++, month.add(Calendar.MONTH, 1))
            root.findViewsWithText(found, new SimpleDateFormat("yyyy-MM-dd").format(month.getTime()), View.FIND_VIEWS_WITH_TEXT);
        assertEquals(6, found.size()); // 3 rows: this month on, 500元 each
    }

    @Test
    public void cardAndCouponPickersComeBack() {
        login("13800000001", "123456");
        PayOilActivity a = open("103", null);
        // The picker's intent is kept to act as the request when its result is handed back.
        a.findViewById(R.id.selectLinear).performClick();
        Intent pick = shadowOf(a).getNextStartedActivity();
        SelectOilActivity cards = list(SelectOilActivity.class, pick, R.id.recycler, 2);
        tap(cards, R.id.recycler, 1);
        // receiveResult delivers the picker's result to the paying screen as if the picker had
        // finished.
        shadowOf(a).receiveResult(pick, shadowOf(cards).getResultCode(), shadowOf(cards).getResultIntent());
        assertEquals("中国石油", text(a, R.id.selectOilName));
        // Row 1 of the card list is the second card.
        assertEquals("卡号: 9030000000000012", text(a, R.id.selectCard));

        a.findViewById(R.id.payCouponLayout).performClick();
        pick = shadowOf(a).getNextStartedActivity();
        // 3 months x 500: all but 月充1000元满6个月减50元
        SelectCouponActivity coupons = list(SelectCouponActivity.class, pick, R.id.recycler, 2);
        // Row 1 of the coupon list is the 20 coupon.
        tap(coupons, R.id.recycler, 1);
        shadowOf(a).receiveResult(pick, shadowOf(coupons).getResultCode(), shadowOf(coupons).getResultIntent());
        assertEquals("20元", text(a, R.id.payCouponNum));
        // 1425.0 for 3 x 500 at 0.95, less 20, is 1405.0; the saving 95.0 is 1500 less 1405.
        waitFor(() -> text(a, R.id.payAllPrice).equals("¥1405.0"));
        assertEquals("(省95.0)", text(a, R.id.paySave));
    }

    @Test
    public void couponCountFollowsUseTypes() {
        login("13800000001", "123456");
        PayOilActivity a = open("106", "900");
        // The coupon count is asked for 1.2 s after resume, so the looper's clock is moved past
        // that first.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        waitFor(() -> text(a, R.id.payCouponNum).equals("2张")); // 6 months, 5400 in all, 900 < 1000 a month
        a.findViewById(R.id.payAdd).performClick();
        // Raising the month to 1000 makes the six-month, 1000-a-month coupon usable, so the count
        // goes to 3.
        assertEquals("3张", text(a, R.id.payCouponNum));
        tap(a, R.id.payRecycler, 0);
        assertEquals("0张", text(a, R.id.payCouponNum)); // 1 month, 1000 in all
    }

    @Test
    public void typedAmountRepricesAndAClearedOneIsNotPaid() {
        login("13800000001", "123456");
        PayOilActivity a = open("103", null);
        // Waits for the card request so the later reprices run on a loaded screen.
        waitFor(() -> !text(a, R.id.selectCard).isEmpty());
        type(a, R.id.payMoney, "800");
        assertEquals("¥2280.0", text(a, R.id.payAllPrice)); // 3 months x 800 at 0.95
        // The field is cleared; the next tap still prices the last amount, 800.
        type(a, R.id.payMoney, "");
        tap(a, R.id.payRecycler, 2);
        assertEquals("¥4416.0", text(a, R.id.payAllPrice)); // 6 months x 800 at 0.92
        a.findViewById(R.id.pay).performClick();
        // Yet pay refuses with the minimum-amount toast, so a cleared amount is not paid.
        assertEquals("最少充100元", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutPlansNoCouponCountsAndNothingOpens() {
        login("13800000002", "654321");
        // The server is stopped before the screen starts, so its plan list stays empty and the
        // network toast appears.
        OilServer.stop();
        PayOilActivity a = Robolectric.buildActivity(PayOilActivity.class).setup().get();
        opened.add(a);
        waitFor(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        startServer(); // for the coupons, asked for 1.2 s after the screen resumes
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1200));
        waitFor(() -> text(a, R.id.payCouponNum).equals("0张")); // 满1000元减15元 waits for a plan
        a.findViewById(R.id.payCouponLayout).performClick();
        // With no plan chosen the coupon picker does not open.
        assertNull(shadowOf(a).getNextStartedActivity());
        a.findViewById(R.id.selectLinear).performClick();
        // A card is supplied as if picked, with id 11, so only the missing plan can stop the
        // payment.
        shadowOf(a).receiveResult(shadowOf(a).getNextStartedActivity(), Activity.RESULT_OK, new Intent().putExtra("id", "11"));
        a.findViewById(R.id.pay).performClick();
        assertEquals("请选择套餐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void payWithoutCardToasts() {
        login("13800000002", "654321");
        // The second test user has no card selected, so pay stops at the card check.
        PayOilActivity a = open(null, null);
        a.findViewById(R.id.pay).performClick();
        assertEquals("请选择要充的油卡", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unknownTokenToastsInThePicker() {
        // A token the server does not know is answered with NOT_LOGIN, so the card picker shows
        // the expired-login toast.
        SharedPreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, "tk-unknown");
        Robolectric.buildActivity(SelectOilActivity.class).setup();
        waitFor(() -> "登录已失效,请重新登录".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** Pays by a dialog button, unpaid, and shows the order that opens. */
    private void pay(int button) {
        login("13800000001", "123456");
        PayOilActivity a = open(null, null);
        // The card must be shown before paying, or pay would stop at the card check.
        waitFor(() -> !text(a, R.id.selectCard).isEmpty());
        a.findViewById(R.id.pay).performClick();
        // The dialog's button picks the payment: aliPay or wxPay.
        ShadowDialog.getLatestDialog().findViewById(button).performClick();
        // The payment is left unpaid by the results AppTest sets before each test.
        Intent next = started(a);
        if (button == R.id.wxPay) {
            // For WeChat the entry activity comes first; built from that intent it takes the
            // preset non-zero result, posts the event and finishes, and only then does the order
            // screen start.
            assertTrue(Robolectric.buildActivity(WXPayEntryActivity.class, next).setup().get().isFinishing());
            next = started(a);
        }
        assertEquals(OrderDetailActivity.class.getName(), next.getComponent().getClassName());
        OrderDetailActivity detail = Robolectric.buildActivity(OrderDetailActivity.class, next).setup().get();
        // (?s) lets .* cross line breaks; the order must show 490.0 paid and an unpaid state.
        waitFor(() -> text(detail, R.id.orderInfo).matches("(?s).*实付: 490.0元.*未支付.*"));
    }

    @Test
    public void unpaidAlipayOpensLastUnpaidOrder() {
        pay(R.id.aliPay);
        // The failed Alipay result also toasts 支付失败.
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void unpaidWechatOpensLastUnpaidOrder() {
        // No toast is checked here; the WeChat result reaches the screen through
        // WXPayEntryActivity.
        pay(R.id.wxPay);
    }

    @Test
    public void withoutTokenLogsInThroughLoginActivity() {
        PayOilActivity a = open(null, null);
        // Without a token the pay icon asks to log in first; the positive button starts
        // LoginActivity.
        a.findViewById(R.id.payIv).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, started(a)).setup().get();
        // Empty fields are refused with a toast.
        login.findViewById(R.id.login).performClick();
        assertEquals("请输入手机号和密码", ShadowToast.getTextOfLatestToast());
        type(login, R.id.loginPhone, "13800000001");
        type(login, R.id.loginPassword, "000000");
        login.findViewById(R.id.login).performClick();
        // A wrong password comes back as server code 1, shown through the generic server-error
        // toast.
        waitFor(() -> "服务器错误(1)".equals(ShadowToast.getTextOfLatestToast()));
        type(login, R.id.loginPassword, "123456");
        login.findViewById(R.id.login).performClick();
        // A correct login finishes the screen and stores the token the server issued.
        waitFor(login::isFinishing);
        assertEquals("tk-13800000001", SharedPreferencesUtils.getString(login, Constants.USER_TOKEN, ""));
    }
}

/*
 * Drives ReceiveOilActivity, the form for receiving a card. It fills in the name, phone and
 * address, gets a plan back from MealOilActivity, and follows the pay button into the Alipay and
 * WeChat dialog. It also checks the toast for missing details and the login dialog shown when no
 * user is logged in.
 */
package com.obranix.oil.ui.home;

import static com.obranix.oil.ui.fragment.PayOilActivityTest.list;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.started;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.text;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.support.v7.app.AlertDialog;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.ui.login.LoginActivity;
import com.obranix.oil.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class ReceiveOilActivityTest extends AppTest {
    /**
     * With details false the three fields stay empty, which emptyDetailsToast relies on.
     */
    private ReceiveOilActivity open(boolean details) {
        ReceiveOilActivity a = Robolectric.setupActivity(ReceiveOilActivity.class);
        if (details) {
            type(a, R.id.receiveName, "张三");
            type(a, R.id.receivePhone, "13800000001");
            type(a, R.id.receiveAddress, "杭州市西湖区");
        }
        return a;
    }

    @Test
    public void paysThePlanPickedInMealOil() {
        login("13800000001", "123456");
        ReceiveOilActivity a = open(true);
        a.findViewById(R.id.receiveMeal).performClick();
        // The Intent that started MealOilActivity is reused both to build that activity and to
        // hand its result back.
        Intent pick = started(a);
        MealOilActivity meal = list(MealOilActivity.class, pick, R.id.payRecycler, 4);
        // No row is tapped, so the default plan is returned: 1 month of 500 at 0.98 is 490, a
        // saving of 10, as the summary text shows.
        meal.findViewById(R.id.pay).performClick();
        // Robolectric does not pass results between activities itself, so the meal screen's code
        // and Intent are delivered here by hand.
        shadowOf(a).receiveResult(pick, shadowOf(meal).getResultCode(), shadowOf(meal).getResultIntent());
        assertEquals("1个月, 每月500元, 共¥490.0(省10.0)", text(a, R.id.receiveMeal));
        a.findViewById(R.id.receivePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.aliPay).performClick();
        // The Alipay branch is followed only as far as its failure toast, which arrives later and
        // so is waited for.
        waitFor(() -> "支付失败".equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void wechatPaySendsTheRequest() {
        login("13800000001", "123456");
        ReceiveOilActivity a = open(true);
        a.findViewById(R.id.receiveMeal).performClick();
        // A hand-built result with only money, month and id is enough for the pay dialog to
        // proceed; no totals or coupon id are given.
        shadowOf(a).receiveResult(started(a), Activity.RESULT_OK, new Intent().putExtra("money", "1000")
                .putExtra("month", "6").putExtra("id", "106"));
        a.findViewById(R.id.receivePay).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.wxPay).performClick();
        assertEquals(WXPayEntryActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void emptyDetailsToast() {
        login("13800000001", "123456");
        // The user is logged in but the form is empty, so the details toast is the only outcome.
        open(false).findViewById(R.id.receivePay).performClick();
        assertEquals("请填写收卡信息并选择套餐", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void withoutTokenShowsLoginDialog() {
        // No login happens in this test, so pay shows the login dialog, and its positive button
        // starts LoginActivity.
        ReceiveOilActivity a = open(true);
        a.findViewById(R.id.receivePay).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        assertEquals(LoginActivity.class.getName(), started(a).getComponent().getClassName());
    }
}

/*
 * Exercises MealOilActivity, the plan picker, through Robolectric. The tests pick a plan row, step
 * or type the monthly amount, and check the total label and the result Intent the pay button
 * returns. The last test stops OilServer before the activity loads, so no plans arrive, and then
 * restarts it.
 */
package com.obranix.oil.ui.home;

import static com.obranix.oil.ui.fragment.PayOilActivityTest.list;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.tap;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.text;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.type;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;

import oilserver.OilServer;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

public class MealOilActivityTest extends AppTest {
    private MealOilActivity open() {
        // Every test but the last starts here. It passes no Intent, and passes the plan
        // RecyclerView id and 4 to the shared list helper from PayOilActivityTest.
        return list(MealOilActivity.class, null, R.id.payRecycler, 4);
    }

    @Test
    public void returnsTheChosenPlan() {
        MealOilActivity a = open();
        // Row 1 is the 3-month plan. With the default 500 a month at the 0.95 rate this gives 500
        // x 3 = 1500, then 1500 x 0.95 = 1425, which saves 75.
        tap(a, R.id.payRecycler, 1);
        assertEquals("¥1425.0", text(a, R.id.payAllPrice));
        a.findViewById(R.id.pay).performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent plan = shadowOf(a).getResultIntent();
        assertEquals("500", plan.getStringExtra("money"));
        assertEquals("3", plan.getStringExtra("month"));
        assertEquals("¥1425.0", plan.getStringExtra("allPrice"));
        assertEquals("(省75.0)", plan.getStringExtra("savePrice"));
        assertEquals("103", plan.getStringExtra("id"));
        // No coupon is picked in this test, so the coupon id comes back as an empty string.
        assertEquals("", plan.getStringExtra("couponId"));
    }

    @Test
    public void minusRepricesDownTo100ThenToasts() {
        MealOilActivity a = open();
        // Four taps bring the amount from 500 down to 100 in steps of 100. On the 1-month plan at
        // 0.98 that is 100 x 0.98 = 98.
        for (int i = 0; i < 4; i++) a.findViewById(R.id.payDel).performClick();
        assertEquals("¥98.0", text(a, R.id.payAllPrice));
        // A fifth tap would go below 100. It shows the minimum toast instead, and the amount stays
        // "100".
        a.findViewById(R.id.payDel).performClick();
        assertEquals("最少充100元", ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(a, R.id.payMoney));
    }

    @Test
    public void typedAmountRepricesAndAClearedOneIsNotReturned() {
        MealOilActivity a = open();
        type(a, R.id.payMoney, "800");
        assertEquals("¥784.0", text(a, R.id.payAllPrice)); // 1 month x 800 at 0.98
        // The total keeps the last valid amount after the field is cleared: choosing row 1 next
        // still prices 800 x 3 x 0.95 = 2280.
        type(a, R.id.payMoney, "");
        tap(a, R.id.payRecycler, 1);
        assertEquals("¥2280.0", text(a, R.id.payAllPrice)); // 3 months x 800 at 0.95
        // Pay still rejects the empty field with the minimum toast, so the activity does not
        // finish and returns no result.
        a.findViewById(R.id.pay).performClick();
        assertEquals("最少充100元", ShadowToast.getTextOfLatestToast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void withoutPlansTheCouponChooserStaysShut() {
        login("13800000001", "123456");
        // The server is stopped before the activity is set up, so its plan request fails with the
        // network toast that the test waits for.
        OilServer.stop();
        MealOilActivity a = Robolectric.setupActivity(MealOilActivity.class);
        waitFor(() -> "网络连接失败,请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The server is restarted right after the failure, so the rest of the test, and later
        // tests, have a server again.
        startServer();
        a.findViewById(R.id.payCouponLayout).performClick();
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}

package com.obranix.oil.ui.home;

import static com.obranix.oil.ui.fragment.PayOilActivityTest.list;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.tap;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.obranix.oil.AppTest;
import com.obranix.oil.R;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

public class MealOilActivityTest extends AppTest {
    private MealOilActivity open() {
        return list(MealOilActivity.class, null, R.id.payRecycler, 4);
    }

    @Test
    public void returnsTheChosenPlan() {
        MealOilActivity a = open();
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
        assertEquals("", plan.getStringExtra("couponId"));
    }

    @Test
    public void minusRepricesDownTo100ThenToasts() {
        MealOilActivity a = open();
        for (int i = 0; i < 4; i++) a.findViewById(R.id.payDel).performClick();
        assertEquals("¥98.0", text(a, R.id.payAllPrice));
        a.findViewById(R.id.payDel).performClick();
        assertEquals("最少充100元", ShadowToast.getTextOfLatestToast());
        assertEquals("100", text(a, R.id.payMoney));
    }
}

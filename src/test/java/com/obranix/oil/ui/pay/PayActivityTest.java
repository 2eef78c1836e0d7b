/*
 * Tests PayActivity after login, opened for address "1", item "201" and 39.9. It checks the price
 * label, the Alipay path that finishes with result code 222 and a toast, the WeChat and Alipay
 * checkboxes excluding each other, the WeChat path starting WXPayEntryActivity, and the toast
 * shown when no method is chosen.
 */
package com.obranix.oil.ui.pay;

import static com.obranix.oil.ui.fragment.PayOilActivityTest.started;
import static com.obranix.oil.ui.fragment.PayOilActivityTest.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.CheckBox;

import com.alipay.sdk.app.PayTask;
import com.obranix.oil.AppTest;
import com.obranix.oil.R;
import com.obranix.oil.wxapi.WXPayEntryActivity;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

public class PayActivityTest extends AppTest {
    @After
    public void unpaid() {
        // PayTask's status is static, so it is reset after every test. Without this, the "9000"
        // set in one test would carry into the next.
        PayTask.setResultStatus("6001");
    }

    private PayActivity open() {
        login("13800000001", "123456");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), PayActivity.class)
                .putExtra("addressId", "1").putExtra("id", "201").putExtra("money", "39.9");
        return Robolectric.buildActivity(PayActivity.class, intent).setup().get();
    }

    @Test
    public void paidAlipaySetsResult222() {
        PayActivity a = open();
        assertEquals("¥39.9", text(a, R.id.payMoney));
        a.findViewById(R.id.AliPayLinear).performClick();
        // The status is set after Alipay is chosen but before pay is clicked, so the payment sees
        // success. The result arrives later, hence the wait for finishing.
        PayTask.setResultStatus("9000");
        a.findViewById(R.id.pay).performClick();
        waitFor(a::isFinishing);
        assertEquals(222, shadowOf(a).getResultCode());
        assertEquals("支付成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void wechatChecksAloneAndSendsTheRequest() {
        PayActivity a = open();
        // Alipay is checked first so that choosing WeChat must clear it.
        a.findViewById(R.id.AliPayLinear).performClick();
        a.findViewById(R.id.wxPayLinear).performClick();
        assertFalse(((CheckBox) a.findViewById(R.id.AliPayCheck)).isChecked());
        assertTrue(((CheckBox) a.findViewById(R.id.WxPayCheck)).isChecked());
        a.findViewById(R.id.pay).performClick();
        assertEquals(WXPayEntryActivity.class.getName(), started(a).getComponent().getClassName());
    }

    @Test
    public void noMethodToasts() {
        // No payment row is clicked, so pay has no method and only toasts.
        open().findViewById(R.id.pay).performClick();
        assertEquals("请选择一种支付方式", ShadowToast.getTextOfLatestToast());
    }
}

package com.obranix.oil;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.obranix.oil.common.Status;
import com.obranix.oil.net.Constants;
import com.obranix.oil.utils.SharedPreferencesUtils;
import com.obranix.oil.view.MainViewModel;

import java.net.URI;
import java.util.function.BooleanSupplier;

import com.alipay.sdk.app.PayTask;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import oilserver.OilServer;

import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Base of the app tests: the server stand-in runs on the app's configured port. */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTest {
    /** Starts the server stand-in and sets both payment stand-ins back to unpaid before each test. */
    @Before
    public void startServer() {
        // These settings outlive a single test, so each test starts from the unpaid result again.
        PayTask.setResultStatus("6001");
        WXAPIFactory.setPayErrCode(-2);
        // The port is read from the app's server_url, so the app and the server always agree.
        OilServer.start(URI.create(RuntimeEnvironment.getApplication().getString(R.string.server_url)).getPort());
    }

    /** Runs the main looper until the condition holds, while the server answers on its own threads. */
    public static void waitFor(BooleanSupplier condition) {
        // After 30 s the loop fails with an assertion instead of hanging.
        long end = System.currentTimeMillis() + 30_000;
        while (true) {
            // The main looper is idled on each turn so posted LiveData values and UI updates are
            // delivered.
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting", System.currentTimeMillis() < end);
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    /** Logs in through the server and stores the token as LoginActivity does. */
    public static String login(String phone, String password) {
        var result = new MainViewModel().login(phone, password);
        result.observeForever(r -> { });
        waitFor(() -> result.getValue() != null && result.getValue().status != Status.LOADING);
        String token = result.getValue().data.token;
        // Stored under USER_TOKEN so that later requests go out logged in.
        SharedPreferencesUtils.putString(RuntimeEnvironment.getApplication(), Constants.USER_TOKEN, token);
        return token;
    }
}

/*
 * Calls MainViewModel against the OilServer that AppTest starts before each test, checking paging,
 * how orders are priced and stored for both pay types, station order, token checks and an
 * unreachable server. Every call goes through await, which checks the synchronous LOADING value
 * and then idles the main looper until the answer is posted. Tests that pay log in first; the card
 * test skips the login to get the NOT_LOGIN answer.
 */
package com.obranix.oil.net;

import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.arch.lifecycle.LiveData;

import com.obranix.oil.AppTest;
import com.obranix.oil.common.Resource;
import com.obranix.oil.common.Status;
import com.obranix.oil.net.response.GetIndexResponse;
import com.obranix.oil.net.response.OrderDetailResponse;
import com.obranix.oil.view.MainViewModel;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import oilserver.OilServer;

import org.junit.Test;

/** The server rules the screens rest on, through MainViewModel against the server stand-in. */
public class MainViewModelTest extends AppTest {
    private final MainViewModel vm = new MainViewModel();

    /** Checks the call starts LOADING, then waits for its answer. */
    private static <T> Resource<T> await(LiveData<Resource<T>> live) {
        // Checked before the looper runs, since the posted answer replaces LOADING once it idles.
        assertEquals(Status.LOADING, live.getValue().status);
        // An observer is attached as a screen would; the answer itself is read with getValue.
        live.observeForever(r -> { });
        waitFor(() -> live.getValue().status != Status.LOADING);
        return live.getValue();
    }

    /**
     * Two chained calls: the latest unpaid recharge order of type "0", then its details by id, so
     * a test sees what the server stored for its payment.
     */
    private OrderDetailResponse lastUnpaidOrder() {
        return await(vm.getOrderDetail(await(vm.getLastUnPayRechargeOrder("0")).data.id)).data;
    }

    @Test
    public void pagesSliceTheRows() {
        // The index has three rows: five per page returns all three, and two per page leaves only
        // the third on page 2.
        assertEquals(3, await(vm.index(1, 5)).data.rows.size());
        List<GetIndexResponse.Rows> second = await(vm.index(2, 2)).data.rows;
        assertEquals(1, second.size());
        assertTrue(second.get(0).link.endsWith("/web/news.html"));
        // A page past the end, here rows 7 and 8, gives an empty list rather than an error.
        assertTrue(await(vm.question(4, 2)).data.rows.isEmpty());
    }

    @Test
    public void alipayOrderIsPricedFromThePlan() {
        login("13800000001", "123456");
        // Plan 103 runs 3 months at 500; at 0.95 that is 1425.0, the amount stored and written
        // into the order string next to its order number.
        String orderInfo = (String) await(vm.payMoneyMeal("103", "1425.0", 500, "11", null, "0")).data;
        OrderDetailResponse order = lastUnpaidOrder();
        assertEquals("1425.0", order.payMoney);
        assertEquals("1000113300000011", order.cardNo);
        assertTrue(orderInfo, orderInfo.contains("out_trade_no=" + order.orderNo + "&total_amount=1425.0"));
    }

    @Test
    public void wechatOrderSubtractsTheCoupon() {
        login("13800000001", "123456");
        // Plan 106 runs 6 months at 1000; at 0.92 that is 5520, and 5470.0 is 50 less, the coupon
        // taken off.
        Map<?, ?> wx = (Map<?, ?>) await(vm.payMoneyMeal("106", "5470.0", 1000, "11", "23", "1")).data;
        OrderDetailResponse order = lastUnpaidOrder();
        assertEquals("5470.0", order.payMoney);
        assertEquals("wx" + order.orderNo, wx.get("prepayid"));
        // The pay data comes back as a map of seven fields whose prepayid is the order number
        // prefixed with wx.
        assertEquals(7, wx.size());
    }

    @Test
    public void stationsComeNearestFirst() {
        // From longitude 120.3, latitude 30.42 the five stations must come back in exactly this
        // order, nearest first.
        List<String> names = await(vm.getNearbyStation("120.3", "30.42")).data.stream().map(s -> s.name).collect(toList());
        assertEquals(Arrays.asList("余杭加油站", "武林加油站", "西湖加油站", "滨江加油站", "萧山加油站"), names);
    }

    @Test
    public void cardsAreRefusedWithoutToken() {
        // No login in this test, so the card list is refused with NOT_LOGIN.
        Resource<?> cards = await(vm.getUserCard(1, 100));
        assertEquals(Status.ERROR, cards.status);
        assertEquals(Constants.NOT_LOGIN, cards.errorCode);
    }

    @Test
    public void stoppedServerIsNetError() {
        // With the server stopped the request fails in transport, which load reports as NET_ERROR.
        OilServer.stop();
        try {
            Resource<?> notices = await(vm.slideshow());
            assertEquals(Status.ERROR, notices.status);
            assertEquals(Constants.NET_ERROR, notices.errorCode);
        } finally {
            // Restarted in finally so later tests find the port served again.
            startServer();
        }
    }
}

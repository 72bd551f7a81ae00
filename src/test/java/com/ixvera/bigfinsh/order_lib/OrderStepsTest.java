/*
 * An order moves on, each side taking its own step on the app's screens: she confirms the date, one
 * side asks to meet and the other confirms it (before the date), or, once the date has come, one
 * side asks to confirm completion and the other confirms; and the rule that a step out of order, or
 * by the wrong side, is refused.
 */
package com.ixvera.bigfinsh.order_lib;

import static com.ixvera.bigfinsh.order_lib.Orders.HER;
import static com.ixvera.bigfinsh.order_lib.Orders.MAN;
import static com.ixvera.bigfinsh.order_lib.Orders.tap;
import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the ShadowClassUtils shadow; each step is taken on one user's screens and then
 * checked in the server's order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class OrderStepsTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * Prefixed with the label so it matches the whole order-number text of a row.
     */
    private static String no(String id) {
        return "订单编号：" + Orders.order(id).get("orderNo").getAsString();
    }

    private static int status(String id) {
        return Orders.order(id).get("status").getAsInt();
    }

    private static String id(String mobile) {
        return AppHost.user(mobile).get("id").getAsString();
    }

    private static double charm(String mobile) {
        // A user without charmCoins counts as 0, so the payout check works from a fresh account.
        return AppHost.user(mobile).has("charmCoins") ? AppHost.user(mobile).get("charmCoins").getAsDouble() : 0;
    }

    /** Taps a button of the order's row in my list and confirms its dialog. */
    private static AppHost confirmInList(AppHost host, String id, String button) {
        // Every list action here asks for confirmation, so the dialog's confirm is tapped straight
        // away.
        return tap(host, Orders.row(host, no(id)), button).clickText("确定");
    }

    @Test
    public void sheConfirmsTheDateThenTheyMeet() {
        String id = Orders.book("2030-07-01 19:00", "o2");
        // Paid through the helper, so her list shows the order as paid by the other side.
        Orders.pay(id);
        double before = charm(HER);
        AppHost host = Orders.myOrders(HER);
        View row = Orders.row(host, no(id));
        assertEquals("对方已支付", text(row, "tv_order_type"));
        assertEquals("周明  时间:2030-07-01 19:00", text(row, "tv_name"));
        confirmInList(host, id, "tv_confirm_appointment");
        // Her confirming the date moves the order to status 2 (waiting to meet).
        assertEquals(2, status(id));
        assertEquals("待见面", text(Orders.row(host, no(id)), "tv_order_type"));

        Orders.row(host, no(id)).performClick();
        host.settle();
        assertEquals(OrderDetailedActivity.class, host.activity.getClass());
        assertEquals("paid: nothing to pay", View.GONE, host.find("tv_pay").getVisibility());
        host.click("tv_twoBtn").clickText("确定");
        // Her request to meet moves it to 6, and the order records the man's id as metId.
        assertEquals(6, status(id));
        assertEquals(id(MAN), Orders.order(id).get("metId").getAsString());

        host = Orders.myOrders(MAN);
        assertEquals("确认交易", text(Orders.row(host, no(id)), "tv_confirm_meet"));
        confirmInList(host, id, "tv_confirm_meet");
        // His confirming from the list finishes the order: status 4.
        assertEquals(4, status(id));
        assertEquals("已支付", text(Orders.row(host, no(id)), "tv_order_type"));
        // Her charm coins rise by exactly the 520 price, with no tolerance.
        assertEquals("she is paid", before + 520, charm(HER), 0);
    }

    @Test
    public void onceTheDateHasComeTheyConfirmCompletion() {
        // A date already past, so this order is treated as one whose date has come.
        String id = Orders.book("2020-01-01 19:00", "o2b");
        Orders.pay(id);
        // Her date confirmation is made through the API to reach status 2 without her screens.
        Orders.call(HER, "/api/v1/my/changeOrderStatus", "orderId", id, "status", "2");
        AppHost host = Orders.myOrders(MAN);
        // Past the date, status 2 shows as in progress instead of waiting to meet.
        assertEquals("进行中", text(Orders.row(host, no(id)), "tv_order_type"));
        Orders.row(host, no(id)).performClick();
        host.settle();
        host.click("tv_foureBtn").clickText("确定");
        // His request to confirm completion moves it to 7 and records her id as finshId.
        assertEquals(7, status(id));
        assertEquals(id(HER), Orders.order(id).get("finshId").getAsString());

        host = Orders.myOrders(HER);
        assertEquals("确认完成", text(Orders.row(host, no(id)), "tv_confirm_complete"));
        confirmInList(host, id, "tv_confirm_complete");
        assertEquals(4, status(id));
        // Her confirming ends the order at 4 and fills finshTime.
        assertTrue(Orders.order(id).get("finshTime").getAsString().length() > 0);
    }

    @Test
    public void aStepOutOfOrderOrByTheWrongSideIsRefused() {
        String id = Orders.book("2030-07-02 19:00", "rules");
        // Unpaid: no step is allowed yet.
        assertEquals("订单未支付", step(HER, id, "2"));
        Orders.pay(id);
        // Only she confirms the date; he is told to wait for her.
        assertEquals("请等待对方确认", step(MAN, id, "2"));
        assertEquals("订单状态已变化，请刷新", step(HER, id, "6"));
        assertEquals("订单状态已变化，请刷新", step(HER, id, "4"));
        // Both out-of-order steps were refused, so the order is still 1.
        assertEquals(1, status(id));
        assertEquals("已确认约会", step(HER, id, "2"));
        assertEquals("订单状态已变化，请刷新", step(HER, id, "2"));
        // Completion (7) is refused while the date lies in the future.
        assertEquals("订单状态已变化，请刷新", step(MAN, id, "7"));
        assertEquals("已发起见面申请", step(MAN, id, "6"));
        // The side that asked to meet cannot also confirm it; the other side must.
        assertEquals("订单状态已变化，请刷新", step(MAN, id, "4"));
        assertEquals(6, status(id));
        // A user who is neither side of the order is told it does not exist.
        assertEquals("订单不存在", step("13800000012", id, "4"));
        assertEquals("约会已完成", step(HER, id, "4"));
        assertEquals(4, status(id));
    }

    /**
     * Calls the status API as the user of that mobile and returns only the reply's msg, which the
     * rule test compares.
     */
    private static String step(String mobile, String id, String status) {
        return Orders.call(mobile, "/api/v1/my/changeOrderStatus", "orderId", id, "status", status).get("msg").getAsString();
    }
}

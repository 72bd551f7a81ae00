/*
 * My orders by status (the order screen from the Mine tab; the five-tab screen by its route), an
 * order's details and on to paying it, cancelling an order with a reason; and the rule that a
 * cancelled order leaves the list of current orders.
 */
package com.ixvera.bigfinsh.order_lib;

import static com.ixvera.bigfinsh.order_lib.Orders.MAN;
import static com.ixvera.bigfinsh.order_lib.Orders.tap;
import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the ShadowClassUtils shadow; orders are made through the Orders helpers, then
 * viewed on the app's screens.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class OrderListTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * The order number shown in the list, read from the server's copy of the order.
     */
    private static String no(String id) {
        return Orders.order(id).get("orderNo").getAsString();
    }

    @Test
    public void myOrdersShowUnderTheirStatus() {
        // Books an order at the given time with the given note and returns its id; it starts
        // unpaid.
        String id = Orders.book("2030-06-01 19:00", "o1");
        AppHost host = Orders.myOrders(MAN);
        assertEquals(OrderNewActivity.class, host.activity.getClass());
        // Null if no row with that order number is on screen; the dump is the failure message.
        View row = Orders.row(host, "订单编号：" + no(id));
        assertNotNull(host.screen(), row);
        assertEquals("待支付", text(row, "tv_order_type"));
        assertEquals("何欣  时间:2030-06-01 19:00", text(row, "tv_name"));
        assertEquals("支付520云朵", text(row, "tv_price"));
        // An unpaid order shows both its pay button and its cancel button.
        assertTrue(Orders.visible(row, "tv_pay") && Orders.visible(row, "tv_btn"));

        ARouter.getInstance().build("/order/OrderActivity").navigation(host.activity);
        // The route starts the screen; settle lets it come to the front.
        host.settle();
        assertEquals(OrderActivity.class, host.activity.getClass());
        String screen = host.screen();
        for (String tab : new String[]{"全部", "待确认", "待见面", "已完成", "已取消"}) {
            // Quotes around each tab name make it match a whole view text in the dump, not part of
            // one.
            assertTrue(tab, screen.contains("\"" + tab + "\""));
        }
        assertNotNull(Orders.row(host, "订单编号：" + no(id)));
    }

    @Test
    public void detailsAndOnToPaying() {
        String id = Orders.book("2030-06-02 12:30", "门口见");
        AppHost host = Orders.myOrders(MAN);
        Orders.row(host, no(id)).performClick();
        host.settle();
        assertEquals(OrderDetailedActivity.class, host.activity.getClass());
        String screen = host.screen();
        // Each phrase is quoted so it must equal a whole view text, covering number, time, place,
        // note, choice, price and the other user.
        for (String words : new String[]{"\"订单详情\"", "\"去支付\"", "\"订单编号：" + no(id) + "\"", "\"约会时间：2030-06-02 12:30\"",
                "\"约会地点：中山公园\"", "\"约会备注：门口见\"", "\"选择：共进晚餐\"", "\"520云朵\"", "\"何欣\""}) {
            assertTrue(words + "\n" + screen, screen.contains(words));
        }
        host.click("tv_pay");
        // Compared by simple name, as a plain string.
        assertEquals("PayTypeActivity", host.activity.getClass().getSimpleName());
        assertEquals(id, host.activity.getIntent().getStringExtra("_order_id"));
        // The pay screen gets the order id and the price as string extras.
        assertEquals("520", host.activity.getIntent().getStringExtra("money"));
    }

    @Test
    public void cancelWithAReasonLeavesTheList() {
        String id = Orders.book("2030-06-03 18:00", "o4");
        AppHost host = Orders.myOrders(MAN);
        Activity list = host.activity;
        tap(host, Orders.row(host, no(id)), "tv_btn");
        assertEquals(CancelOrderActivity.class, host.activity.getClass());
        host.click("tv_confirm");
        assertTrue(host.toast(), host.toast().contains("请选择取消原因"));
        // Without a reason the cancel is refused and the order stays in status 1.
        assertEquals(1, Orders.order(id).get("status").getAsInt());

        host.clickText("地点不合适").type("edt_input", "换个地方再约").click("tv_confirm");
        assertTrue(host.toast(), host.toast().contains("订单已取消"));
        assertTrue(host.activity.isFinishing());
        JsonObject order = Orders.order(id);
        // Cancelling sets status 5 and stores both the chosen reason and the typed text.
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("地点不合适", order.get("reason").getAsString());
        assertEquals("换个地方再约", order.get("reasonContent").getAsString());

        host.activity = list;
        // Back on the list, settle lets it refresh, and the cancelled order's row is gone.
        host.settle();
        assertNull("a cancelled order leaves the list", Orders.row(host, no(id)));

        // The details screen is still reachable by orderId and shows the cancellation.
        host.start(new Intent(list, OrderDetailedActivity.class).putExtra("orderId", id));
        String screen = host.screen();
        for (String words : new String[]{"\"已取消\"", "\"地点不合适\"", "\"换个地方再约\"", "\"520云朵\""}) {
            assertTrue(words + "\n" + screen, screen.contains(words));
        }
        // A cancelled order offers no pay button.
        assertFalse(screen.contains("\"去支付\""));
    }
}

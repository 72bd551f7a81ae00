/*
 * A woman sets her price in the chat (a price bubble); the man pays it from the bubble or from the
 * price bar through the order payment, and a paid bubble follows. A price she set is paid once, and
 * only a woman sets one.
 */
package com.ixvera.bigfinsh.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.PaySuccActivity;
import com.ixvera.bigfinsh.mine_lib.PayTypeActivity;
import com.ixvera.stub.server.Store;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the ShadowClassUtils shadow; the chat, pay and success screens run in-process.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class PriceTest {

    private static Store store;

    @BeforeClass
    public static void startServer() {
        store = AppHost.server().store();
    }

    /**
     * Walks every order and keeps the last one the map yields; the tests treat it as the order
     * just made.
     */
    private static JsonObject lastOrder() {
        JsonObject last = null;
        for (JsonObject o : store.orders().values()) last = o;
        return last;
    }

    /** Pays on the pay screen in front, entering the pay password 123456. */
    private static void pay(AppHost host) {
        // The pay screen is kept before the taps so it can be passed to backTo once the password
        // is typed.
        Activity pay = host.activity;
        host.click("tv_pay").type("et_text", "123456").backTo(pay);
    }

    @Test
    public void womanSetsPriceManPaysItOnce() {
        AppHost host = AppHost.signIn("13800000001");
        Activity main = host.activity;
        ChatTest.openChat(host, "13800000002", "周明").clickText("价格");
        host.type("edit_gift_num", "88").click("tv_send");
        // Sending 88 puts a price bubble in the chat showing the amount after the currency name.
        assertTrue(host.screen().contains("#tv_gift \"云朵*88\""));

        JsonObject man = store.userJson(store.userIdByMobile("13800000002"));
        man.addProperty("platformCoins", 1000);
        // This pay password must match the 123456 that pay() types.
        man.addProperty("payPassword", "123456");
        ChatTest.openChat(MsgSteps.switchUser(host, main, "13800000002"), "13800000001", "林小雨");
        // The chat is remembered so the test can return to it after the payment screens.
        Activity chat = host.activity;
        assertTrue(host.screen().contains("#tv_tip \"点击支付\""));
        host.clickText("云朵*88");
        assertTrue(host.screen().contains("#tv_price \"88\""));
        host.click("tv_confirm");
        assertEquals(PayTypeActivity.class, host.activity.getClass());
        pay(host);
        assertEquals(PaySuccActivity.class, host.activity.getClass());
        assertEquals(1, lastOrder().get("isPayed").getAsInt());
        // 1000 − 88 = 912 coins left after paying the price.
        assertEquals(912, man.get("platformCoins").getAsInt());

        host.activity = chat;
        // Settling on the chat lets the paid bubble, with today's date, show up.
        host.settle();
        assertTrue(host.screen().contains("我已成功支付"));
        // Today's date in the default time zone, as yyyy-MM-dd.
        assertTrue(host.screen().contains("时间：" + new SimpleDateFormat("yyyy-MM-dd").format(new Date())));
        // The order count is noted so a second payment can be shown to create no order.
        int orders = store.orders().size();
        host.clickText("云朵*88").click("tv_confirm");
        assertEquals("该价格已支付", host.toast());
        assertEquals(orders, store.orders().size());
        // The refusal keeps the user on the chat rather than moving to a pay screen.
        assertEquals(chat, host.activity);
    }

    @Test
    public void manSeesPriceFromTheBarAndPays() {
        store.userJson(store.userIdByMobile("13800000002")).addProperty("platformCoins", 1000);
        store.userJson(store.userIdByMobile("13800000002")).addProperty("payPassword", "123456");
        AppHost host = ChatTest.openChat(AppHost.signIn("13800000002"), "13800000011", "何欣");
        Activity chat = host.activity;
        host.clickText("价格");
        // Before paying, the price bar hides her price behind a pay hint.
        assertTrue(host.screen().contains("#tvPayHint \"支付后可查看对方价格\""));
        host.click("tv_pay");
        // 520 is the price stored for this woman, shown once the pay step starts.
        assertTrue(host.screen().contains("#tv_price \"520\""));
        host.click("tv_confirm");
        assertEquals(PayTypeActivity.class, host.activity.getClass());
        pay(host);
        assertEquals(PaySuccActivity.class, host.activity.getClass());
        JsonObject order = lastOrder();
        assertEquals("520", order.get("packagePrice").getAsString());
        // The new order names the woman as acceptUserId and carries her 520 price.
        assertEquals(store.userIdByMobile("13800000011"), order.get("acceptUserId").getAsString());
        host.activity = chat;
        assertTrue(host.settle().screen().contains("云朵*520"));
    }

    @Test
    public void onlyAWomanSetsAPrice() {
        String query = "/api/v1/order/setPrice?userManId=" + store.userIdByMobile("13800000002") + "&userWoManId="
                + store.userIdByMobile("13800000022") + "&cost=50";
        // The setter here is the account that is not a woman, so the server answers code 0 with
        // the refusal message.
        JsonObject reply = AppHost.post(AppHost.token("13800000022"), query);
        assertEquals(0, reply.get("code").getAsInt());
        assertEquals("只有女生可以设置价格", reply.get("msg").getAsString());
    }
}

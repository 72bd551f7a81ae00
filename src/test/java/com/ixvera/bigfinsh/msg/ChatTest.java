/*
 * Chatting one-to-one with text and gifts, contacting customer service, the product card, and the
 * conversation list's unread badge; a gift needs the coins it costs.
 */
package com.ixvera.bigfinsh.msg;

import static com.ixvera.bigfinsh.msg.MsgSteps.first;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.stub.server.Store;
import com.tencent.qcloud.tuikit.tuichat.ui.page.TUIC2CChatActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the ShadowClassUtils shadow; the chat screens run in-process against the stub
 * server.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ChatTest {

    /**
     * Set once before all tests; tests edit its user JsonObjects in place and read them back after
     * app actions, so the server's changes show up in those same objects.
     */
    private static Store store;

    @BeforeClass
    public static void startServer() {
        store = AppHost.server().store();
    }

    /** Opens the chat as the profile screen does. */
    static AppHost openChat(AppHost host, String mobile, String name) {
        // chatType 1 with the other user's id as chatId and a display name is what this chat
        // screen is given here.
        Intent chat = new Intent(host.activity, TUIC2CChatActivity.class).putExtra("chatType", 1)
                .putExtra("chatId", AppHost.server().store().userIdByMobile(mobile)).putExtra("chatName", name);
        return host.start(chat);
    }

    static AppHost say(AppHost host, String text) {
        // Takes the first EditText found depth-first from the window's root view and treats it as
        // the message input.
        first(host.activity.getWindow().getDecorView(), EditText.class).setText(text);
        return host.clickText("发送");
    }

    static AppHost sendRose(AppHost host) {
        host.clickText("礼物");
        ((RecyclerView) host.find("rv_content")).getChildAt(0).performClick();
        return host.clickText("赠送");
    }

    @Test
    public void textAndGiftReachTheOtherUserWithUnreadBadge() {
        JsonObject man = store.userJson(store.userIdByMobile("13800000002"));
        JsonObject woman = store.userJson(store.userIdByMobile("13800000003"));
        // Coins are set before signing in, so the sender can afford the gift.
        man.addProperty("platformCoins", 1000);
        AppHost host = AppHost.signIn("13800000002");
        Activity main = host.activity;
        openChat(host, "13800000003", "苏晴");
        say(host, "你好，周末有空吗");
        sendRose(host);
        assertTrue(host.screen().contains("你好，周末有空吗"));
        assertTrue(host.screen().contains("送给苏晴"));
        assertTrue(host.screen().contains("玫瑰x1"));
        // 1000 − 10 = 990 for the sender, and the receiver's charm coins read 10 afterwards.
        assertEquals(990, man.get("platformCoins").getAsInt());
        assertEquals(10, woman.get("charmCoins").getAsInt());

        MsgSteps.switchUser(host, main, "13800000003").clickText("消息");
        // The Messages tab is the third child of tl_main, and its second child is the unread
        // badge.
        ViewGroup messagesTab = (ViewGroup) ((ViewGroup) host.find("tl_main")).getChildAt(2);
        // Expected badge: the 2 new messages (text and gift) plus the msgCount her store record
        // already holds.
        assertEquals(String.valueOf(2 + woman.get("msgCount").getAsInt()), ((TextView) messagesTab.getChildAt(1)).getText().toString());
        assertTrue(host.screen().contains("[礼物]"));
        // Tapping the conversation's last-message preview opens the chat, which shows both
        // messages.
        host.clickText("[礼物]");
        assertEquals(TUIC2CChatActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("你好，周末有空吗"));
        assertTrue(host.screen().contains("玫瑰x1"));
    }

    @Test
    public void customerServiceOpensFromMine() {
        AppHost host = AppHost.signIn("13800000022");
        host.clickText("我的").click("tv_customer");
        assertEquals(TUIC2CChatActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("在线客服"));
        say(host, "请问怎么充值");
        assertTrue(host.screen().contains("请问怎么充值"));
    }

    @Test
    public void giftRefusedWithoutCoins() {
        // Zero coins are set before sign-in so the gift must be refused.
        store.userJson(store.userIdByMobile("13800000022")).addProperty("platformCoins", 0);
        AppHost host = openChat(AppHost.signIn("13800000022"), "13800000001", "林小雨");
        sendRose(host);
        assertEquals("平台币不足", host.toast());
        assertFalse(host.screen().contains("玫瑰x1"));
    }

    @Test
    public void productCardSendsGoodsMessage() {
        AppHost host = AppHost.signIn("13800000022");
        // The product arrives as the JSON string extra commodityBean; its goodsName becomes the
        // card's title.
        Intent chat = new Intent(host.activity, TUIC2CChatActivity.class).putExtra("chatType", 1)
                .putExtra("chatId", "1709581161281003522").putExtra("chatName", "在线客服")
                .putExtra("commodityBean", "{\"id\":\"g1\",\"goodsName\":\"香薰蜡烛\",\"promotionType\":0,"
                        + "\"pictureHttp\":\"\",\"price\":\"99.90\",\"linePrice\":\"129.00\",\"monthRealSales\":12}");
        host.start(chat);
        assertEquals("香薰蜡烛", ((TextView) host.find("tv_title")).getText().toString());
        host.click("tv_send");
        // Sending hides the product card (cl_root GONE) and posts a goods message.
        assertEquals(android.view.View.GONE, host.find("cl_root").getVisibility());
        // Screen dumps write each view as #id "text", so these checks pin both the view and its
        // text: monthly sales with its prefix and the line price.
        assertTrue(host.screen().contains("#tv_sales \"月销12\""));
        assertTrue(host.screen().contains("#tv_linePrice \"129.00\""));
    }
}

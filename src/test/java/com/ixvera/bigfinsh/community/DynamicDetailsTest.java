/*
 * A dynamic's details screen, opened from the community feed: sending a gift (its price leaves the
 * sender's platform coins and the author gets an IM gift message; with too few coins the app says
 * so), reporting a dynamic with a photo, and deleting one's own dynamic.
 */
package com.ixvera.bigfinsh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.homepage.ReplyActivity;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.util.ArrayList;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each test posts its own uniquely suffixed dynamic, so results do not depend on what earlier
 * tests left in the shared store.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class DynamicDetailsTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** Logs in, opens the community tab and taps the dynamic that shows content. */
    private static AppHost details(String mobile, String content) {
        AppHost host = Feed.open(mobile);
        Feed.row(Feed.page(host.activity), "rv_content", content).performClick();
        // Returns the host after settling, so its current activity is the details screen and calls
        // can be chained.
        return host.settle();
    }

    /**
     * Clicks the list's first child view, so the list must already be laid out with at least one
     * row, otherwise getChildAt(0) is null.
     */
    private static void pickFirst(AppHost host, String listId) {
        RecyclerView list = (RecyclerView) host.find(listId);
        list.getChildAt(0).performClick();
        host.settle();
    }

    @Test
    public void giftMovesCoinsAndMessagesTheAuthor() {
        String content = Feed.post("13800000001", "收到礼物很开心 " + System.nanoTime());
        // The store's JSON object for the sender is changed directly. The later read of
        // platformCoins shows the balance the server charged.
        JsonObject man = AppHost.server().store().userJson(Feed.userId("13800000002"));
        // Starting from 100 coins, the first gift is expected to cost 10, leaving 100 − 10 = 90.
        man.addProperty("platformCoins", 100);
        AppHost host = details("13800000002", content);
        host.click("fl_gift");
        pickFirst(host, "rv_content");
        host.click("tv_send");
        assertEquals("赠送成功", host.toast());
        // The gift count on the details screen goes from 0 to 1.
        assertEquals("1", AppHost.text(host.activity.getWindow().getDecorView(), "tv_gift"));
        assertEquals(90, man.get("platformCoins").getAsInt());

        List<V2TIMMessage> sent = new ArrayList<>();
        // Reads up to 10 one-to-one messages with the author, newest first, since the last-message
        // argument is null.
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(Feed.userId("13800000001"), 10, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> messages) {
                        sent.addAll(messages);
                    }

                    @Override
                    public void onError(int code, String desc) {
                    }
                });
        // settle runs the queued callback so that the sent list is filled before it is read.
        host.settle();
        // The gift travels as JSON in the message's custom element. Its giftImg is the server's
        // base url plus the image path.
        JsonObject gift = JsonParser.parseString(new String(sent.get(0).getCustomElem().getData())).getAsJsonObject();
        assertEquals("玫瑰", gift.get("giftName").getAsString());
        assertEquals(AppHost.server().url() + "/gift/rose.png", gift.get("giftImg").getAsString());
    }

    @Test
    public void giftWithoutCoinsIsRefused() {
        String content = Feed.post("13800000002", "没有平台币 " + System.nanoTime());
        // A zero balance forces the refusal, so the count stays at 0.
        AppHost.server().store().userJson(Feed.userId("13800000003")).addProperty("platformCoins", 0);
        AppHost host = details("13800000003", content);
        host.click("fl_gift");
        pickFirst(host, "rv_content");
        host.click("tv_send");
        assertEquals("平台币余额不足", host.toast());
        assertEquals("0", AppHost.text(host.activity.getWindow().getDecorView(), "tv_gift"));
    }

    @Test
    public void reportADynamicWithAPhoto() throws Exception {
        String content = Feed.post("13800000001", "被举报的动态 " + System.nanoTime());
        AppHost host = details("13800000002", content);
        // right_res opens a menu, and its report item leads to ReplyActivity.
        host.click("right_res");
        host.clickText("举报");
        assertEquals(ReplyActivity.class, host.activity.getClass());
        pickFirst(host, "rv_type");
        ((RecyclerView) host.find("psiv_img")).getChildAt(0).performClick();
        host.pickForResult().click("tv_submit");
        assertEquals("您的举报已受理，请耐心等候", host.toast());
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void deleteMyDynamic() {
        String content = Feed.post("13800000002", "要删除的动态 " + System.nanoTime());
        AppHost host = Feed.open("13800000002");
        // The main activity is kept because host.activity moves on to the details screen. After
        // deletion, the feed on main is checked for the row.
        Activity main = host.activity;
        Feed.row(Feed.page(main), "rv_content", content).performClick();
        host.settle().click("right_res");
        host.clickText("确定");
        assertEquals("删除成功", host.toast());
        assertTrue(host.activity.isFinishing());
        // Feed.row gives null once no row shows the deleted content.
        assertNull(Feed.row(Feed.page(main), "rv_content", content));
    }
}

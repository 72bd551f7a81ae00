/*
 * The message centre: unread counts that reading clears, likes on my posts, platform news and a
 * notice's detail, and order notifications.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs these tests with ShadowClassUtils in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MessageCentreTest {

    /**
     * Set once for the class and shared by its tests. The posts, likes and orders the tests add
     * stay in it for the rest of the class.
     */
    private static Store store;

    @BeforeClass
    public static void startServer() {
        store = AppHost.server().store();
    }

    /**
     * Signs the user in and starts the message centre directly by Intent, not through a tab.
     */
    private static AppHost centre(String mobile) {
        AppHost host = AppHost.signIn(mobile);
        return host.start(new Intent(host.activity, MessageActivity.class));
    }

    @Test
    public void likesOnMyPostsAreCountedUntilRead() {
        // The first user posts, and another user likes the post through the API with their own
        // token, so the centre shows an unread like count.
        String post = store.addDynamic(store.userIdByMobile("13800000001"), "今天的晚霞很美");
        AppHost.post(AppHost.token("13800000022"), "/api/v1/dynamic/likeDynamic?id=" + post);
        AppHost host = centre("13800000001");
        assertEquals(View.VISIBLE, host.find("tv_likeNumber").getVisibility());
        host.click("tv_like");
        assertEquals(LikeMsgListActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("陆远 赞了你的动态"));
        assertTrue(host.screen().contains("今天的晚霞很美"));
        // Reopening the centre after viewing the like list shows the badge invisible: reading the
        // list clears the count.
        host.start(new Intent(host.activity, MessageActivity.class));
        assertEquals(View.INVISIBLE, host.find("tv_likeNumber").getVisibility());
    }

    @Test
    public void platformNewsAndANoticesDetail() {
        AppHost host = centre("13800000003");
        // The centre previews the latest platform notice's title.
        assertEquals("新功能上线", host.text("tv_announcement"));
        host.click("ll_announcement");
        assertEquals(PlatformNewsListActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("平台公告"));
        host.clickText("新功能上线");
        assertEquals(NoticeDetailActivity.class, host.activity.getClass());
        assertEquals("新功能上线", host.text("tv_notice_detail_title"));
        // After the notice's detail has been viewed, the reopened centre hides the notice badge.
        host.start(new Intent(host.activity, MessageActivity.class));
        assertEquals(View.INVISIBLE, host.find("tv_announcementNumber").getVisibility());
    }

    @Test
    public void orderNotifications() {
        // An order at price 520 is placed through the API by one user for another. The receiver's
        // centre then previews it with that price.
        AppHost.post(AppHost.token("13800000002"), "/api/v1/order/newBuildOrder?price=520&id=" + store.userIdByMobile("13800000011"));
        AppHost host = centre("13800000011");
        assertTrue(host.text("tv_order").startsWith("周明向你下单：聊天价格 520平台币"));
        host.click("ll_order");
        assertEquals(OrderMsgListActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("新订单待支付"));
    }
}

/*
 * From the Mine tab: the users I follow (and unfollow one from the list), my own dynamics (open,
 * like, delete) and the gifts I received. Each test makes its own users.
 */
package com.ixvera.bigfinsh.mine_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every test in the class runs under Robolectric with ShadowClassUtils installed as a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MineListsTest {

    @BeforeClass
    public static void startServer() {
        // The returned server is not used here. The call only makes AppHost set it up once, before
        // the first test registers a user.
        AppHost.server();
    }

    /**
     * This logs in as me and taps the "我的" tab. tapMine then finds the entry id only inside the
     * page that holds iv_setting, so a feed row with the same id is never tapped.
     */
    private static AppHost mine(MineUsers me, String entry) {
        return MineUsers.tapMine(me.login().clickText("我的"), entry);
    }

    @Test
    public void followListShowsUserAndUnfollows() {
        MineUsers me = MineUsers.register("小关", 2, "");
        MineUsers him = MineUsers.register("阿杰", 1, "");
        // me (sex 2) follows him through the API, so the list already has a row before the app
        // opens it.
        me.call("/api/v1/home/userRelation", "type", "1", "id", him.id);

        AppHost host = mine(me, "tv_follow");
        // The name is matched with its quotes, so it has to appear as a whole text in the screen
        // dump, not just as part of a longer one.
        assertTrue(host.screen().contains("\"阿杰\""));

        // tv_follow here is the row's unfollow button. Tapping it opens a confirmation that "确定"
        // accepts.
        host.click("tv_follow").clickText("确定");
        assertFalse(host.screen().contains("阿杰"));
        assertTrue(host.screen().contains("暂无关注"));

        // A fresh FollowFansActivity (isFans false) loads the list again. Seeing the empty state
        // there proves the unfollow reached the server and was not just a local removal.
        host.start(new Intent(host.activity, FollowFansActivity.class).putExtra("isFans", false));
        assertTrue(host.screen().contains("暂无关注"));
    }

    @Test
    public void myDynamicsLikeOpenAndDelete() {
        MineUsers me = MineUsers.register("小动", 2, "");
        // The dynamic is put straight into the server's store, not posted through the app.
        AppHost.server().store().addDynamic(me.id, "今天去看海");

        AppHost host = mine(me, "tv_dynamic");
        assertTrue(host.screen().contains("今天去看海"));

        host.clickText("今天去看海");
        // This only prints the screen dump to the test output. No assertion depends on it.
        System.out.println(host.screen());
        // The activity is checked by its simple name, so the test never refers to the class
        // itself.
        assertEquals("DynamicDetailsActivity", host.activity.getClass().getSimpleName());
        assertTrue(host.screen().contains("今天去看海"));

        host.start(new Intent(host.activity, MyDynamicActivity.class)).click("ll_like");
        // The dynamic was just created with no likes, so one tap makes the count "1".
        assertEquals("1", ((TextView) host.find("tv_like")).getText().toString());

        host.click("tv_del").clickText("确定");
        assertFalse(host.screen().contains("今天去看海"));
        // Reopening the list shows whether the delete was kept on the server.
        host.start(new Intent(host.activity, MyDynamicActivity.class));
        assertTrue(host.screen().contains("暂无动态"));
    }

    @Test
    public void giftsIReceived() {
        MineUsers me = MineUsers.register("小礼", 2, "");
        MineUsers him = MineUsers.register("送礼人", 1, "");
        // Three gifts of one kind from him to me, which the list shows as "x3".
        AppHost.server().store().addGift(him.id, me.id, "gift/rose.png", 3);

        AppHost host = mine(me, "tv_gift");
        assertTrue(host.screen().contains("\"送礼人\""));
        assertTrue(host.screen().contains("\"x3\""));
    }
}

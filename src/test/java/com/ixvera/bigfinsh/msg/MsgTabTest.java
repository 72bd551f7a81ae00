/*
 * The Messages tab: the conversation list with customer service pinned on top, the system messages
 * and a message's detail, and the latest news, where a sign-up notice opens the applicant's
 * profile.
 */
package com.ixvera.bigfinsh.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.TextView;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.homepage.HomePageActivity;
import com.ixvera.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric with the ShadowClassUtils shadow, as in the other message tests.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MsgTabTest {

    private static Store store;

    @BeforeClass
    public static void startServer() {
        store = AppHost.server().store();
    }

    @Test
    public void conversationListPinsCustomerServiceFirst() {
        AppHost host = AppHost.signIn("13800000022");
        Activity main = host.activity;
        // Sends one message so the list has an ordinary conversation besides customer service.
        ChatTest.say(ChatTest.openChat(host, "13800000021", "沈月"), "晚上好，在吗");
        // Back to the main screen, since the chat is now in front.
        host.activity = main;
        String screen = host.clickText("消息").screen();
        // The customer service id appears quoted in the dump; it must be found (index above 0) and
        // come before the new message.
        int pinned = screen.indexOf("\"1709581161281003522\"");
        assertTrue(pinned > 0);
        assertTrue(screen.indexOf("晚上好，在吗") > pinned);
    }

    @Test
    public void systemMessagesAndTheirDetail() {
        AppHost host = AppHost.signIn("13800000002").clickText("消息").clickText("系统消息");
        host.clickText("新功能上线");
        assertEquals(MsgDetActivity.class, host.activity.getClass());
        assertEquals("新功能上线", ((TextView) host.find("tv_title")).getText().toString());
    }

    @Test
    public void signUpNoticeOpensTheApplicantsProfile() {
        String invite = null;
        JsonObject feed = AppHost.post(AppHost.token("13800000021"), "/api/v1/dynamic/dynamicList?pageNum=1&pageSize=1000");
        // Scans the whole feed and keeps the id of the last sign-up post by that user.
        for (JsonElement row : feed.getAsJsonArray("data")) {
            JsonObject d = row.getAsJsonObject();
            if (d.get("isSignUp").getAsInt() == 1 && d.get("userName").getAsString().equals("周明")) invite = d.get("id").getAsString();
        }
        // Signing up as the other account is what creates the notice the poster reads below.
        AppHost.post(AppHost.token("13800000021"), "/api/v1/dynamic/signupDynamic?id=" + invite);

        AppHost host = AppHost.signIn("13800000002").clickText("消息").clickText("最新消息");
        host.clickText("沈月 报名了你的约会");
        assertEquals(HomePageActivity.class, host.activity.getClass());
        // The profile is opened with the applicant's user id as the "id" extra.
        assertEquals(store.userIdByMobile("13800000021"), host.activity.getIntent().getStringExtra("id"));
    }
}

/*
 * A placed video call rings for the callee, who gets the call screen on logging in, answers
 * (ACCEPET) and hangs up (HANGUP_GO); a call hung up before an answer is "not connected" (18888888)
 * and stops ringing.
 */
package com.ixvera.bigfinsh.msg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.ui.base.bean.MessageEvent;
import com.tencent.liteav.trtccalling.TUICalling;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

/**
 * Robolectric with the ShadowClassUtils shadow, as in the other screen tests; the bus listener
 * below sees the events the call screens post.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class CallTest {

    /** The call events the app's dialogs listen for. */
    public static class Events {
        /**
         * Events in arrival order; JUnit makes a new test instance per method, so each test starts
         * with an empty list and compares the whole list, order included.
         */
        final List<String> seen = new ArrayList<>();

        @Subscribe
        public void on(MessageEvent event) {
            // Only these two keys are kept so other MessageEvents on the bus cannot break the
            // equality checks.
            if (List.of("ACCEPET", "HANGUP_GO").contains(event.getKey())) seen.add(event.getKey());
        }

        @Subscribe
        public void on(String event) {
            if (event.equals("18888888")) seen.add(event);
        }
    }

    private final Events events = new Events();

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Before
    public void listen() {
        // Registered before and unregistered after each test so only this test's events land in
        // its list.
        EventBus.getDefault().register(events);
    }

    @After
    public void stop() {
        EventBus.getDefault().unregister(events);
    }

    private static AppHost call(AppHost host, String mobile) {
        // The callee's user id is looked up by mobile; split(",") turns it into the userIDs array,
        // one element for a single id.
        String callee = AppHost.server().store().userIdByMobile(mobile);
        return host.start(new Intent(host.activity, BaseCallActivity.class).putExtra("type", TUICalling.Type.VIDEO)
                .putExtra("role", TUICalling.Role.CALL).putExtra("userIDs", callee.split(",")));
    }

    @Test
    public void calleeGetsTheCallAnswersAndHangsUp() {
        AppHost host = AppHost.signIn("13800000002");
        Activity main = host.activity;
        assertTrue(call(host, "13800000001").screen().contains("正在呼叫…"));

        // Switching user on the same host logs the callee in; settle lets the incoming call screen
        // come up.
        MsgSteps.switchUser(host, main, "13800000001").settle();
        assertEquals(BaseCallActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("邀请你通话"));
        // The callee's screen names the caller by the caller's user id.
        assertTrue(host.screen().contains("对方：" + AppHost.server().store().userIdByMobile("13800000002")));
        host.clickText("接听");
        assertTrue(host.screen().contains("通话中"));
        host.clickText("挂断");
        // Answering then hanging up posts exactly these two keys, in this order.
        assertEquals(List.of("ACCEPET", "HANGUP_GO"), events.seen);
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void callHungUpBeforeAnAnswerStopsRinging() {
        AppHost host = AppHost.signIn("13800000022");
        Activity main = host.activity;
        // The caller hangs up before the callee has logged in, so only the not-connected string is
        // posted.
        call(host, "13800000021").clickText("挂断");
        assertEquals(List.of("18888888"), events.seen);
        MsgSteps.switchUser(host, main, "13800000021").settle();
        // After the aborted call the callee lands on the main screen, not the call screen.
        assertEquals(MainActivity.class, host.activity.getClass());
    }
}

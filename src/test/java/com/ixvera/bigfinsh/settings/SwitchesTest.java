/*
 * The personalised-recommendation and notification switches of the settings, and the privacy
 * switches of the Mine tab (refusing orders, showing distance, invisible). Each tap is confirmed in
 * a popup, stored on the server, and still shows after the app starts again.
 */
package com.ixvera.bigfinsh.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.provider.Settings;

import com.github.iielse.switchbutton.SwitchView;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class SwitchesTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * isOpened is true when the switch is on.
     */
    private static boolean on(AppHost host, String id) {
        return ((SwitchView) host.find(id)).isOpened();
    }

    /**
     * The server's copy of the profile, where each switch is stored as 1 or 0.
     */
    private static JsonObject profile(SettingsUser user) {
        return user.call("/api/v1/my/personalData").getAsJsonObject("data");
    }

    @Test
    public void recommendationSwitchIsKeptAfterRestart() {
        SettingsUser me = SettingsUser.register("推荐", 1);
        AppHost host = me.settings().click("tv_individualization_setting");
        assertTrue(host.screen().contains("个性化内容推荐"));
        // A new account starts with recommendation off.
        assertFalse(on(host, "sb_message_switch"));

        // Turning it on needs no confirmation; turning it off asks first, and 关闭 confirms.
        host.click("sb_message_switch");
        assertTrue(on(host, "sb_message_switch"));
        assertEquals(1, profile(me).get("individuationContentStatus").getAsInt());

        // A new login opens a new screen, so its switch state comes from the server, not from the
        // old screen.
        host = me.settings().click("tv_individualization_setting");
        assertTrue(on(host, "sb_message_switch"));
        host.click("sb_message_switch").clickText("关闭");
        assertFalse(on(host, "sb_message_switch"));
        assertEquals(0, profile(me).get("individuationContentStatus").getAsInt());
    }

    /** The notification switch follows the system's setting and leads to the system's page. */
    @Test
    public void notificationSwitchOpensSystemPage() {
        AppHost host = SettingsUser.register("通知", 1).settings().click("tv_notice_setting");
        assertTrue(host.screen().contains("新消息系统通知"));
        // On at first, because notifications are on for the app on this device.
        assertTrue(on(host, "sb_message_switch"));

        // The tap does not flip the switch; it opens the popup that offers to close notifications.
        host.click("sb_message_switch");
        assertTrue(host.screen().contains("关闭通知"));
        // Clicked directly, so the started intent can be read before settle.
        host.find("tv_setting").performClick();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(host.activity).getNextStartedActivity().getAction());
        host.settle();
        // Still on after returning, because only the system page can change it.
        assertTrue(on(host, "sb_message_switch"));
    }

    @Test
    public void privacySwitchesAreKeptAfterRestart() {
        SettingsUser me = SettingsUser.register("隐私", 2);
        AppHost host = me.login().clickText("我的").click("tv_yssz");
        assertEquals(PrivacySettingActivity.class, host.activity.getClass());
        // Each switch starts off and each tap needs 确定; the id in the message names the switch
        // that failed.
        for (String id : new String[]{"sb_order_switch", "sb_distance_switch", "sb_invisible_switch"}) {
            assertFalse(on(host, id));
            host.click(id).clickText("确定");
            assertTrue(id, on(host, id));
        }
        JsonObject stored = profile(me);
        assertEquals(1, stored.get("isOrder").getAsInt());
        assertEquals(1, stored.get("showDistance").getAsInt());
        assertEquals(1, stored.get("isInvisible").getAsInt());

        // After a new login the invisible switch is turned off again, while distance stays on, so
        // each switch is stored on its own.
        host = me.login().clickText("我的").click("tv_yssz");
        assertTrue(on(host, "sb_invisible_switch"));
        host.click("sb_invisible_switch").clickText("确定");
        assertFalse(on(host, "sb_invisible_switch"));
        assertTrue(on(host, "sb_distance_switch"));
        assertEquals(0, profile(me).get("isInvisible").getAsInt());
    }
}

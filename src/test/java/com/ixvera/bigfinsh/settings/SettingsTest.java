/*
 * The settings screen as the Mine tab's settings icon opens it: the cache size and clearing it, the
 * update check (its network check is never called: "latest"), the agreement pages, about us,
 * contact us, my blacklist, the system permission page and logging out.
 */
package com.ixvera.bigfinsh.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.provider.Settings;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.login.LoginActivity;
import com.ixvera.ui.base.WebViewActivity;
import com.ixvera.ui.base.manager.AccountManger;
import com.tencent.qcloud.tuicore.TUILogin;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.io.RandomAccessFile;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class SettingsTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void showsCacheSizeAndClearsIt() throws Exception {
        // Made before login, so the settings screen measures it as it opens; setLength gives it 3
        // × 1024 × 1024 bytes without writing them.
        File cache = new File(RuntimeEnvironment.getApplication().getCacheDir(), "pictures.tmp");
        try (RandomAccessFile file = new RandomAccessFile(cache, "rw")) {
            file.setLength(3 * 1024 * 1024);
        }
        AppHost host = SettingsUser.register("缓存", 1).settings();
        // Only the leading digit and the unit are checked, so the decimals the screen shows don't
        // matter; the shown text is the failure message.
        assertTrue(host.text("tv_clear_cache"), host.text("tv_clear_cache").startsWith("3"));
        assertTrue(host.text("tv_clear_cache").endsWith("MB"));

        // Clearing asks first; 确定 confirms it, after which the label reads 0KB and the file is
        // gone.
        host.click("ll_clear_cache").clickText("确定");
        assertEquals("清理成功", host.toast());
        assertEquals("0KB", host.text("tv_clear_cache"));
        assertFalse(cache.exists());
    }

    @Test
    public void updateCheckReportsLatestVersion() {
        AppHost host = SettingsUser.register("更新", 1).settings();
        // The version shown next to the update row; tapping the row only reports it as newest.
        assertEquals("1.0", host.text("tv_to_update"));
        host.click("ll_updates");
        assertEquals("已是最新版本~", host.toast());
    }

    @Test
    public void opensAgreementAndPrivacyPages() {
        AppHost host = SettingsUser.register("协议", 1).settings();
        // Kept so the second link opens from the settings screen and not from the agreement page.
        Activity settings = host.activity;
        host.click("rl_xieyi");
        assertEquals(WebViewActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("\"注册协议\""));
        // WebViewActivity gets its page from the "link" extra; only the file name at its end is
        // checked.
        assertTrue(host.activity.getIntent().getStringExtra("link").endsWith("yhxy.html"));

        host.activity = settings;
        host.click("rl_zhengce");
        assertTrue(host.screen().contains("\"隐私政策\""));
        assertTrue(host.activity.getIntent().getStringExtra("link").endsWith("yszc.html"));
    }

    @Test
    public void aboutUsAndContactUs() {
        AppHost host = SettingsUser.register("关于", 1).settings();
        // Kept so contact us opens from the settings screen after about us.
        Activity settings = host.activity;
        host.click("rl_about");
        assertEquals(AboutUsActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("版本号 1.0"));

        host.activity = settings;
        host.click("rl_contact").click("tv_customer");
        // Compared by simple name, so the test needs no import of the chat screen's class.
        assertEquals("TUIC2CChatActivity", host.activity.getClass().getSimpleName());
        assertTrue(host.screen().contains("在线客服"));
    }

    @Test
    public void blacklistShowsBlockedUserAndRemovesHim() {
        SettingsUser me = SettingsUser.register("拉黑者", 2);
        SettingsUser him = SettingsUser.register("骚扰者", 1);
        // The relation request with type 3 puts him on my blacklist, which the list below then
        // shows; code 1 is the envelope's success.
        assertEquals(1, me.call("/api/v1/home/userRelation", "type", "3", "id", him.id).get("code").getAsInt());

        AppHost host = me.settings().click("tv_black_list");
        assertEquals(BlacklistActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("\"骚扰者\""));
        // His row shows his id after the "ID:" prefix.
        assertTrue(host.screen().contains("ID:" + him.id));

        // Removing him is confirmed with 确定; afterwards neither the screen nor the server list has
        // him.
        host.click("tv_move").clickText("确定");
        assertFalse(host.screen().contains("骚扰者"));
        assertEquals(0, me.call("/api/v1/user/userBlackList").getAsJsonArray("data").size());
    }

    /** No vendor's security centre is on the host: the system's app details page opens. */
    @Test
    public void permissionPageFallsBackToAppDetails() {
        AppHost host = SettingsUser.register("权限", 1).settings();
        // Clicked directly rather than through host.click, so the started intent can be read
        // before settle moves on.
        host.find("tv_permition_setting").performClick();
        Intent intent = shadowOf(host.activity).getNextStartedActivity();
        host.settle();
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, intent.getAction());
        // The page is aimed at this app by a "package:" URI carrying its package name.
        assertEquals("package:" + host.activity.getPackageName(), intent.getDataString());
    }

    @Test
    public void logoutGoesToLoginAndEndsImSession() {
        AppHost host = SettingsUser.register("退出", 1).settings();
        // Logging in also signs in to the chat service, so a user id is set before logout.
        assertTrue(TUILogin.getUserId() != null);
        host.click("bt_out_login").clickText("确定");
        assertEquals(LoginActivity.class, host.activity.getClass());
        assertFalse(AccountManger.getInstance().isLogin());
        // Logout leaves the stored token as an empty string, not null.
        assertEquals("", AccountManger.getInstance().getUserToken());
        assertNull(TUILogin.getUserId());
    }
}

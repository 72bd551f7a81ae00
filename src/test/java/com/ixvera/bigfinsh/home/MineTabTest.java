/*
 * On the Mine tab: my summary (name, VIP progress, badges, copying my invite code), inviting
 * friends through the share page, the official-account dialog, and my album (a photo added with
 * burn-after-reading, then deleted).
 */
package com.ixvera.bigfinsh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.home.MyPhotoActivity;
import com.ixvera.bigfinsh.home.adapter.MyPhotoAdapter;
import com.ixvera.bigfinsh.home.bean.MyPhotoBean;
import com.ixvera.ui.base.app.BaseRequestApi;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.util.ArrayList;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Each test drives one Mine-tab flow through AppHost: it signs in an existing phone, taps the 我的
 * tab, taps views by id or by visible text, and checks views, toasts, the clipboard or what the
 * server returns. The user-data test changes the shared user object and puts it back; the album
 * test hands the picker's result to the album screen by hand.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MineTabTest {

    /**
     * JUnit runs this once, before the first test of the class, so AppHost.server() has been
     * called before any sign-in.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * Looks the id up on the Mine tab through HomeSteps.mine; an id whose view is not a TextView
     * fails the cast and so fails the test.
     */
    private static String text(AppHost host, String id) {
        return ((TextView) HomeSteps.mine(host, id)).getText().toString();
    }

    /**
     * Reads the text of the first item of the primary clip; if nothing was copied, getPrimaryClip
     * gives null and the test fails here.
     */
    private static String clipboard() {
        ClipboardManager cm = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    @Test
    public void mySummaryAndCopyingMyInviteCode() {
        // Changes the JsonObject that AppHost.user returns, so the tab shows 2 invites and a
        // certified mark; the finally block sets both back to 0 even when an assertion fails, so
        // later tests see the values they expect.
        JsonObject me = AppHost.user("13800000003");
        me.addProperty("inviteCount", 2);
        me.addProperty("isCertification", 1);
        try {
            AppHost host = AppHost.signIn("13800000003").clickText("我的");
            assertEquals("苏晴", text(host, "tv_name"));
            assertEquals("V0", text(host, "tv_vip"));
            assertEquals("升级还需要¥500消费金", text(host, "tv_viptips"));
            assertEquals(0, ((ProgressBar) HomeSteps.mine(host, "sb_progress")).getProgress());
            // Visible because isCertification was set to 1 above.
            assertEquals(View.VISIBLE, HomeSteps.mine(host, "tv_authentication").getVisibility());
            // The 2 is searched with quotes around it, so only a whole text of 2 in the screen
            // dump counts, not a 2 inside longer text.
            assertTrue(host.screen().contains("\"2\""));
            assertEquals(View.VISIBLE, HomeSteps.mine(host, "ll_yaoqingma").getVisibility());
            // tv_copy puts this user's invite code on the clipboard and shows a toast.
            host.click("tv_copy");
            assertEquals("QING03", clipboard());
            assertTrue(host.toast().contains("复制成功"));
        } finally {
            me.addProperty("inviteCount", 0);
            me.addProperty("isCertification", 0);
        }
    }

    @Test
    public void inviteFriendsThroughTheSharePage() {
        AppHost host = AppHost.signIn("13800000001").clickText("我的").click("tv_share");
        assertEquals("ShareActivity", host.activity.getClass().getSimpleName());
        // The share page's 分享 button and then the WeChat option copy a register link that carries
        // the inviter's code.
        host.clickText("分享").click("tv_weChat");
        // Only the end of the link is checked, so the server address at its front does not matter.
        assertTrue(clipboard().endsWith("/h5/register.html?inviteCode=RAIN01"));
        assertTrue(host.toast().contains("邀请链接已复制"));
    }

    @Test
    public void followTheOfficialAccount() {
        AppHost host = AppHost.signIn("13800000001").clickText("我的").click("tv_gzh");
        assertTrue(host.screen().contains("关注公众号"));
        host.clickText("打开微信");
        // No WeChat app is on the test device, so the button only shows a toast asking to install
        // it.
        assertTrue(host.toast().contains("请您先安装微信"));
    }

    @Test
    public void addAPhotoThatBurnsAfterReadingThenDeleteIt() throws IOException {
        // Granted before the album opens, so the gallery opens straight away instead of asking for
        // storage access.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        AppHost host = AppHost.signIn("13800000002").clickText("我的").click("tv_photo");
        // Kept because host.activity moves to the gallery below, and the result must go back to
        // this album screen.
        Activity album = host.activity;
        assertEquals(MyPhotoActivity.class, album.getClass());
        assertEquals(View.VISIBLE, host.find("llyt_no_data").getVisibility());

        // tv_submit opens a choice, and 上传照片 starts the gallery, which becomes host.activity.
        host.click("tv_submit").clickText("上传照片");
        Activity gallery = host.activity;
        // The picked photo is a real temporary file, so that its path can be wrapped in a
        // LocalMedia and uploaded.
        File photo = File.createTempFile("album", ".png");
        Files.write(photo.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(album, photo.getAbsolutePath()));
        Intent result = new Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, picked);
        gallery.finish();
        // receiveResult matches the gallery's own start intent to the album's request and calls
        // the album's onActivityResult with RESULT_OK and the selection under
        // PictureConfig.EXTRA_RESULT_SELECTION, just as a real pick would.
        shadowOf(album).receiveResult(gallery.getIntent(), Activity.RESULT_OK, result);
        // The result was delivered by hand, so host.activity is set back to the album; settle then
        // lets the upload finish, and 是 answers the burn-after-reading question, which gives burn
        // 1 below.
        host.activity = album;
        host.settle().clickText("是");

        RecyclerView list = (RecyclerView) host.find("rv_content");
        // The new photo is the first and only item of the adapter's data.
        MyPhotoBean added = ((MyPhotoAdapter) list.getAdapter()).getData().get(0);
        assertEquals(1, added.getBurn());
        assertEquals(1, added.getType());
        // Fetches the stored picture from the server, so a 200 shows the upload really reached it.
        HttpURLConnection picture = (HttpURLConnection) new URL(BaseRequestApi.getImageUrl(added.getImgAddress())).openConnection();
        assertEquals(200, picture.getResponseCode());
        // The delete icon and its 确定 confirmation empty the list.
        host.click("iv_del").clickText("确定");
        assertEquals(0, list.getAdapter().getItemCount());
    }
}

/*
 * Sending feedback from settings with a type, text, phone and a picture (the picture is uploaded
 * first), then seeing it in my feedback history; and a seeded user's feedback that the platform has
 * answered, with its reply.
 */
package com.ixvera.bigfinsh.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class FeedbackTest {

    /**
     * Runs once for the class, before the first test, so every register, login and call below has
     * the server to talk to.
     */
    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void sendsFeedbackWithPictureAndSeesItInHistory() throws Exception {
        // A freshly registered account, so the feedback list read later holds only what this test
        // sends.
        SettingsUser me = SettingsUser.register("反馈", 1);
        AppHost host = me.settings().click("rl_feedBack");
        Activity feedback = host.activity;
        // The text is typed but no type is chosen, so the submit must stop at the type toast; the
        // picture step comes after, so this refusal is checked without one.
        host.type("edt_content", "发布动态时图片上传很慢").click("tv_submit");
        assertEquals("请选择反馈类型", host.toast());

        // The "+" cell opens the album; the picked picture comes back as the album's result.
        ((ViewGroup) host.find("iv_select")).getChildAt(0).performClick();
        // Takes the album's start intent, so the picked result can be handed back to the feedback
        // screen by hand.
        ShadowActivity.IntentForResult album = shadowOf(feedback).getNextStartedActivityForResult();
        File picture = new File(feedback.getCacheDir(), "shot.png");
        // A few bytes in the activity's cache dir give the picker entry a real file path to read.
        Files.write(picture.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        ArrayList<LocalMedia> picked = new ArrayList<>();
        picked.add(LocalMedia.generateLocalMedia(feedback, picture.getAbsolutePath()));
        // putIntentResult wraps the picked list in the result intent that the feedback screen
        // reads from the album's answer.
        shadowOf(feedback).receiveResult(album.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // settle lets the result be handled; the activity it lands on is then finished, and host
        // is pointed back at the feedback screen so later taps find its views.
        host.settle().activity.finish();
        host.activity = feedback;

        host.clickText("使用问题").type("edt_phone", "13912345678").click("tv_submit");
        // With a type chosen the submit goes through, and the feedback screen finishes itself.
        assertTrue(feedback.isFinishing());
        // Page 1 of 10; row 0 is the one just sent, since the earlier submit was refused.
        JsonObject row = me.call("/api/v1/feedback/queryFeedbackList", "pageNum", "1", "pageSize", "10")
                .getAsJsonObject("data").getAsJsonArray("rows").get(0).getAsJsonObject();
        assertEquals("使用问题", row.get("type").getAsString());
        // A server path beginning "uploads/" shows the picture was uploaded before the feedback
        // was stored.
        assertTrue(row.get("image").getAsString().startsWith("uploads/"));

        // Reset because finishing the screen may have moved host away; right_title on the feedback
        // screen opens the history.
        host.activity = feedback;
        host.click("right_title");
        assertEquals(FeedbackRecordActicity.class, host.activity.getClass());
        String screen = host.screen();
        // The quotes make each check match a whole text, not part of a longer one.
        assertTrue(screen.contains("\"发布动态时图片上传很慢\""));
        assertTrue(screen.contains("\"反馈类型：使用问题\""));
        assertTrue(screen.contains("\"联系方式：13912345678\""));
        // The picture grid shows because the entry has an image; the reply block stays hidden
        // while no reply exists.
        assertEquals(View.VISIBLE, host.find("ngv_view").getVisibility());
        assertEquals(View.GONE, host.find("ll_reply").getVisibility());
    }

    @Test
    public void historyShowsThePlatformsReply() {
        // The seeded account is not made by this test, so it takes the app's own path: login, the
        // Mine tab, the settings icon, feedback, then history.
        AppHost host = SettingsUser.login("13800000002", "abc123").clickText("我的").click("iv_setting")
                .click("rl_feedBack").click("right_title");
        String screen = host.screen();
        assertTrue(screen.contains("\"消息提醒有时收不到\""));
        // No quotes here: the label and the reply are checked as parts of longer texts.
        assertTrue(screen.contains("平台回复："));
        assertTrue(screen.contains("您好，请在设置-消息通知中打开系统通知"));
    }
}

/*
 * Posting a dynamic from the community tab (a man's post with two photos and a dating invite whose
 * place comes from the map picker; it then leads the feed; a certified woman's video), the rules
 * posting rests on (an uncertified woman cannot post, an empty post is refused), posting an
 * "experience" to its result screen, and my releases and my collections.
 */
package com.ixvera.bigfinsh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.community.publish.MyReleaseActivity;
import com.ixvera.bigfinsh.community.publish.PutCircleActivity;
import com.ixvera.bigfinsh.community.publish.PutExperienceActivity;
import com.ixvera.bigfinsh.community.publish.PutExperienceResultsActivity;
import com.ixvera.bigfinsh.map_lib.SelectLocationActivity;
import com.ixvera.bigfinsh.mine_lib.MyCollectionActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Every test here shares one server whose store keeps what earlier tests posted, so post texts
 * carry a System.nanoTime() suffix and rows are matched by that exact text rather than by position
 * alone.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class PublishTest {

    @BeforeClass
    public static void startServer() {
        // Called only for its effect before any test signs in; the returned server is not kept.
        AppHost.server();
    }

    @Test
    public void manPostsPhotosWithADatingInvite() {
        // Set before Feed.open so the position is in place when the app and the map picker read
        // it; the city later asserted on the form and on the feed row depends on it.
        AppHost.deviceAt(31.2304, 121.4737); // Shanghai
        String content = "周末一起去看展 " + System.nanoTime();
        AppHost host = Feed.open("13800000002");
        // Kept because host.activity moves to each newly opened screen, and the feed is read from
        // this main screen at the end.
        Activity main = host.activity;
        host.click("tv_release");
        host.clickText("发布图片");
        assertEquals(PutCircleActivity.class, host.activity.getClass());
        // pickPhoto moves host.activity to the picker, so this reference is assigned back after
        // each pick to send later clicks and types to the form again.
        Activity form = host.activity;
        host.type("edt_content", content);
        RecyclerView photos = (RecyclerView) host.find("iv_select_video");
        // The selector's first cell starts a pick; after one photo the next pick is started from
        // index 1, which the second click uses.
        photos.getChildAt(0).performClick();
        host.pickPhoto(AppHost.photo("a.png"));
        host.activity = form;
        photos.getChildAt(1).performClick();
        host.pickPhoto(AppHost.photo("b.png"));
        host.activity = form;
        // A count of 2 shows the second pick was added to the first rather than replacing it.
        assertEquals(2, ((PictureSelectorImageView) photos).getSelectImageUrlList().size());

        // chkSignUp turns on the dating invite, which requires a time (picker accepted with its
        // confirm text) and a place (llAddress opens SelectLocationActivity).
        host.click("chkSignUp");
        host.click("llTime");
        host.clickText("确定");
        host.click("llAddress");
        assertEquals(SelectLocationActivity.class, host.activity.getClass());
        host.click("tv_search");
        // backTo returns to the saved form so the address written back by the picker can be read
        // from tv_address.
        host.backTo(form);
        assertEquals("上海市", host.text("tv_address"));
        ((RecyclerView) host.find("rv_content")).getChildAt(0).performClick();
        // settle lets the work queued by the picks and the list click finish before the form is
        // released.
        host.settle().click("tv_release");
        assertEquals("发布成功", host.toast());
        // A successful release finishes the form, which brings the main screen with its feed back
        // to the front.
        assertTrue(form.isFinishing());

        // The new post is expected as row 0 of the community feed, with the city and both images
        // in its rv_img list.
        View first = ((RecyclerView) Feed.view(Feed.page(main), "rv_content")).getChildAt(0);
        assertEquals(content, AppHost.text(first, "tv_content"));
        assertEquals("上海市", AppHost.text(first, "tv_address"));
        assertEquals(2, ((RecyclerView) Feed.view(first, "rv_img")).getAdapter().getItemCount());
    }

    @Test
    public void certifiedWomanPostsAVideo() {
        String content = "跳舞视频 " + System.nanoTime();
        AppHost host = Feed.open("13800000001");
        Activity main = host.activity;
        host.click("tv_release");
        host.clickText("发布视频");
        Activity form = host.activity;
        // The sign-up block is hidden on this video form, so no dating invite is set in this flow.
        assertEquals(View.GONE, host.find("llSignUp").getVisibility());
        host.type("edt_content", content);
        ((RecyclerView) host.find("iv_select_video")).getChildAt(0).performClick();
        // Tapping the empty cell first offers a choice of source; settle lets that choice show
        // before its album option is clicked.
        host.settle().clickText("从手机相册选择");
        // A video file goes through the same pickPhoto path as the photos.
        host.pickPhoto(AppHost.photo("dance.mp4"));
        host.activity = form;
        host.click("tv_release");
        assertEquals("发布成功", host.toast());
        View first = ((RecyclerView) Feed.view(Feed.page(main), "rv_content")).getChildAt(0);
        assertEquals(content, AppHost.text(first, "tv_content"));
        // A visible iv_play on the first row is what marks the post as a video.
        assertEquals(View.VISIBLE, Feed.view(first, "iv_play").getVisibility());
    }

    @Test
    public void uncertifiedWomanCannotPost() {
        AppHost host = Feed.open("13800000003");
        // For this user the release button shows a refusal dialog instead of the photo/video
        // choice; dismissing it leaves no dialog open.
        host.click("tv_release");
        assertTrue(host.screen().contains("您还未认证通过，无法发布动态"));
        host.clickText("知道了");
        assertNull(host.dialog());
    }

    @Test
    public void emptyPostIsRefused() {
        AppHost host = Feed.open("13800000002");
        host.click("tv_release");
        host.clickText("发布图片");
        // The content check runs before the image check: with no text the content toast comes
        // first, and only once text is typed is the missing image reported.
        host.click("tv_release");
        assertEquals("请输入帖子内容", host.toast());
        host.type("edt_content", "只有文字");
        host.click("tv_release");
        assertEquals("请上传图片", host.toast());
        assertEquals(PutCircleActivity.class, host.activity.getClass());
        // Both refusals keep the form open and not finishing, so nothing was sent.
        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void postAnExperience() {
        // The experience form is started straight from an intent, with no login and no main screen
        // behind it.
        AppHost host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), PutExperienceActivity.class));
        host.type("edt_content", "第一次约会的经验");
        // The counter shows typed characters over the 120 limit: the eight characters typed give
        // "8/120".
        assertEquals("8/120", host.text("tv_comment"));
        host.click("tv_publish");
        assertEquals(PutExperienceResultsActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("发布成功"));
        // tv_confirm closes the result screen.
        host.click("tv_confirm");
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void myReleasesAndMyCollections() {
        // Feed.post writes the post into the server's store before login, so it exists without
        // going through the form.
        String content = Feed.post("13800000002", "我的发布 " + System.nanoTime());
        AppHost host = Feed.open("13800000002");
        // Each screen is opened over the one in front, and the row is searched for by its text in
        // that screen's rv_content.
        host.start(new Intent(host.activity, MyReleaseActivity.class));
        assertNotNull(Feed.row(host.activity.getWindow().getDecorView(), "rv_content", content));
        host.start(new Intent(host.activity, MyCollectionActivity.class));
        // The collections list is expected to show the same post that was written straight into
        // the store.
        assertNotNull(Feed.row(host.activity.getWindow().getDecorView(), "rv_content", content));
    }
}

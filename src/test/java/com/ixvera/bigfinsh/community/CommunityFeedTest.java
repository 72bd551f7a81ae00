/*
 * From the community tab: the feed with its banner (a tap opens the banner's page) and a feed
 * video, liking and unliking, signing up to a dating invite (certified users only; others are sent
 * to the certification screen), and a dynamic's details (images; a video through its route).
 */
package com.ixvera.bigfinsh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.login.UploadAvatarActivity;
import com.ixvera.ui.base.WebViewActivity;
import com.youth.banner.Banner;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each test signs in with a mobile number through Feed.open. The tests use 13800000001 as a
 * certified user and 13800000003 as an uncertified one.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class CommunityFeedTest {

    @BeforeClass
    public static void startServer() {
        // Runs once before any test in the class, so the server and its store are shared by every
        // test below.
        AppHost.server();
    }

    @Test
    public void feedShowsBannerAndDynamicsAndPlaysAVideo() {
        AppHost host = Feed.open("13800000001");
        View page = Feed.page(host.activity);
        Banner banner = (Banner) Feed.view(page, "banner");
        // The banner reports two real pages.
        assertEquals(2, banner.getRealCount());
        ((RecyclerView) banner.getViewPager2().getChildAt(0)).getChildAt(0).performClick();
        // getNextStartedActivity pops the recorded intent without launching it, so host.activity
        // is still the main screen afterwards.
        Intent web = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), web.getComponent().getClassName());
        // The link extra carries HTML text beginning with a paragraph tag, not a URL.
        assertTrue(web.getStringExtra("link").startsWith("<p>"));
        // Feed.row finds the rv_content row whose content matches the given text.
        View invite = Feed.row(page, "rv_content", "周六晚上有人一起吃饭看电影吗");
        assertEquals("周明", AppHost.text(invite, "tv_name"));
        assertEquals("共进晚餐", AppHost.text(invite, "tv_amount"));

        // Tapping riv_img on a video dynamic starts the player directly rather than the details
        // screen.
        Feed.view(Feed.row(page, "rv_content", "今天的舞蹈练习"), "riv_img").performClick();
        Intent started = shadowOf(host.activity).getNextStartedActivity();
        assertEquals(DynamicExoPlayerActivity.class.getName(), started.getComponent().getClassName());
        // imgCover carries the video's path, not an image.
        assertEquals("uploads/dance.mp4", started.getStringExtra("imgCover"));
        // The captured intent is launched only now, so that the player screen is actually built
        // and exo_player_view can be found.
        host.start(started);
        assertNotNull(host.find("exo_player_view"));
    }

    @Test
    public void likeAndUnlike() {
        // The nanoTime suffix makes the posted content unique. Because the shared store keeps
        // posts across tests, this gives a row whose like count starts at 0 on every run.
        String content = Feed.post("13800000001", "喜欢的请点赞 " + System.nanoTime());
        // The dynamic is liked by a different user from the one who posted it.
        AppHost host = Feed.open("13800000002");
        View page = Feed.page(host.activity);
        // The row is looked up again rather than reused, since the list may rebind its views after
        // the like request.
        Feed.view(Feed.row(page, "rv_content", content), "ll_like").performClick();
        // settle lets the like request and the list update finish before the count is read, which
        // goes 0 to 1 and back to 0.
        host.settle();
        assertEquals("1", AppHost.text(Feed.row(page, "rv_content", content), "tv_like"));
        Feed.view(Feed.row(page, "rv_content", content), "ll_like").performClick();
        host.settle();
        assertEquals("0", AppHost.text(Feed.row(page, "rv_content", content), "tv_like"));
    }

    @Test
    public void certifiedWomanSignsUpToAnInvite() {
        AppHost host = Feed.open("13800000001");
        View row = Feed.row(Feed.page(host.activity), "rv_content", "周六晚上有人一起吃饭看电影吗");
        assertEquals(View.VISIBLE, Feed.view(row, "btn_signup").getVisibility());
        Feed.view(row, "btn_signup").performClick();
        host.settle();
        row = Feed.row(Feed.page(host.activity), "rv_content", "周六晚上有人一起吃饭看电影吗");
        // A successful sign-up hides btn_signup and shows btn_signuped in its place.
        assertEquals(View.GONE, Feed.view(row, "btn_signup").getVisibility());
        assertEquals(View.VISIBLE, Feed.view(row, "btn_signuped").getVisibility());
    }

    @Test
    public void uncertifiedWomanIsSentToCertification() {
        AppHost host = Feed.open("13800000003");
        View row = Feed.row(Feed.page(host.activity), "rv_content", "周六晚上有人一起吃饭看电影吗");
        Feed.view(row, "btn_signup").performClick();
        host.settle();
        // For the uncertified user the tap yields a dialog instead of a sign-up. Confirming it
        // leads to UploadAvatarActivity.
        assertNotNull(host.dialog());
        host.clickText("是");
        assertEquals(UploadAvatarActivity.class, host.activity.getClass());
    }

    @Test
    public void detailsOfAnImageDynamicAndAVideoThroughItsRoute() {
        AppHost host = Feed.open("13800000002");
        View page = Feed.page(host.activity);
        // The video dynamic's id is read from the feed before leaving it, because the route below
        // needs it.
        String videoId = Feed.idOf(page, "今天的舞蹈练习");
        Feed.row(page, "rv_content", "周末去海边拍的照片").performClick();
        host.settle();
        assertEquals(DynamicDetailsActivity.class, host.activity.getClass());
        View screen = host.activity.getWindow().getDecorView();
        assertEquals("周末去海边拍的照片", AppHost.text(screen, "tv_content"));
        assertEquals("林小雨", AppHost.text(screen, "tv_name"));
        assertEquals(2, ((RecyclerView) host.find("rv_img")).getAdapter().getItemCount());

        // Navigating by route path works only because ShadowClassUtils let ARouter.init find its
        // route tables on the class path.
        ARouter.getInstance().build("/community/DynamicVideoActivity").withString("id", videoId).navigation(host.activity);
        host.settle();
        assertEquals(DynamicVideoActivity.class, host.activity.getClass());
        assertEquals("视频", AppHost.text(host.activity.getWindow().getDecorView(), "center_txt"));
        assertEquals(View.VISIBLE, host.find("cl_video_view").getVisibility());
    }
}

/*
 * Jobs C8-C10: posting a dynamic from the community tab (a man's post with two photos and a
 * dating invite whose place comes from the map picker; it then leads the feed; a certified woman's
 * video), the rules posting rests on (an uncertified woman cannot post, an empty post is
 * refused), posting an "experience" to its result screen, and my releases and my collections.
 */
package com.ixvera.bigfinsh.community;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.TextView;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class PublishTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** A small picture file, as the album would hand over. */
    private static File photo(String name) throws IOException {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', 13, 10, 26, 10, 1, 2, 3, 4});
        }
        return file;
    }

    /** Where the device is: the host gives it as the last known GPS position, in Shanghai. */
    private static void hereInShanghai() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        LocationManager manager = app.getSystemService(LocationManager.class);
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        shadowOf(manager).setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    @Test
    public void manPostsPhotosWithADatingInvite() throws IOException {
        hereInShanghai();
        String content = "周末一起去看展 " + System.nanoTime();
        AppHost host = Feed.open("13800000002");
        Activity main = host.activity;
        host.click("tv_release");
        host.clickText("发布图片");
        assertEquals(PutCircleActivity.class, host.activity.getClass());
        Activity form = host.activity;
        host.type("edt_content", content);
        RecyclerView photos = (RecyclerView) host.find("iv_select_video");
        photos.getChildAt(0).performClick();
        host.pickPhoto(photo("a.png"));
        host.activity = form;
        photos.getChildAt(1).performClick();
        host.pickPhoto(photo("b.png"));
        host.activity = form;
        assertEquals(2, ((PictureSelectorImageView) photos).getSelectImageUrlList().size());

        host.click("chkSignUp");
        host.click("llTime");
        host.clickText("确定");
        host.click("llAddress");
        assertEquals(SelectLocationActivity.class, host.activity.getClass());
        host.click("tv_search");
        host.backTo(form);
        assertEquals("上海市", ((TextView) host.find("tv_address")).getText().toString());
        ((RecyclerView) host.find("rv_content")).getChildAt(0).performClick();
        host.settle().click("tv_release");
        assertEquals("发布成功", host.toast());
        assertTrue(form.isFinishing());

        View first = ((RecyclerView) Feed.view(Feed.page(main), "rv_content")).getChildAt(0);
        assertEquals(content, Feed.text(first, "tv_content"));
        assertEquals("上海市", Feed.text(first, "tv_address"));
        assertEquals(2, ((RecyclerView) Feed.view(first, "rv_img")).getAdapter().getItemCount());
    }

    @Test
    public void certifiedWomanPostsAVideo() throws IOException {
        String content = "跳舞视频 " + System.nanoTime();
        AppHost host = Feed.open("13800000001");
        Activity main = host.activity;
        host.click("tv_release");
        host.clickText("发布视频");
        Activity form = host.activity;
        assertEquals(View.GONE, host.find("llSignUp").getVisibility());
        host.type("edt_content", content);
        ((RecyclerView) host.find("iv_select_video")).getChildAt(0).performClick();
        host.settle().clickText("从手机相册选择");
        host.pickPhoto(photo("dance.mp4"));
        host.activity = form;
        host.click("tv_release");
        assertEquals("发布成功", host.toast());
        View first = ((RecyclerView) Feed.view(Feed.page(main), "rv_content")).getChildAt(0);
        assertEquals(content, Feed.text(first, "tv_content"));
        assertEquals(View.VISIBLE, Feed.view(first, "iv_play").getVisibility());
    }

    @Test
    public void uncertifiedWomanCannotPost() {
        AppHost host = Feed.open("13800000003");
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
        host.click("tv_release");
        assertEquals("请输入帖子内容", host.toast());
        host.type("edt_content", "只有文字");
        host.click("tv_release");
        assertEquals("请上传图片", host.toast());
        assertEquals(PutCircleActivity.class, host.activity.getClass());
        assertFalse(host.activity.isFinishing());
    }

    @Test
    public void postAnExperience() {
        AppHost host = new AppHost().start(new Intent(RuntimeEnvironment.getApplication(), PutExperienceActivity.class));
        host.type("edt_content", "第一次约会的经验");
        assertEquals("8/120", ((TextView) host.find("tv_comment")).getText().toString());
        host.click("tv_publish");
        assertEquals(PutExperienceResultsActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("发布成功"));
        host.click("tv_confirm");
        assertTrue(host.activity.isFinishing());
    }

    @Test
    public void myReleasesAndMyCollections() {
        String content = Feed.post("13800000002", "我的发布 " + System.nanoTime());
        AppHost host = Feed.open("13800000002");
        host.start(new Intent(host.activity, MyReleaseActivity.class));
        assertNotNull(Feed.row(host.activity.getWindow().getDecorView(), "rv_content", content));
        host.start(new Intent(host.activity, MyCollectionActivity.class));
        assertNotNull(Feed.row(host.activity.getWindow().getDecorView(), "rv_content", content));
    }
}

/*
 * Another user's profile as the man opens it from the home list (header, distance, photo and
 * dynamics tabs), the album with its burn-after-reading photo that shows once and its video player,
 * block / unblock and shield / unshield from the more menu (a blocked user cannot be reminded), and
 * reporting the user with a reason and a photo.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.HER;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.KE;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.MAN;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.coins;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.id;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.openAsMan;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;


/**
 * Robolectric runs these tests against the server reached through AppHost, with ShadowClassUtils
 * in place.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ProfileTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void profileShowsHeaderDistancePhotosAndDynamics() {
        Application app = RuntimeEnvironment.getApplication();
        // Grants fine location and simulates a GPS fix, so the profile has a position from which
        // to show a distance. The IP line must then end in a km figure with two decimals, for
        // example "IP:…·3.25km".
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(31.2304);
        here.setLongitude(121.4737);
        here.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(here);
        // Adds one dynamic for her on the server before the profile opens, so the dynamics tab has
        // a known text to find.
        AppHost.server().store().addDynamic(id(HER), "周末去看了画展");

        AppHost host = openAsMan(HER, 0);
        assertEquals("何欣", host.text("tv_name"));
        assertEquals("166cm", host.text("tv_height"));
        assertTrue(host.text("tv_ip"), host.text("tv_ip").matches("IP:.+·\\d+\\.\\d\\dkm"));
        assertEquals(View.VISIBLE, host.find("ll_bottom_tab").getVisibility());
        // Her seeded album gives the photo strip three items.
        assertEquals(3, ((RecyclerView) host.find("rv_content")).getAdapter().getItemCount());

        // Switching to the dynamics tab loads its list; settle waits for it before the screen text
        // is searched.
        host.click("tv_community").settle();
        assertTrue(host.screen().contains("周末去看了画展"));
    }

    @Test
    public void burnAfterReadingPhotoShowsOnceAndVideoPlays() {
        // His view of KE's album holds three items. Position 1 is the burn-after-reading photo;
        // once it is burnt, the video moves up to position 1.
        AppHost host = openAsMan(KE, 0);
        // Tapping the first item of the profile's photo strip opens the album screen.
        tap((RecyclerView) host.find("rv_content"), 0);
        host.settle();
        assertEquals(PhotoActivity.class, host.activity.getClass());
        RecyclerView album = (RecyclerView) host.find("rv_content");
        assertEquals(3, album.getAdapter().getItemCount());

        tap(album, 1);
        host.settle();
        assertTrue("the picture is shown", host.dialog() != null);
        host.dialog().dismiss();
        // Dismissing the shown picture removes it from the album, so the count goes from 3 to 2.
        assertEquals("burnt after reading", 2, album.getAdapter().getItemCount());

        // Kept because opening the video replaces host.activity, and the album screen must be
        // finished afterwards.
        Activity photos = host.activity;
        tap(album, 1);
        host.settle();
        assertEquals(VideoPlayerActivity.class, host.activity.getClass());

        host.activity = photos;
        host.activity.finish();
        // A fresh profile still shows two items, which means the burn was recorded on the server,
        // not only in this screen's list.
        AppHost again = openAsMan(KE, 0);
        assertEquals("still gone for him", 2, ((RecyclerView) again.find("rv_content")).getAdapter().getItemCount());
    }

    @Test
    public void blockUnblockShieldUnshield() {
        // He starts with 50 coins. The unchanged 50 after the refused reminder shows that
        // reminding a blocked user charges nothing.
        AppHost host = openAsMan(HER, 50);
        host.click("iv_more").click("tv_black").clickText("确定");
        assertEquals("拉黑成功", host.toast());

        // Goes through the gift area, the "提醒" option and its pay button. The block stops the
        // reminder with a toast.
        host.click("ll_gifs").clickText("提醒").click("tv_pay");
        assertEquals("你已将对方拉黑", host.toast());
        assertEquals(50, coins(MAN), 0);

        host.click("iv_more");
        // The menu label flips to "取消拉黑" while she is blocked, and it is the same view that
        // unblocks.
        assertEquals("取消拉黑", host.text("tv_black"));
        host.click("tv_black").clickText("确定");
        assertEquals("取消拉黑成功", host.toast());

        host.click("iv_more").click("tv_shield").clickText("确定");
        assertEquals("屏蔽成功", host.toast());
        host.click("iv_more");
        // After unblocking, the block label is back to "拉黑", while the shield label flips on its
        // own to "取消屏蔽".
        assertEquals("拉黑", host.text("tv_black"));
        assertEquals("取消屏蔽", host.text("tv_shield"));
        host.click("tv_shield").clickText("确定");
        assertEquals("取消屏蔽成功", host.toast());
    }

    @Test
    public void reportWithReasonAndPhoto() throws Exception {
        AppHost host = openAsMan(HER, 0);
        host.click("iv_more").click("tv_reply");
        assertEquals(ReplyActivity.class, host.activity.getClass());
        // Kept so that its finishing can be checked after submitting, whatever host.activity then
        // points to.
        Activity reply = host.activity;

        // Submitting before a reason is picked is refused with a toast, and nothing is sent.
        host.click("tv_submit");
        assertEquals("请选择举报内容", host.toast());

        RecyclerView reasons = (RecyclerView) host.find("rv_type");
        tap(reasons, 2);
        RecyclerView pictures = (RecyclerView) host.find("psiv_img");
        // Tapping the first tile of the picture grid opens a picker. pickForResult answers it, and
        // the grid then holds two items.
        pictures.getChildAt(0).performClick();
        host.pickForResult();
        assertEquals(2, pictures.getAdapter().getItemCount());

        host.click("tv_submit");
        host.settle();
        assertEquals("举报成功，我们会尽快处理", host.toast());
        // A successful report closes the report screen.
        assertTrue(reply.isFinishing());
    }

    /**
     * A RecyclerView in a Robolectric test has no view holders until it is measured and laid out,
     * and findViewHolderForAdapterPosition returns null for positions that are not laid out. So
     * the list is measured at 1080 wide and at most 1920 high, then laid out, before the item is
     * clicked.
     */
    private static void tap(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }
}

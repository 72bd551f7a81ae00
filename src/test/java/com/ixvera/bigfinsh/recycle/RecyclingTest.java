/*
 * A recycling request sent from its form with a photo (then the cabinet screen), my requests by
 * status (also after the screen is recreated) with the cabinet opened from the list, and a
 * request's detail (open the cabinet, cancel); plus the rules they rest on: a form missing what it needs is not sent, a cancelled request is
 * gone from the list. Nothing in the app opens these screens: each starts by its Intent after a
 * login.
 */
package com.ixvera.bigfinsh.recycle;

import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.CupboardStateActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.recycling.MyRecyclingActivity;
import com.ixvera.bigfinsh.mine_lib.recycling.MyRecyclingDetActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The seeded user and the store are shared across tests, so titles get a nanoTime suffix: for
 * example, nanoTime ending in 12345 gives "旧鞋12345". This keeps earlier tests' requests from
 * matching a row.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class RecyclingTest {

    /**
     * Long enough to pass the form's length rule. The short text "几本旧书" in
     * formMissingWhatItNeedsIsNotSent instead makes the form show how much is still missing.
     */
    private static final String CONTENT = "三件八成新的冬季外套，已经洗净叠好";

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private static AppHost open(AppHost host, Class<? extends Activity> screen) {
        // Each screen starts by an explicit Intent from whatever activity the host is on at the
        // time.
        return host.start(new Intent(host.activity, screen));
    }

    /** Sends a request without photos from the form and answers "later" to opening the cabinet. */
    private static void submit(AppHost host, String title) {
        open(host, RecycleActivity.class).type("et_title", title).type("et_input", CONTENT).click("tv_confirm");
        // Answering "later" leaves the cabinet closed, so the request stays in the 待入柜 status that
        // the later tests tap from.
        host.clickText("稍后打开");
    }

    /** The row showing this title in the list page in front of my recycling screen, or null. */
    private static View row(AppHost host, String title) {
        // The list lives inside the pager's current fragment, not in the activity's own views.
        ViewPager pager = (ViewPager) host.find("vp_content");
        View page = ((FragmentActivity) host.activity).getSupportFragmentManager()
                .findFragmentByTag("android:switcher:" + pager.getId() + ":" + pager.getCurrentItem()).getView();
        RecyclerView list = page.findViewById(page.getResources().getIdentifier("rv_content", "id", page.getContext().getPackageName()));
        // Only rows that are bound on screen are checked, and titles must match exactly. A title
        // that is off screen or absent gives null.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (title.equals(text(list.getChildAt(i), "tv_title"))) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void sendARequestWithAPhotoThenTheCabinetScreen() {
        String title = "旧衣捐赠" + System.nanoTime() % 100000;
        AppHost host = open(AppHost.signIn("13800000002"), RecycleActivity.class);
        Activity form = host.activity;
        host.type("et_title", title).type("et_input", CONTENT);
        ((RecyclerView) host.find("iv_selectImg")).getChildAt(0).performClick();
        host.settle().clickText("从手机相册选择");
        host.pickPhoto(AppHost.photo("coat.png"));
        // Points the host back at the form, because the confirm button must be clicked there after
        // the photo is picked.
        host.activity = form;
        host.click("tv_confirm");
        assertNotNull(host.dialog());
        host.clickText("确认打开");
        assertEquals(CupboardStateActivity.class, host.activity.getClass());
        // Confirming the cabinet opens CupboardStateActivity, and the form finishes behind it.
        assertTrue(form.isFinishing());

        open(host, MyRecyclingActivity.class);
        View row = row(host, title);
        assertEquals("待入柜", text(row, "tv_status"));
        // One adapter item in the row's image list: the single photo picked above.
        assertEquals(1, ((RecyclerView) row.findViewById(com.ixvera.bigfinsh.R.id.rv_img)).getAdapter().getItemCount());
    }

    @Test
    public void formMissingWhatItNeedsIsNotSent() {
        AppHost host = open(AppHost.signIn("13800000002"), RecycleActivity.class);
        host.type("et_title", "旧书").type("et_input", "几本旧书").click("tv_confirm");
        assertTrue(host.text("tv_number").startsWith("加油，还差"));
        // Clearing the title while the content is long enough checks the other required field on
        // its own. No dialog appears and the form stays open.
        host.type("et_title", "").type("et_input", CONTENT).click("tv_confirm");
        assertNull(host.dialog());
        assertEquals(RecycleActivity.class, host.activity.getClass());
        open(host, MyRecyclingActivity.class);
        // row() matches exact titles, so this proves that no request titled "旧书" was created by
        // either attempt.
        assertNull(row(host, "旧书"));
    }

    @Test
    public void myRequestsByStatusAndOpenTheCabinet() {
        String title = "旧鞋" + System.nanoTime() % 100000;
        AppHost host = AppHost.signIn("13800000002");
        submit(host, title);
        open(host, MyRecyclingActivity.class).clickText("待入柜");
        View row = row(host, title);
        row.findViewById(com.ixvera.bigfinsh.R.id.tv_open).performClick();
        assertEquals("柜子打开成功", host.settle().toast());
        host.clickText("待回收");
        assertEquals("待回收", text(row(host, title), "tv_status"));
        assertEquals(View.INVISIBLE, row(host, title).findViewById(com.ixvera.bigfinsh.R.id.tv_open).getVisibility());

        // recreated (as on a rotation), each page still lists its own status
        host.activity = Robolectric.buildActivity(MyRecyclingActivity.class).setup().recreate().get();
        host.settle().clickText("待入柜");
        assertNull(row(host, title));
        host.clickText("待回收");
        assertNotNull(row(host, title));
    }

    @Test
    public void detailOpensTheCabinetOrCancels() {
        String opened = "旧家电" + System.nanoTime() % 100000;
        String cancelled = "旧玩具" + System.nanoTime() % 100000;
        AppHost host = AppHost.signIn("13800000002");
        submit(host, opened);
        submit(host, cancelled);
        open(host, MyRecyclingActivity.class);
        // Kept so the test can return to the list by hand, since opening a detail moves
        // host.activity to the new screen.
        Activity list = host.activity;
        row(host, opened).performClick();
        host.settle();
        assertEquals(MyRecyclingDetActivity.class, host.activity.getClass());
        assertEquals(opened, host.text("tv_title"));
        assertEquals("待入柜", host.text("tv_status"));
        host.click("tv_open");
        assertEquals("柜子打开成功", host.toast());
        host.activity = list;
        // The row is tapped again so a new detail screen loads the status as it is after the
        // cabinet opened.
        row(host, opened).performClick();
        host.settle();
        assertEquals("待回收", host.text("tv_status"));
        assertEquals(View.GONE, host.find("tv_open").getVisibility());

        host.activity = list;
        row(host, cancelled).performClick();
        Activity detail = host.settle().activity;
        host.clickText("取消");
        host.clickText("确定");
        assertEquals("取消成功", host.toast());
        assertTrue(detail.isFinishing());
        host.activity = list;
        // After the detail finishes, the settled list no longer shows the cancelled request, and
        // neither does a newly opened list.
        assertNull(row(host.settle(), cancelled));
        assertNull(row(open(host, MyRecyclingActivity.class), cancelled));
    }
}

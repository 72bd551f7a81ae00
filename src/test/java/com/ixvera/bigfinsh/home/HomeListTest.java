/*
 * On a phone-size screen, the Home tab lists the users online and, from the device's position, the
 * users nearby, nearest first and paged; a city picked by hand moves the lists there, from their
 * first page again.
 */
package com.ixvera.bigfinsh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.ShadowClassUtils;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class, qualifiers = "w360dp-h760dp-xxhdpi")
public class HomeListTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void listsUsersOnlineAndNearbyNearestFirst() {
        AppHost.deviceAt(31.1880, 121.4370);
        AppHost.signIn("13800000001");
        AppHost host = AppHost.signIn("13800000002");
        assertTrue(HomeSteps.names(host, 1).contains("林小雨"));
        assertFalse(HomeSteps.names(host, 1).contains("周明"));
        RecyclerView online = HomeSteps.page(host, 1).findViewById(R.id.rv_content);
        assertTrue("rows laid out", online.getHeight() > 0 && online.getChildCount() > 0);

        host.clickText("附近");
        // not located yet: no one is near the list's default position
        assertEquals(View.VISIBLE, HomeSteps.page(host, 2).findViewById(R.id.llyt_no_data).getVisibility());
        host.click("tv_garee").settle();
        assertEquals("上海市", ((TextView) host.find("tv_location")).getText().toString());
        assertEquals("上海市", AppHost.user("13800000002").get("city").getAsString());
        List<String> near = HomeSteps.names(host, 2);
        assertTrue(near.toString(), near.contains("苏晴") && near.indexOf("苏晴") < near.indexOf("林小雨"));
        assertFalse(near.contains("沈月"));
    }

    @Test
    public void aCityPickedByHandAfterPagingMovesTheLists() {
        AppHost.deviceAt(31.1880, 121.4370);
        AppHost host = AppHost.signIn("13800000002");
        host.clickText("附近").click("tv_garee").settle();
        List<String> near = HomeSteps.names(host, 2);
        // pulling up past the last row asks for page 2, which is empty: the end of the list
        RecyclerView list = HomeSteps.page(host, 2).findViewById(R.id.rv_content);
        list.scrollToPosition(near.size() - 1);
        host.settle();
        pullUp(HomeSteps.page(host, 2).findViewById(R.id.srl_refresh));
        host.settle();
        assertEquals(near, HomeSteps.names(host, 2));
        assertTrue(host.screen().contains("没有更多数据了"));

        host.click("tv_location").click("tv_location").type("tv_location", "杭州").click("tv_confirm");
        assertEquals("杭州市", ((TextView) HomeSteps.inDialogs("tv_location")).getText().toString());
        HomeSteps.inDialogs("tv_goHome").performClick();
        host.settle();
        assertEquals("杭州市", ((TextView) host.find("tv_location")).getText().toString());
        // the new city's first page, not the old city's rows
        assertEquals("沈月", HomeSteps.names(host, 2).get(0));
        assertFalse(HomeSteps.names(host, 2).contains("苏晴"));
    }

    private static void pullUp(View view) {
        long t = SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float h = view.getHeight();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, h * 0.8f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, x, h * 0.7f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, x, h * 0.1f, 0));
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, x, h * 0.1f, 0));
    }
}

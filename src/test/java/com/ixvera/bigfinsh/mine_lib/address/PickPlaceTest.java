/*
 * Picking a place on the map from the address form, as the form opens it by the route
 * /map/SelectLocationActivity: the place where the device is, the place the map is dragged to,
 * then a place found by name, which fills the form's region and street.
 */
package com.ixvera.bigfinsh.mine_lib.address;

import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.map_lib.SelectLocationActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class PickPlaceTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** A finger's drag across the map by dx pixels. */
    private static void drag(View map, float dx) {
        long t = SystemClock.uptimeMillis();
        map.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 500, 200, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 500 + dx / 2, 200, 0));
        map.dispatchTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 500 + dx, 200, 0));
    }

    private static View first(AppHost host) {
        return ((RecyclerView) host.find("rv_content")).getChildAt(0);
    }

    @Test
    public void pickNearbyDraggedAndSearchedPlaces() {
        AppHost.deviceAt(31.2304, 121.4737); // the centre of Shanghai
        AppHost host = AddressTest.addresses("13800000002");
        host.click("tv_add_address");
        Activity form = host.activity;
        host.click("iv_location");
        assertEquals(SelectLocationActivity.class, host.activity.getClass());
        assertEquals("上海市", text(first(host), "tv_title"));
        assertEquals("0.0m内", text(first(host), "tv_distance"));

        drag(host.find("mv_map"), -400);
        host.settle();
        assertEquals("上海市", text(first(host), "tv_title"));
        float metres = Float.parseFloat(text(first(host), "tv_distance").replace("m内", ""));
        assertTrue(metres > 1000 && metres < 2500);

        host.type("et_input", "外滩").click("tv_search");
        assertEquals(1, ((RecyclerView) host.find("rv_content")).getChildCount());
        assertEquals("外滩", text(first(host), "tv_title"));
        assertEquals("上海市", text(first(host), "tv_des"));

        first(host).performClick();
        host.backTo(form);
        assertEquals("上海市上海市", host.text("tv_address"));
        assertEquals("外滩", host.text("edt_address_detail"));
    }
}

/*
 * Screens that nothing in the app opens (no caller of their class or route): each is declared in
 * the manifest and opens, by its Intent or route, with its layout's views, for a signed-in user.
 */
package com.ixvera.bigfinsh.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.TestActivity;
import com.ixvera.bigfinsh.community.publish.PutCircleResultsActivity;
import com.ixvera.bigfinsh.home.fragment.activity.LookHomePageActivity;
import com.ixvera.bigfinsh.settings.AgreementActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ScreensTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /**
     * getActivityInfo throws NameNotFoundException for a component that is not in the manifest.
     * The assertion also rejects a null result.
     */
    private static void declared(Activity screen) throws PackageManager.NameNotFoundException {
        assertNotNull(screen.getPackageManager().getActivityInfo(new ComponentName(screen, screen.getClass()), 0));
    }

    /** activity_test2: a ConstraintLayout holding an empty vertical LinearLayout. */
    private static boolean hasTestLayout(View view) {
        // A depth-first search that returns true as soon as any ConstraintLayout has exactly one
        // child and that child is a LinearLayout.
        if (view instanceof ConstraintLayout && ((ViewGroup) view).getChildCount() == 1
                && ((ViewGroup) view).getChildAt(0) instanceof LinearLayout) {
            return true;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (hasTestLayout(((ViewGroup) view).getChildAt(i))) return true;
            }
        }
        return false;
    }

    @Test
    public void unopenedScreensAreDeclaredAndOpenWithTheirLayouts() throws Exception {
        AppHost host = new AppHost().login("13800000002");
        // Each screen below starts from this main activity, not from the screen opened just before
        // it.
        Activity main = host.activity;

        host.start(new Intent(main, TestActivity.class));
        declared(host.activity);
        assertTrue(hasTestLayout(host.activity.getWindow().getDecorView()));

        host.start(new Intent(main, PutCircleResultsActivity.class));
        declared(host.activity);
        assertEquals("确定", host.text("tv_confirm"));
        host.click("tv_confirm");
        assertTrue(host.activity.isFinishing());

        // The id of another seeded user, looked up in the store, so that the profile screen loads
        // someone else's page.
        String id = AppHost.server().store().userIdByMobile("13800000001");
        host.start(new Intent(main, LookHomePageActivity.class).putExtra("id", id));
        declared(host.activity);
        // The name arrives after a request, so the host settles up to ten times, stopping once
        // tv_name has text.
        for (int i = 0; i < 10 && host.text("tv_name").isEmpty(); i++) host.settle();
        assertEquals("林小雨", host.text("tv_name"));

        ARouter.getInstance().build("/settings/agreement").withString("configName", "register").navigation(main);
        // Navigation here goes around host.start, so the host is pointed back at main. The
        // assertion after settle() shows the host then follows to the started screen.
        host.activity = main;
        host.settle();
        assertEquals(AgreementActivity.class, host.activity.getClass());
        declared(host.activity);
        // The "register" configName selects which agreement is loaded, and its text begins with
        // that agreement's title.
        assertTrue(host.text("tv_content").startsWith("用户注册协议"));
    }
}

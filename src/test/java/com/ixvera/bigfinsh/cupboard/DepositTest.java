/*
 * The deposit screen (reached by its route /home/DepositActivity, which nothing in the app opens)
 * shows a seeded user's paid deposit, its bills, the rules and the cupboard popup with its way to
 * support; a refund asked from the screen puts the deposit into "refund asked", and a second ask is
 * refused by the server while the popup stays open.
 */
package com.ixvera.bigfinsh.cupboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class DepositTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** Logs in as the seeded user and opens the deposit screen by its route. */
    private static AppHost deposit(String mobile) {
        return open(new AppHost().login(mobile));
    }

    /** Opens the deposit screen by its route from the screen in front. */
    private static AppHost open(AppHost host) {
        ARouter.getInstance().build("/home/DepositActivity").navigation(host.activity);
        host.settle();
        assertEquals(DepositActivity.class, host.activity.getClass());
        return host;
    }

    private static boolean shown(AppHost host, String id) {
        return host.find(id).isShown();
    }

    @Test
    public void paidDepositShowsBillsRulesAndCupboard() {
        AppHost host = deposit("13800000003");
        String screen = host.screen();
        assertTrue(screen, screen.contains("#tv_money \"99.00\""));
        assertTrue(screen, screen.contains("缴纳押金后即可使用回收柜"));
        assertTrue(screen, screen.contains("订单编号：DP20240301100001"));
        assertTrue(shown(host, "tv_refund"));
        assertFalse(shown(host, "tv_deposit"));
        assertFalse(shown(host, "tv_makeUp"));

        // the arrow unfolds the bill's reason
        assertFalse(screen.contains("原因：缴纳押金"));
        host.click("iv_down");
        assertTrue(host.screen().contains("原因：缴纳押金"));

        host.click("tv_ruleBtn");
        assertNotNull(host.dialog());
        assertTrue(host.screen(), host.screen().contains("损坏回收柜的，从押金中扣除相应费用"));
        host.click("iv_close");
        assertNull(host.dialog());

        host.click("tv_myCupboard").click("tv_service");
        assertEquals("TUIC2CChatActivity", host.activity.getClass().getSimpleName());
        assertTrue(host.screen().contains("平台客服"));
    }

    @Test
    public void refundAskedFromScreenShowsRefundPending() {
        AppHost host = deposit("13800000021");
        host.click("tv_refund");
        assertTrue(host.screen().contains("退还押金后将不能使用回收柜"));
        host.click("btn_right");
        assertEquals("申请成功", host.toast());
        assertNull(host.dialog());

        open(host);
        assertTrue(shown(host, "tv_refundIngTips"));
        assertFalse(shown(host, "tv_refund"));
        assertFalse(shown(host, "tv_money"));
    }

    @Test
    public void refundIsAskedOnce() {
        AppHost host = deposit("13800000023");
        assertEquals(View.VISIBLE, host.find("ll_refund").getVisibility());
        host.click("tv_refund").click("btn_right");
        assertNull(host.dialog());

        // the screen still offers the refund; the second ask is refused and the popup stays
        host.click("tv_refund").click("btn_right");
        assertNotNull(host.dialog());
        assertTrue(host.screen().contains("退还押金后将不能使用回收柜"));
        host.click("btn_left");
        assertNull(host.dialog());
    }
}

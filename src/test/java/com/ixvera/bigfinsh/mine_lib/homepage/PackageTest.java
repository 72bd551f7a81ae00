/*
 * A man buys the package he picks on the package screen (from the Mine tab) with platform coins and
 * gets its counts; with too few coins the app offers the wallet. A woman buys a yearly membership
 * on the membership screen (by its route) and sees its days.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.KE;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.MAN;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.coins;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.count;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.set;
import static org.junit.Assert.assertEquals;

import android.view.MotionEvent;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Each test sets the stored fields it later checks (coins, package counts, membership end) before
 * signing in, so its expected numbers are absolute values rather than differences.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class PackageTest {

    @BeforeClass
    public static void startServer() {
        // Touches AppHost.server() once for the class, before any test signs in or reads a stored
        // user.
        AppHost.server();
    }

    /**
     * Sets the man's balance and zeroes his four package counts. It then signs him in, opens the
     * Mine tab by its label and taps the buy-package entry. The final assert fails at once if the
     * package screen did not open, so a later failure points at the purchase, not at the
     * navigation.
     */
    private static AppHost packageScreen(Number coins) {
        set(MAN, "platformCoins", coins);
        // Zeroing the counts first lets the buying test expect exactly 10, 10, 20 and 20 after one
        // purchase, instead of the old counts plus those.
        for (String f : new String[]{"wechatTimes", "videoTimes", "remindTimes", "pricesTimes"}) set(MAN, f, 0);
        AppHost host = AppHost.signIn(MAN).clickText("我的");
        host.find("tv_buy_package").performClick();
        // Lets the started activity come up, so that host.activity is the package screen when it
        // is read.
        host.settle();
        assertEquals(PackageActivity.class, host.activity.getClass());
        return host;
    }

    private static void touch(View view) {
        // Sends a single down event at (1,1), inside the card, with no up event; this is how the
        // tests select a package card.
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 1, 1, 0));
    }

    @Test
    public void manBuysTheSecondPackageWithCoins() {
        // 350 coins are enough for the second package at 300, which leaves 350 - 300 = 50 after
        // the purchase; "剩余0次" confirms the zeroed count is what the screen shows.
        AppHost host = packageScreen(350);
        assertEquals("剩余0次", host.text("tv_wechat_times"));
        assertEquals("100.0币", host.text("tv_buy_price"));
        // The first package is preselected at 100.0; touching the second card switches the shown
        // price to 300.0.
        touch(host.find("conlayout_package_two"));
        assertEquals("300.0币", host.text("tv_buy_price"));
        host.click("btn_buy_pack").clickText("确定");
        assertEquals("购买成功", ShadowToast.getTextOfLatestToast());
        // coins returns a double, so the delta 0 demands exactly 50.
        assertEquals(50, coins(MAN), 0);
        assertEquals(10, count(MAN, "wechatTimes"));
        assertEquals(10, count(MAN, "videoTimes"));
        assertEquals(20, count(MAN, "remindTimes"));
        assertEquals(20, count(MAN, "pricesTimes"));
    }

    @Test
    public void tooFewCoinsForAPackageGoesToTheWallet() {
        // With 50 coins, even the preselected 100-coin package is too dear. Confirming opens the
        // wallet instead of buying, and the unchanged count and balance show that nothing was
        // charged.
        AppHost host = packageScreen(50);
        host.click("btn_buy_pack").clickText("确定");
        // Compared by simple name because the wallet activity lives in another package and is not
        // imported here.
        assertEquals("MyWalletActivity", host.activity.getClass().getSimpleName());
        assertEquals(0, count(MAN, "wechatTimes"));
        assertEquals(50, coins(MAN), 0);
    }

    @Test
    public void womanBuysAYearlyMembership() {
        set(KE, "memberEnd", 0);
        set(KE, "platformCoins", 2000);
        // The woman reaches the membership screen by its ARouter route, not through a tab.
        // memberEnd 0 makes the screen start at "0天", and 2000 - 1800 leaves the 200 coins checked
        // at the end.
        AppHost host = AppHost.signIn(KE);
        ARouter.getInstance().build("/mine/PackageWomenActivity").navigation(host.activity);
        host.settle();
        assertEquals(PackageWomenActivity.class, host.activity.getClass());
        assertEquals("0天", host.text("tv_vip_days"));
        touch(host.find("conlayout_package_two"));
        assertEquals("1800.0币", host.text("tv_buy_price"));
        assertEquals("一年", host.text("text_date"));
        host.click("btn_buy_pack").clickText("确定");
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());
        // The same screen updates after the purchase: one year shows as 365 days, without
        // reopening it.
        assertEquals("365天", host.text("tv_vip_days"));
        assertEquals(200, coins(KE), 0);
    }
}

/*
 * The paid verification video call from a woman's profile (the advert countdown, paying by balance
 * or with a package count, the call on the call screen stand-in, answered: she is paid and he is
 * asked for a rating; not connected: the coins or the count come back; no coins: recharge), a woman
 * member's video chat with a man (first the membership screen, then the call uses a daily video
 * count), and the verification advert screens by route / Intent.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.HER;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.KE;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.MAN;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.coins;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.count;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.id;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.open;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.openAsMan;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.tencent.liteav.trtccalling.ui.base.BaseCallActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Robolectric runs these tests with ShadowClassUtils in place; each test sets the balances and
 * counts it checks.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class VerifyCallTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private static AppHost verify(AppHost host) {
        // The verification call is the profile action ll_yanzheng.
        return advert(host, "ll_yanzheng");
    }

    /** Taps a call action of the profile and waits out the advert's 3 s countdown there. */
    private static AppHost advert(AppHost host, String action) {
        // The profile is remembered because the action and its advert may start other activities.
        Activity profile = host.activity;
        host.find(action).performClick();
        // A single idle runs the posted work that shows the countdown, so tv_timers can be checked
        // while it is still on screen.
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull("advert countdown", host.find("tv_timers"));
        // Two settle rounds let the countdown finish. host.activity is then pointed back at the
        // profile, whose pay options (tv_price, tv_pay, tv_buy_package) the callers read next.
        host.settle().settle().activity = profile;
        return host;
    }

    @Test
    public void answeredCallPaysHerAndAsksForARating() {
        set(HER, "charmCoins", 0);
        // With 100 coins and a price of 50.00, paying takes 50 up front, before the call is
        // answered; the rating afterwards costs nothing, so 50 remains.
        AppHost host = openAsMan(HER, 100);
        Activity profile = host.activity;
        verify(host);
        assertEquals("50.00", host.text("tv_price"));
        host.click("tv_pay");
        assertEquals(BaseCallActivity.class, host.activity.getClass());
        assertEquals(50, coins(MAN), 0);

        host.clickText("接听");
        assertEquals(50, AppHost.user(HER).get("charmCoins").getAsDouble(), 0);
        host.clickText("挂断");
        // Hanging up leaves the call screen, and the rating is read on the profile, so
        // host.activity is reset to it.
        host.activity = profile;
        assertEquals("rating", "满意", host.text("tv_manyi"));
        host.click("tv_manyi");
        assertEquals(50, coins(MAN), 0);
    }

    @Test
    public void unansweredCallGivesTheCoinsOrTheCountBack() {
        set(MAN, "videoTimes", 1);
        AppHost host = openAsMan(HER, 60);
        Activity profile = host.activity;
        // Paying by balance takes 60 - 50 = 10. Hanging up without an answer refunds the 50 and
        // shows the toast.
        verify(host).click("tv_pay");
        assertEquals(10, coins(MAN), 0);
        host.clickText("挂断");
        assertEquals("未接通，本次消费的平台币已退款至您的账户中", host.toast());
        assertEquals(60, coins(MAN), 0);

        host.activity = profile;
        // In the second round the package count is offered instead of coins. Using it takes the
        // count from 1 to 0, and the unanswered call gives it back.
        verify(host);
        assertEquals("套餐剩余验证视频1次", host.text("tv_buy_package"));
        host.click("tv_buy_package");
        assertEquals(BaseCallActivity.class, host.activity.getClass());
        assertEquals(0, count(MAN, "videoTimes"));
        host.clickText("挂断");
        assertEquals(1, count(MAN, "videoTimes"));
    }

    @Test
    public void verificationWithoutCoinsGoesToRecharge() {
        // 20 coins are below the 50 price, so paying ends on the recharge screen with the balance
        // untouched.
        AppHost host = openAsMan(HER, 20);
        verify(host).click("tv_pay");
        assertEquals("平台币不足", host.toast());
        assertEquals("RechargeActivity", host.activity.getClass().getSimpleName());
        assertEquals(20, coins(MAN), 0);
    }

    @Test
    public void memberVideoChatUsesTheDailyCount() {
        set(KE, "memberEnd", 0);
        set(KE, "platformCoins", 200);
        // She is not a member (memberEnd 0) and opens the man's profile.
        AppHost host = open(AppHost.signIn(KE), MAN);
        Activity profile = host.activity;
        advert(host, "ll_shiping");
        // A non-member's video pay opens the membership screen. Buying there with her 200 coins
        // makes her a member.
        host.click("tv_pay");
        assertEquals(PackageWomenActivity.class, host.activity.getClass());
        host.click("btn_buy_pack").clickText("确定");
        assertEquals("开通成功", ShadowToast.getTextOfLatestToast());

        host.activity = profile;
        advert(host, "ll_shiping");
        // As a member she gets a daily count of 3. One answered call lowers it to 2, as the third
        // round shows.
        assertEquals("今日视频剩余次数:3", host.text("tv_send_wx_connect_count"));
        host.click("tv_send_wx_connect_count");
        assertEquals(BaseCallActivity.class, host.activity.getClass());
        host.clickText("接听").clickText("挂断");

        host.activity = profile;
        advert(host, "ll_shiping");
        assertEquals("今日视频剩余次数:2", host.text("tv_send_wx_connect_count"));
    }

    @Test
    public void verificationAdvertRewardsAfterItsCountdown() {
        AppHost host = AppHost.signIn(MAN);
        // Opens the advert screen by route with her id. After two settle rounds it finishes itself
        // with RESULT_OK and a "money" extra of 50.
        ARouter.getInstance().build("/mine/VideoAdActivity").withString("id", id(HER)).navigation(host.activity);
        host.settle();
        assertEquals(VideoAdActivity.class, host.activity.getClass());
        host.settle().settle();
        assertTrue(host.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host.activity).getResultCode());
        assertEquals(50, shadowOf(host.activity).getResultIntent().getDoubleExtra("money", 0), 0);

        // The verification video screen stays open until its close icon is tapped.
        host.start(new Intent(host.activity, VerificationVideoActivity.class));
        assertTrue(!host.activity.isFinishing());
        host.click("iv_close");
        assertTrue(host.activity.isFinishing());
    }
}

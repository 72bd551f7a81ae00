/*
 * The wallet of the seed user 13800000077 (its balance set by the test through the server's store),
 * reached from the Mine tab: balances and the last 30 days' bills, exchanging charm coins, bill
 * details by type and date range, a top-up that stays unpaid, the payment-password screen, and
 * paying an order with platform coins after the pay password is checked (or being sent to
 * recharge).
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.PaySuccActivity;
import com.ixvera.bigfinsh.mine_lib.PayTypeActivity;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs these tests with ShadowClassUtils in place; each test sets the wallet user's
 * balances first through Wallets.balance.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class WalletTest {

    /**
     * One day in milliseconds, 86,400,000. The 24L keeps the product a long, so 40 * DAY =
     * 3,456,000,000 does not overflow an int.
     */
    private static final long DAY = 24L * 3600 * 1000;

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void walletShowsBalancesAndLast30DaysBills() {
        // 120.5 platform coins are shown with two decimals as "120.50", and 30 charm coins as
        // "30".
        Wallets.balance(120.5, 30);
        // The income from 40 days ago falls outside the 30-day list, while yesterday's falls
        // inside.
        Wallets.store().addIncome(Wallets.id(), "四十天前的收益", "7", "", System.currentTimeMillis() - 40 * DAY);
        Wallets.store().addIncome(Wallets.id(), "昨天的收益", "9", "", System.currentTimeMillis() - DAY);
        AppHost host = Wallets.openWallet();

        assertEquals(MyWalletActivity.class, host.activity.getClass());
        assertEquals("120.50", host.text("tv_wallet"));
        assertEquals("30", host.text("tv_integral"));
        String screen = host.screen();
        assertTrue(screen, screen.contains("昨天的收益") && screen.contains("+9"));
        assertFalse(screen, screen.contains("四十天前的收益"));

        host.clickText("说明");
        assertTrue(host.screen().contains("钱包说明"));
    }

    @Test
    public void exchangeTurnsAllCharmCoinsIntoPlatformCoins() {
        // Exchanging all 30 charm coins gives 100 + 30 = 130 platform coins and leaves 0 charm
        // coins.
        Wallets.balance(100, 30);
        AppHost host = Wallets.openWallet();
        host.click("tv_withdrawal").clickText("云朵提现成平台币").clickText("确定");

        assertEquals("转换成功", host.toast());
        assertEquals(130, Wallets.coins("platformCoins"), 0.001);
        assertEquals(0, Wallets.coins("charmCoins"), 0.001);

        // with no charm coins left, nothing is exchanged
        host = Wallets.reopenWallet(host);
        // A second exchange with no charm coins left is refused with a toast, and the platform
        // balance stays 130.
        host.click("tv_withdrawal").clickText("云朵提现成平台币").clickText("确定");
        assertEquals("您的魅力币为0", host.toast());
        assertEquals(130, Wallets.coins("platformCoins"), 0.001);

        // a refused exchange (fewer charm coins than the wallet showed) is not reported as done
        Wallets.balance(130, 30);
        // The wallet is reopened while it still has 30 charm coins, and the store is then lowered
        // to 10. The screen therefore asks for more than the store holds; the server refuses, the
        // screen stays open and no coins are added.
        host = Wallets.reopenWallet(host);
        Wallets.balance(130, 10);
        host.click("tv_withdrawal").clickText("云朵提现成平台币").clickText("确定");
        assertEquals("魅力币不足", host.toast());
        assertFalse(host.activity.isFinishing());
        assertEquals(130, Wallets.coins("platformCoins"), 0.001);
    }

    @Test
    public void billDetailsByTypeAndDateRange() {
        Wallets.balance(50, 8);
        // The 15th of last month lies inside the 1st-to-28th range picked later, whatever the
        // month's length.
        Calendar lastMonth = Calendar.getInstance();
        lastMonth.add(Calendar.MONTH, -1);
        lastMonth.set(Calendar.DAY_OF_MONTH, 15);
        Wallets.store().addIncome(Wallets.id(), "上月十五日收益", "11", "", lastMonth.getTimeInMillis());
        Wallets.store().addIncome(Wallets.id(), "本月收益", "12", "", System.currentTimeMillis() - 60_000);
        AppHost host = Wallets.openWallet();
        // Exchanging the 8 charm coins creates the "-8" spending bill that the detail pages must
        // show.
        host.click("tv_withdrawal").clickText("确定"); // exchange the 8 charm coins: a spending bill
        host = Wallets.reopenWallet(host).clickText("查看全部");
        assertEquals(BalanceDetailActivity.class, host.activity.getClass());

        // Page 0 lists every bill. Page 2 lists only spending, so the exchange appears there and
        // this month's income does not.
        String all = page(host, 0);
        assertTrue(all, all.contains("本月收益") && all.contains("+12") && all.contains("-8"));
        host.clickText("支出");
        String spent = page(host, 2);
        assertTrue(spent, spent.contains("魅力币兑换平台币") && spent.contains("-8"));
        assertFalse(spent, spent.contains("本月收益"));

        // the date icon of the (hidden) action bar picks last month's 1st to 28th
        Wallets.actionBarIcon(host);
        // After the date icon is tapped, the last-month button and days 1 and 28 set the range.
        // The all-bills page then shows last month's income but not this month's.
        host.click("iv_last_month").clickText("1").clickText("28");
        all = page(host, 0);
        assertTrue(all, all.contains("上月十五日收益"));
        assertFalse(all, all.contains("本月收益"));
    }

    @Test
    public void rechargeMakesAnOrderThatStaysUnpaid() {
        // 10 platform coins, so the unchanged 10 afterwards shows that nothing was credited.
        Wallets.balance(10, 0);
        AppHost host = Wallets.openWallet().clickText("充值");
        assertEquals(RechargeActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("30元"));

        // Paying by WeChat stops with the install prompt.
        host.clickText("立即充值"); // WeChat pay is the default way
        assertEquals("请您先安装微信", host.toast());

        // Switching to Alipay and choosing 30元 fails too. The recharge screen stays, and the
        // balance is still 10.
        host.clickText("支付宝支付").clickText("30元").clickText("立即充值");
        assertEquals("支付失败", host.toast());
        assertEquals(RechargeActivity.class, host.activity.getClass());
        assertEquals(10, Wallets.coins("platformCoins"), 0.001);
    }

    @Test
    public void payPasswordScreenReturnsTheSixDigits() {
        // Launches without signing in. Request code 7 makes the screen return a result, so typing
        // six digits finishes it with RESULT_OK and the digits as "payPassword".
        AppHost host = new AppHost().launch();
        ARouter.getInstance().build("/mine/PayPasswordActivity").navigation(host.activity, 7);
        host.settle();
        assertEquals(PayPasswordActivity.class, host.activity.getClass());

        host.type("et_text", "123456").settle();
        assertTrue(host.activity.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(host.activity).getResultCode());
        assertEquals("123456", shadowOf(host.activity).getResultIntent().getStringExtra("payPassword"));
    }

    @Test
    public void payOrderWithPlatformCoins() {
        // A balance of 300 and an order of 150 leave 300 - 150 = 150 once paid, and the order's
        // isPayed becomes 1.
        Wallets.balance(300, 0);
        String orderId = Wallets.order("150");
        AppHost host = Wallets.openWallet();
        payScreen(host, orderId, "150");
        assertEquals("平台币（剩余：300.00）", host.text("tv_balance"));
        Activity pay = host.activity;

        // no pay password yet: nothing is paid
        Wallets.store().userJson(Wallets.id()).remove("payPassword");
        // With no stored pay password, paying is refused with a toast, and the pay screen remains
        // current.
        host.click("tv_pay");
        assertEquals("未设置密码", host.toast());
        assertEquals(pay, host.activity);

        // a wrong pay password pays nothing; the right one pays
        Wallets.store().userJson(Wallets.id()).addProperty("payPassword", "123456");
        // Types into the password screen that tv_pay opens, then returns its result to the pay
        // screen. A wrong password leaves the balance at 300.
        host.click("tv_pay").type("et_text", "654321").backTo(pay);
        assertEquals("支付密码错误", host.toast());
        assertEquals(300, Wallets.coins("platformCoins"), 0.001);
        host.click("tv_pay").type("et_text", "123456").backTo(pay);
        assertEquals(PaySuccActivity.class, host.activity.getClass());
        assertTrue(host.text("tv_time").startsWith("支付时间："));
        assertEquals(150, Wallets.coins("platformCoins"), 0.001);
        assertEquals(1, Wallets.store().orders().get(orderId).get("isPayed").getAsInt());
    }

    @Test
    public void tooFewCoinsToPayLeadsToRecharge() {
        // A balance of 100 is below the 150 order. Even with the right password, paying goes to
        // recharge and leaves the order unpaid.
        Wallets.balance(100, 0);
        String orderId = Wallets.order("150");
        AppHost host = Wallets.openWallet();
        payScreen(host, orderId, "150");

        Activity pay = host.activity;
        Wallets.store().userJson(Wallets.id()).addProperty("payPassword", "123456");
        host.click("tv_pay").type("et_text", "123456").backTo(pay);
        assertEquals(RechargeActivity.class, host.activity.getClass());
        assertEquals(100, Wallets.coins("platformCoins"), 0.001);
        JsonObject order = Wallets.store().orders().get(orderId);
        assertEquals(0, order.get("isPayed").getAsInt());
    }

    /** Opens the pay screen the way the order list does: route /mine/PayTypeActivity. */
    private static void payScreen(AppHost host, String orderId, String money) {
        // The bundle carries the extras the pay screen is opened with: the order id, the amount
        // and the name shown.
        Bundle bundle = new Bundle();
        bundle.putString("_order_id", orderId);
        bundle.putString("money", money);
        bundle.putString("_name", "林小雨");
        ARouter.getInstance().build("/mine/PayTypeActivity").with(bundle).navigation(host.activity);
        host.settle();
        assertEquals(PayTypeActivity.class, host.activity.getClass());
    }

    /** The visible texts of the bill page of this type (0 all, 1 income, 2 spending). */
    private static String page(AppHost host, int type) {
        // Looks for the fragment whose "mType" argument equals type. The default -1 keeps
        // fragments without that argument from matching page 0. The method throws if no page
        // matches.
        for (Fragment f : ((FragmentActivity) host.activity).getSupportFragmentManager().getFragments()) {
            if (f.getArguments() != null && f.getArguments().getInt("mType", -1) == type) {
                return Wallets.texts(f.getView());
            }
        }
        throw new AssertionError("no page " + type);
    }
}

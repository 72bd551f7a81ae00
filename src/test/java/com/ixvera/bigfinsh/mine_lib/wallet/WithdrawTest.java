/*
 * Binding an Alipay payout account with an SMS code, withdrawing platform coins to it (and the
 * refusals: no amount, no bound WeChat account, more than the balance), and the withdrawal records
 * by date range.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Robolectric runs each test against real activities in-process, with ShadowClassUtils standing in
 * for that class's behaviour, so screens, toasts and dialogs can be read back directly.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class WithdrawTest {

    @BeforeClass
    public static void startServer() {
        // The return value is ignored; the call only makes sure the stub server is running before
        // any screen is opened.
        AppHost.server();
    }

    @Test
    public void bindAlipayAccountWithSmsCode() {
        AppHost host = Wallets.openWallet().clickText("绑定账号");
        assertEquals(BindAccActivity.class, host.activity.getClass());
        host.clickText("支付宝");
        assertEquals(BindZFBWXActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("绑定的用户手机"));

        // The code is not read from an SMS but from the store's record of the last code sent to
        // Wallets.MOBILE for "verifyPhone", so the request tap must come first or there is nothing
        // to read.
        host.clickText("获取验证码");
        String code = Wallets.store().lastCode(Wallets.MOBILE, "verifyPhone");
        host.type("et_code", code).type("et_name", "钱多多").click("tv_submit");
        assertEquals("绑定成功", host.toast());

        // Reopening the account list after the success toast proves the binding was saved: the
        // Alipay slot now shows the name that was typed.
        host.start(new Intent(host.activity, BindAccActivity.class));
        assertEquals("钱多多", host.text("tv_zfb"));

        // binding WeChat shows a help icon that opens the binding instructions
        host.start(new Intent(host.activity, BindZFBWXActivity.class).putExtra("isAliPay", false));
        // Taps the action bar's icon, which on the WeChat variant of the bind screen is the help
        // entry.
        Wallets.actionBarIcon(host);
        assertEquals(BindAccExpActivity.class, host.activity.getClass());
        assertEquals("绑定说明", host.text("center_title"));
    }

    @Test
    public void withdrawPlatformCoinsToAlipay() {
        // The balance is seeded before the wallet opens so the wallet reads 100 platform coins and
        // 0 in the second slot from the start.
        Wallets.balance(100, 0);
        AppHost host = Wallets.openWallet();
        Wallets.bindAlipay(host, "钱多多");
        // Binding happens on other screens, so the wallet is opened again to pick up the new
        // account before heading to withdrawal.
        host = Wallets.reopenWallet(host);
        host.click("tv_withdrawal").clickText("平台币提现").clickText("确定");
        assertEquals(WithdrawActivity.class, host.activity.getClass());

        host.click("tv_submit"); // Alipay is the default way
        // An empty amount is refused before any password is asked for.
        assertEquals("请输入提现金额", host.toast());

        // WeChat is unbound in this test, so submitting asks to go and bind it in a dialog instead
        // of the keypad; cancelling stays on the form.
        host.clickText("微信").type("et_input", "20").click("tv_submit");
        assertNotNull(host.dialog());
        assertTrue(host.screen().contains("您还没有绑定微信是否去绑定"));
        host.clickText("取消");

        host.clickText("支付宝").type("et_input", "150").click("tv_submit");
        password(host);
        // 150 is more than the 100 balance; the refusal only comes after the password, and the
        // stored balance is unchanged (compared with a 0.001 tolerance as it is a double).
        assertEquals("平台币不足", host.toast());
        assertEquals(100, Wallets.coins("platformCoins"), 0.001);

        host.type("et_input", "20").click("tv_submit");
        password(host);
        assertEquals(WithdrawSuccActivity.class, host.activity.getClass());
        assertEquals("20元", host.text("tv_money"));
        assertEquals("提现方式：支付宝", host.text("tv_withdrawal"));
        // A successful 20 leaves 100 − 20 = 80 in the store.
        assertEquals(80, Wallets.coins("platformCoins"), 0.001);
    }

    @Test
    public void withdrawalRecordsByDateRange() {
        Wallets.balance(50, 0);
        AppHost host = Wallets.openWallet();
        Wallets.bindAlipay(host, "钱多多");
        // The screen is started directly with the balance as the string extra "platform_coins",
        // matching the 50 seeded above.
        host.start(new Intent(host.activity, WithdrawActivity.class).putExtra("platform_coins", "50.0"));
        host.type("et_input", "12.5").click("tv_submit");
        password(host);
        assertEquals(WithdrawSuccActivity.class, host.activity.getClass());

        // 37.5 is 50 − 12.5, the balance after the first withdrawal; this screen is reopened only
        // to reach its record list.
        host.start(new Intent(host.activity, WithdrawActivity.class).putExtra("platform_coins", "37.5"));
        host.clickText("明细");
        assertEquals(WithdrawDetailActivity.class, host.activity.getClass());
        String screen = host.screen();
        // The screen dump is the failure message so a miss shows what was listed; the new record
        // shows as +12.5 under review.
        assertTrue(screen, screen.contains("+12.5") && screen.contains("审核中"));

        // last month's 1st to 28th: no withdrawal then
        Wallets.actionBarIcon(host);
        // Last month's 1st and 28th are picked as start and end; today's withdrawal can never fall
        // in that range, so the list must be empty.
        host.click("iv_last_month").clickText("1").clickText("28");
        screen = host.screen();
        assertTrue(screen, screen.contains("暂无提现记录") && !screen.contains("+12.5"));
    }

    /** Taps six digits on the payment keypad that confirms a withdrawal. */
    private static void password(AppHost host) {
        // Each digit is tapped by its on-screen text, in order; nothing is tapped after the sixth,
        // so callers read the result right after.
        for (String digit : new String[]{"1", "2", "3", "4", "5", "6"}) {
            host.clickText(digit);
        }
    }
}

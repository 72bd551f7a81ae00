/*
 * The screens reached from the Mine tab's "绑定邀请码": an invite code activates the account (not
 * one's own, not an unknown one); an activation code can be bought by Alipay or WeChat pay, which
 * does not go through here; meanwhile the app can be tried without activation.
 */
package com.ixvera.bigfinsh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.home.fragment.activity.BindInviteCodeActivity;
import com.ixvera.bigfinsh.home.fragment.activity.JustLookActivity;
import com.ixvera.bigfinsh.home.fragment.activity.PayActiveCodeActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ActivationTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private static AppHost bindScreen(String mobile) {
        // Signs in, switches to the Mine tab by its label, taps tv_bind_invite and checks that the
        // bind screen really opened before returning the host on it.
        AppHost host = AppHost.signIn(mobile).clickText("我的").click("tv_bind_invite");
        assertEquals(BindInviteCodeActivity.class, host.activity.getClass());
        return host;
    }

    @Test
    public void anInviteCodeActivatesTheAccount() {
        AppHost host = bindScreen("13800000021");
        // The user's own code and an unknown code are each refused with a toast; the screen stays
        // open, so the same field is retyped for the next try.
        host.type("edt_invitationCode", "YUE021").click("tv_bind");
        assertTrue(host.toast().contains("不能绑定自己的邀请码"));
        host.type("edt_invitationCode", "NOSUCH").click("tv_bind");
        assertTrue(host.toast().contains("邀请码不存在"));
        // The inviter's count is read first so the later check is a +1 on whatever earlier tests
        // left, not a fixed number.
        int invites = AppHost.user("13800000001").get("inviteCount").getAsInt();

        host.type("edt_invitationCode", "RAIN01").click("tv_bind");
        // A valid code of another user sends the screen back to MainActivity and records that user
        // as inviter.
        assertEquals(MainActivity.class, host.activity.getClass());
        assertEquals(AppHost.user("13800000001").get("id"), AppHost.user("13800000021").get("inviterId"));
        assertEquals(invites + 1, AppHost.user("13800000001").get("inviteCount").getAsInt());
    }

    @Test
    public void buyingAnActivationCodeDoesNotGoThrough() {
        AppHost host = bindScreen("13800000002").click("tv_just_register");
        assertEquals(PayActiveCodeActivity.class, host.activity.getClass());
        // settle lets the Alipay result arrive; it ends in a failure toast and the pay screen
        // stays in front.
        host.click("tv_pay_active_code").click("rb_ali").click("tv_pay").settle();
        assertTrue(host.toast(), host.toast().contains("支付失败"));
        assertEquals(PayActiveCodeActivity.class, host.activity.getClass());

        host.click("tv_pay_active_code").click("rb_wx_chat").click("tv_pay");
        // The WeChat choice is refused with a toast asking to install WeChat first.
        assertTrue(host.toast().contains("请您先安装微信"));
        // inviterId stays empty, so neither payment attempt bound or activated the account.
        assertEquals("", AppHost.user("13800000002").get("inviterId").getAsString());
    }

    @Test
    public void theAppCanBeTriedWithoutActivation() {
        // Another seed user signs in first; the trial screen's list at pos 1 is then expected to
        // include that user.
        AppHost.signIn("13800000001");
        AppHost host = bindScreen("13800000003").click("tv_just_register").click("tv_look");
        assertEquals(JustLookActivity.class, host.activity.getClass());
        assertTrue(HomeSteps.names(host, 1).contains("林小雨"));
    }
}

/*
 * From settings, account and security: changing the login password with the old one or an SMS code
 * (one beginning with a zero; then logging in with the new one), setting and changing the payment
 * password, binding a new phone and deleting the account; and the rules they rest on: two new
 * passwords that differ, a wrong old password, a wrong SMS code, a payment password of the wrong
 * length.
 */
package com.ixvera.bigfinsh.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.login.LoginActivity;
import com.ixvera.bigfinsh.settings.account.ChangeTypeActivity;
import com.ixvera.stub.server.Store;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Each test registers its own user through SettingsUser, so password, phone and account changes
 * never touch the other tests' accounts.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class AccountTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private static String code(String mobile, String event) {
        // The most recent code the store recorded for this mobile and event pair.
        return AppHost.server().store().lastCode(mobile, event);
    }

    /** Makes the code sent last begin with a zero, as one code in ten does, and returns it. */
    @SuppressWarnings("unchecked")
    private static String zeroFirst(String mobile, String event) throws ReflectiveOperationException {
        // Reads the store's private smsCodes map by reflection. It is keyed "mobile|event", and
        // element 0 of each value is the code the server checks.
        java.lang.reflect.Field codes = Store.class.getDeclaredField("smsCodes");
        codes.setAccessible(true);
        String[] sent = ((java.util.Map<String, String[]>) codes.get(AppHost.server().store())).get(mobile + "|" + event);
        // Replaces the first digit in place, for example "483920" becomes "083920". The map holds
        // this same array, so the server now expects the new code.
        sent[0] = "0" + sent[0].substring(1);
        return sent[0];
    }

    @Test
    public void changesPasswordWithOldOneThenLogsInWithNewOne() {
        SettingsUser me = SettingsUser.register("改密", 1);
        AppHost host = me.settings().click("rl_accountSecurity").click("rl_account_safe").click("tv_old");
        assertEquals(ModifyPasswordActivity.class, host.activity.getClass());

        // The two new passwords differ, so nothing is sent and the screen stays open.
        host.type("edt_old_password", "abc123").type("edt_modify_new_password", "pass123").type("edt_modify_password", "pass124")
                .click("tv_modify_password_submit");
        assertEquals(ModifyPasswordActivity.class, host.activity.getClass());
        // Only the confirm field is retyped. The new-password field still holds pass123, so the
        // new passwords now match and only the old one is wrong.
        host.type("edt_old_password", "wrong1").type("edt_modify_password", "pass123").click("tv_modify_password_submit");
        assertEquals("旧密码错误", host.toast());
        assertEquals(ModifyPasswordActivity.class, host.activity.getClass());

        // Success ends the session at LoginActivity. Logging in then works with pass123, while
        // abc123 leaves the user on the login screen.
        host.type("edt_old_password", "abc123").click("tv_modify_password_submit");
        assertEquals(LoginActivity.class, host.activity.getClass());
        assertEquals(MainActivity.class, SettingsUser.login(me.mobile, "pass123").activity.getClass());
        assertEquals(LoginActivity.class, SettingsUser.login(me.mobile, "abc123").activity.getClass());
    }

    @Test
    public void changesPasswordWithSmsCode() throws ReflectiveOperationException {
        SettingsUser me = SettingsUser.register("短信改密", 1);
        AppHost host = me.settings().click("rl_accountSecurity").click("rl_account_safe").click("tv_phone");
        assertEquals(ModifyPwdActivity.class, host.activity.getClass());
        host.click("tv_change_password_code");
        String code = zeroFirst(me.mobile, "changePwd");

        // Picks a wrong code that can never equal the real one: 111111 if the real code happens to
        // be 000000, and 000000 otherwise.
        host.type("et_text", code.equals("000000") ? "111111" : "000000").click("btn_next");
        assertEquals(ModifyPwdActivity.class, host.activity.getClass());
        // The code that begins with zero, typed as it is, must be accepted.
        host.type("et_text", code).click("btn_next");
        assertEquals(ModifyPasswordActivity.class, host.activity.getClass());
        host.type("edt_modify_new_password", "sms456x").type("edt_modify_password", "sms456x").click("tv_modify_password_submit");
        assertEquals(LoginActivity.class, host.activity.getClass());
        assertEquals(MainActivity.class, SettingsUser.login(me.mobile, "sms456x").activity.getClass());
    }

    @Test
    public void setsThenChangesPaymentPassword() {
        SettingsUser me = SettingsUser.register("支付", 1);
        AppHost host = me.settings().click("rl_accountSecurity");
        // With no payment password set, the screen offers to set one, and the change screen offers
        // only SMS verification, not the old-password route.
        assertTrue(host.screen().contains("\"设置支付密码\""));
        Activity security = host.activity;
        host.click("rl_changPayPwd");
        Activity changeType = host.activity;
        assertEquals(ChangeTypeActivity.class, changeType.getClass());
        assertTrue(host.screen().contains("\"手机验证码验证修改\""));
        assertTrue(!host.screen().contains("旧支付密码验证修改"));

        host.click("tv_phone").click("tv_change_password_code");
        host.type("et_text", code(me.mobile, "changePayPwd")).click("btn_next");
        assertEquals(PasswordUpActivity.class, host.activity.getClass());
        // et_text is filled twice: once to enter the password and once to confirm it.
        host.type("et_text", "246810").settle().type("et_text", "246810").settle();
        assertEquals("密码设置成功", host.toast());
        assertTrue(host.activity.isFinishing());
        // A code of 1 from the server confirms that it stored the new payment password.
        assertEquals(1, me.call("/api/v1/account/checkPayPassword", "payPassword", "246810").get("code").getAsInt());

        host.activity = security;
        host.click("rl_changPayPwd").click("tv_old");
        // A wrong old payment password keeps the prompt asking for the current one. Next come the
        // right old one, then the new one twice.
        host.type("et_text", "135790").settle();
        assertTrue(host.screen().contains("请输入支付密码 以验证身份"));
        host.type("et_text", "246810").settle().type("et_text", "135790").settle().type("et_text", "135790").settle();
        assertEquals("设置成功", host.toast());
        assertEquals(1, me.call("/api/v1/account/checkPayPassword", "payPassword", "135790").get("code").getAsInt());
        // The server itself rejects a five-digit payment password, whatever the app's screens
        // allow.
        assertEquals("支付密码为6位数字",
                me.call("/api/v1/account/resetPayPasswordByPhone", "payPassword", "12345", "mobile", me.mobile, "captcha", "1").get("msg").getAsString());
    }

    @Test
    public void bindsNewPhone() {
        SettingsUser me = SettingsUser.register("换号", 1);
        AppHost host = me.settings().click("rl_accountSecurity").click("rl_user_privacy").click("tv_change_password_code");
        // Proving ownership uses the code sent to the current number under the bindingPhone event.
        host.type("et_text", code(me.mobile, "bindingPhone")).click("btn_next");
        assertEquals(ModifyPhoneActivity.class, host.activity.getClass());

        String phone = SettingsUser.newPhone();
        host.type("edt_modify_new_phone", phone).click("tv_modify_code");
        // A wrong code is refused with a toast. The real one is the code sent to the new number
        // under changePhone.
        host.type("edt_modify_code", "9999").click("tv_modify_confirm");
        assertEquals("验证码错误或已过期", host.toast());
        host.type("edt_modify_code", code(phone, "changePhone")).click("tv_modify_confirm");
        assertEquals("手机号修改成功", host.toast());
        assertTrue(host.activity.isFinishing());

        Store store = AppHost.server().store();
        // The account id moves to the new number, the old number maps to nothing, and the old
        // password works with the new number.
        assertEquals(me.id, store.userIdByMobile(phone));
        assertNull(store.userIdByMobile(me.mobile));
        assertEquals(MainActivity.class, SettingsUser.login(phone, "abc123").activity.getClass());
    }

    @Test
    public void deletesAccount() {
        SettingsUser me = SettingsUser.register("注销", 2);
        AppHost host = me.settings().click("rl_accountSecurity").click("bt_cancellation");
        assertTrue(host.screen().contains("注销后，账号的资料"));
        host.click("tv_start_write_clear").click("tv_write_next");
        // Going on without a reason is refused with a toast.
        assertEquals("请选择注销原因", host.toast());

        host.clickText("换了新账号").click("tv_write_next").click("tv_check_ok").clickText("确定");
        assertEquals(LoginActivity.class, host.activity.getClass());
        // After deletion the user is logged out and the store has no account for the number, so
        // logging in again fails with "账号不存在".
        assertNull(AppHost.server().store().userIdByMobile(me.mobile));
        host = SettingsUser.login(me.mobile, "abc123");
        assertEquals(LoginActivity.class, host.activity.getClass());
        assertEquals("账号不存在", host.toast());
    }
}

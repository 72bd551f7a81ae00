/*
 * Registering a new phone with its SMS code, a password and an invite code (from the login screen's
 * register link), and resetting a forgotten password by SMS, after which the new password logs in;
 * plus the register screen's password rule.
 */
package com.ixvera.bigfinsh.login;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Both flows begin on the login screen after a fresh start. Each SMS code is read from the
 * server's store under the event that sent it: register for registering, forget for the reset.
 * Results are checked both on screen and in the server's data.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class RegisterTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void registerWithInviteCode() {
        // A new phone, so registering cannot clash with an existing account.
        String phone = Accounts.newPhone();
        AppHost host = Accounts.loginScreen().click("tv_regist");
        assertEquals(RegisterActivity.class, host.activity.getClass());
        host.type("edt_phone", phone).click("tv_login_get_code");
        // abc is refused because the password must be 6 to 12 letters or digits; llyt_agree
        // accepts the terms first so that this rule is the one that fails.
        host.type("edt_code", Accounts.code(phone, "register")).type("edt_password", "abc")
                .type("edt_invitationCode", "RAIN01").click("llyt_agree").click("tv_register");
        assertEquals("请输入6-12位字母或数字密码", host.toast());

        // A valid password finishes registering and moves on to ImproveDataActivity.
        host.type("edt_password", "abc123").click("tv_register");
        assertEquals(ImproveDataActivity.class, host.activity.getClass());
        JsonObject me = Accounts.me();
        assertEquals(phone, me.get("mobile").getAsString());
        // Logs the inviter in over the API to get its id, which must match the inviterId of the
        // new account.
        String inviter = AppHost.post(null, "/api/v1/user/login", "mobile", "13800000001", "password", "abc123")
                .getAsJsonObject("data").getAsJsonObject("userVo").get("id").getAsString();
        assertEquals(inviter, me.get("inviterId").getAsString());
    }

    @Test
    public void resetForgottenPassword() {
        String phone = Accounts.newPhone();
        // Creates the account through the API: an SMS code for login, then loginOrRegister with
        // that code.
        AppHost.post(null, "/api/v1/sms/cttSend", "mobile", phone, "event", "login");
        AppHost.post(null, "/api/v1/user/loginOrRegister", "mobile", phone, "captcha", Accounts.code(phone, "login"));

        AppHost host = Accounts.loginScreen().click("tv_forget_psd");
        assertEquals(ForgetPasswordActivity.class, host.activity.getClass());
        host.type("edt_forget_password_phone", phone).click("tv_forget_password_code");
        // The reset code is read under the forget event, and the new password is newpw1.
        host.type("edt_forget_password_code", Accounts.code(phone, "forget"))
                .type("edt_forget_password_password", "newpw1").click("tv_forget_password_submit");
        assertEquals("密码已重置，请重新登录", host.toast());

        // The new password logs in, and the account, whose profile was never filled, is taken to
        // ImproveDataActivity.
        host = Accounts.loginScreen().type("edt_phone", phone).type("edt_password", "newpw1").click("cb_treaty").click("tv_login");
        assertEquals(ImproveDataActivity.class, host.activity.getClass());
    }
}

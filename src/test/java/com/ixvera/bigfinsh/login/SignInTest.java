/*
 * Logging in with phone and password, with phone and SMS code (a new phone gets an account and goes
 * on to the basic profile), WeChat sign-in (not available here) and binding a phone to a WeChat
 * unionid, and being sent back to the login screen when the session has expired; plus the refusals
 * the login screen shows.
 */
package com.ixvera.bigfinsh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.ui.base.manager.AccountManger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/**
 * Most tests start from Accounts.loginScreen or a cleared login, then check the screen the app
 * lands on and, where it matters, the server's data or AccountManger. The WeChat bind test starts
 * BindMobileActivity directly with a unionid extra. The expiry test changes the server's sessions
 * between two launches.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class SignInTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void passwordLoginOpensMainScreen() {
        // Clears the stored login so login() goes through the login screen.
        Accounts.freshStart();
        AppHost host = new AppHost().login("13800000002");
        assertEquals(MainActivity.class, host.activity.getClass());
        assertEquals("周明", AccountManger.getInstance().getUserInfo().getNickname());
    }

    @Test
    public void loginScreenRefusals() {
        AppHost host = Accounts.loginScreen();
        // Without the agreement checkbox ticked, login is refused before the phone or password is
        // checked.
        host.type("edt_phone", "13800000002").type("edt_password", "abc123").click("tv_login");
        assertEquals("请阅读并同意用户注册协议与隐私政策", host.toast());
        // The checkbox is now ticked, so the empty phone is the refusal shown.
        host.click("cb_treaty").type("edt_phone", "").click("tv_login");
        assertEquals("电话号码不能为空", host.toast());
        // A correct phone with the wrong password keeps the user on LoginActivity.
        host.type("edt_phone", "13800000002").type("edt_password", "wrong1").click("tv_login");
        assertEquals("账号或密码错误", host.toast());
        assertEquals(LoginActivity.class, host.activity.getClass());
    }

    @Test
    public void codeLoginRegistersNewPhone() {
        String phone = Accounts.newPhone();
        AppHost host = Accounts.codeLogin(phone);
        assertEquals(ImproveDataActivity.class, host.activity.getClass());
        assertEquals(phone, Accounts.me().get("mobile").getAsString());
    }

    @Test
    public void wrongSmsCodeIsRefused() {
        String phone = Accounts.newPhone();
        AppHost host = Accounts.loginScreen().type("edt_phone", phone).click("tv_login_type").click("tv_login_get_code");
        // Picks a code that cannot be the real one: if the real code is 000000 the test types
        // 111111, otherwise 000000.
        String wrong = Accounts.code(phone, "login").equals("000000") ? "111111" : "000000";
        host.type("edt_password", wrong).click("cb_treaty").click("tv_login");
        assertEquals("验证码错误或已过期", host.toast());
        assertEquals(LoginActivity.class, host.activity.getClass());
    }

    @Test
    public void wechatLoginIsNotAvailable() {
        // The agreement is ticked first so the WeChat button itself is what fails.
        AppHost host = Accounts.loginScreen().click("cb_treaty").click("img_login_by_wchat");
        assertEquals("微信登录失败：第三方登录不可用", host.toast());
        assertEquals(LoginActivity.class, host.activity.getClass());
    }

    @Test
    public void bindPhoneToWechatAccount() {
        String phone = Accounts.newPhone();
        String unionId = "union-" + phone;
        // Starts the bind screen directly with the unionid extra, made unique from the new phone.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), BindMobileActivity.class).putExtra("unionid", unionId);
        AppHost host = new AppHost().start(intent);
        host.type("edt_phone", phone).click("tv_login_get_code");
        // The bind code is read under the bindThird event.
        host.type("edt_code", Accounts.code(phone, "bindThird")).click("tv_register");
        assertEquals(ImproveDataActivity.class, host.activity.getClass());

        // Logging in by the unionid alone succeeds (code 1) and returns the bound phone, which
        // shows the binding was stored.
        JsonObject login = AppHost.post(null, "/api/v1/user/mobileThirdLogin", "unionID", unionId);
        assertEquals(1, login.get("code").getAsInt());
        assertEquals(phone, login.getAsJsonObject("data").getAsJsonObject("userVo").get("mobile").getAsString());
    }

    @Test
    public void expiredSessionGoesBackToLogin() {
        Accounts.freshStart();
        new AppHost().login("13800000002");
        // The server drops this phone's sessions, so the token saved by the login above no longer
        // works at the next launch.
        AppHost.server().store().expireSessions("13800000002");
        AppHost host = new AppHost().launch();
        assertEquals(LoginActivity.class, host.activity.getClass());
        assertFalse(AccountManger.getInstance().isLogin());
    }
}

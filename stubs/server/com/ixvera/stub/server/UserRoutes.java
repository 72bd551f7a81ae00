/*
 * Routes of the API stand-in for signing in: the SMS code, login by password, login-or-register
 * by SMS code, registration (with the invite-code rule), the password reset, WeChat sign-in by
 * unionID and binding a phone to a unionID, and buying an invite code (billing answers unpaid).
 * A login answers the app's LoginData: {token, userVo} where userVo is the user's profile with a
 * fresh userSig.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
import java.util.HashMap;
import java.util.Map;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

public class UserRoutes {

    private UserRoutes() {
    }

    static void register(ApiServer server, Store store) {
        server.route("/api/v1/sms/cttSend", req -> sendCode(store, req));
        server.route("/api/v1/user/login", req -> login(store, req));
        server.route("/api/v1/user/loginOrRegister", req -> loginOrRegister(store, req));
        server.route("/api/v1/home/checkaudit", req -> Reply.ok("", inviteCodeOptional(store)));
        server.route("/api/v1/user/register", req -> registerUser(store, req));
        server.route("/api/v1/user/forgetPwd", req -> forgetPwd(store, req));
        // unionID -> user id of the account the WeChat user bound
        Map<String, String> unionIds = new HashMap<>();
        server.route("/api/v1/user/mobileThirdLogin", req -> thirdLogin(store, unionIds, req));
        server.route("/api/v1/user/bindOpenId", req -> bindOpenId(store, unionIds, req));
        server.route("/api/v1/user/buyInviteCode", req -> buyInviteCode(store, req));
    }

    /** The events that need the mobile to be unknown, and those that need it registered. */
    private static Reply sendCode(Store store, Req req) {
        String mobile = req.get("mobile");
        String event = req.get("event");
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (event.isEmpty()) {
            return Reply.fail("缺少参数event");
        }
        boolean known = store.userByMobile(mobile) != null;
        if (event.equals("register") && known) {
            return Reply.fail("该手机号已注册");
        }
        if (event.equals("forget") && !known) {
            return Reply.fail("该手机号未注册");
        }
        store.sendCode(mobile, event);
        return Reply.ok("验证码已发送", "");
    }

    private static Reply login(Store store, Req req) {
        JsonObject user = store.userByMobile(req.get("mobile"));
        if (user == null) {
            return Reply.fail("账号不存在");
        }
        String password = store.passwords.get(user.get("id").getAsString());
        if (password == null || !password.equals(req.get("password"))) {
            return Reply.fail("账号或密码错误");
        }
        return Reply.ok("登录成功", loginData(store, user));
    }

    /** An unknown mobile with a valid code gets a new account (no password, sex not chosen). */
    private static Reply loginOrRegister(Store store, Req req) {
        String mobile = req.get("mobile");
        String event = req.get("event").isEmpty() ? "login" : req.get("event");
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (!store.useCode(mobile, event, req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            user = store.newUser(mobile, null);
            return Reply.ok("注册成功", loginData(store, user));
        }
        return Reply.ok("登录成功", loginData(store, user));
    }

    private static Reply registerUser(Store store, Req req) {
        String mobile = req.get("mobile");
        String password = req.get("password");
        String inviteCode = req.get("inviteCode");
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        if (store.userByMobile(mobile) != null) {
            return Reply.fail("该手机号已注册");
        }
        if (password.length() < 6) {
            return Reply.fail("密码至少6位");
        }
        String refused = checkInviteCode(store, inviteCode);
        if (refused != null) {
            return Reply.fail(refused);
        }
        if (!store.useCode(mobile, "register", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        JsonObject user = store.newUser(mobile, password);
        invitedBy(store, user, inviteCode);
        return Reply.ok("注册成功", loginData(store, user));
    }

    /**
     * Why an invite code is refused, or null: empty only while codes are optional; else a user's
     * share code or the platform's own code (which the app sends when the field is left empty).
     */
    private static String checkInviteCode(Store store, String inviteCode) {
        if (inviteCode.isEmpty()) {
            return inviteCodeOptional(store) ? null : "请输入邀请码";
        }
        if (store.userByShareCode(inviteCode) == null
                && !inviteCode.equalsIgnoreCase(store.settings.get("platformInviteCode").getAsString())) {
            return "邀请码不存在";
        }
        return null;
    }

    /** Records the inviter whose share code the new user gave, and counts the invite. */
    private static void invitedBy(Store store, JsonObject user, String inviteCode) {
        JsonObject inviter = inviteCode.isEmpty() ? null : store.userByShareCode(inviteCode);
        if (inviter != null) {
            user.addProperty("inviterId", inviter.get("id").getAsString());
            inviter.addProperty("inviteCount", inviter.get("inviteCount").getAsInt() + 1);
        }
    }

    /** Signs in the account bound to this WeChat unionID; an unbound one must bind a phone first. */
    private static Reply thirdLogin(Store store, Map<String, String> unionIds, Req req) {
        String unionId = req.get("unionID");
        if (unionId.isEmpty()) {
            return Reply.fail("缺少参数unionID");
        }
        JsonObject user = store.user(unionIds.get(unionId));
        if (user == null) {
            return Reply.fail("请先绑定手机号");
        }
        return Reply.ok("登录成功", loginData(store, user));
    }

    /**
     * Binds a phone (checked by its "bindThird" SMS code) to a WeChat unionID and signs in: the
     * phone's account if it has one, else a new account (invite code as for registration).
     */
    private static Reply bindOpenId(Store store, Map<String, String> unionIds, Req req) {
        String unionId = req.get("unionID");
        String mobile = req.get("mobile");
        if (unionId.isEmpty()) {
            return Reply.fail("缺少参数unionID");
        }
        if (unionIds.containsKey(unionId)) {
            return Reply.fail("该微信已绑定手机号");
        }
        if (!isMobile(mobile)) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject user = store.userByMobile(mobile);
        if (user != null && unionIds.containsValue(user.get("id").getAsString())) {
            return Reply.fail("该手机号已绑定其他微信");
        }
        String inviteCode = req.get("inviteCode");
        String refused = user == null ? checkInviteCode(store, inviteCode) : null;
        if (refused != null) {
            return Reply.fail(refused);
        }
        if (!store.useCode(mobile, "bindThird", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        if (user == null) {
            user = store.newUser(mobile, req.get("password").isEmpty() ? null : req.get("password"));
            invitedBy(store, user, inviteCode);
        }
        unionIds.put(unionId, user.get("id").getAsString());
        return Reply.ok("绑定成功", loginData(store, user));
    }

    /** An invite code is sold, not given: no payment has been made, so none is issued. */
    private static Reply buyInviteCode(Store store, Req req) {
        if (!isMobile(req.get("mobile"))) {
            return Reply.fail("请输入正确的手机号");
        }
        return new Reply(0, "支付未完成，未获得邀请码", "");
    }

    private static Reply forgetPwd(Store store, Req req) {
        String mobile = req.get("mobile");
        String password = req.get("password");
        JsonObject user = store.userByMobile(mobile);
        if (user == null) {
            return Reply.fail("该手机号未注册");
        }
        if (password.length() < 6) {
            return Reply.fail("密码至少6位");
        }
        if (!store.useCode(mobile, "forget", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        store.passwords.put(user.get("id").getAsString(), password);
        return Reply.ok("密码已重置，请重新登录", null);
    }

    /** Whether registration may leave the invite code empty (the app's checkaudit flag). */
    private static boolean inviteCodeOptional(Store store) {
        return store.settings.get("inviteCodeOptional").getAsBoolean();
    }

    private static JsonObject loginData(Store store, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("token", store.newToken(user));
        data.add("userVo", user.deepCopy());
        return data;
    }

    private static boolean isMobile(String mobile) {
        return mobile.matches("1\\d{10}");
    }
}

/*
 * Routes of the API stand-in for signing in: the SMS code, login by password, login-or-register
 * by SMS code, registration (with the invite-code rule) and the password reset. A login answers
 * the app's LoginData: {token, userVo} where userVo is the user's profile with a fresh userSig.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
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
        JsonObject inviter = inviteCode.isEmpty() ? null : store.userByShareCode(inviteCode);
        if (inviteCode.isEmpty() && !inviteCodeOptional(store)) {
            return Reply.fail("请输入邀请码");
        }
        if (!inviteCode.isEmpty() && inviter == null) {
            return Reply.fail("邀请码不存在");
        }
        if (!store.useCode(mobile, "register", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        JsonObject user = store.newUser(mobile, password);
        if (inviter != null) {
            user.addProperty("inviterId", inviter.get("id").getAsString());
            inviter.addProperty("inviteCount", inviter.get("inviteCount").getAsInt() + 1);
        }
        return Reply.ok("注册成功", loginData(store, user));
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

/*
 * Routes of the API stand-in for the settings screens: the privacy and recommendation switches,
 * checking an SMS code, changing the login password (by the old one or by SMS code), the payment
 * password (6 digits, kept in the profile's payPassword as the wallet's routes read it: check,
 * set after the old one was checked, set or reset by SMS code), the bound phone, deleting the
 * account, my blacklist, and feedback with its types and history. Feedback and account deletion
 * requests are this class's own; the feedback types and the seeded (already answered) feedback
 * come from the seed.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.now;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class SettingsRoutes {

    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    /** updateStatus's type: the profile field it switches. */
    private static final String[] STATUS_FIELDS = {null, "individuationContentStatus", "isOrder", "showDistance", "isInvisible"};

    private final Store store;
    private final JsonArray feedbackTypes;
    /** Feedback, oldest first: {userId, type (its title), content, contactWay, image, createTime, handleFlag, handleContent}. */
    private final List<JsonObject> feedbacks = new ArrayList<>();
    /** Users whose old payment password was just checked: their next setPayPassword may change it. */
    private final Set<String> payChecked = new HashSet<>();
    /** Account deletion requests: {userId, mobile, cancelType, reason, createTime}. */
    private final List<JsonObject> cancellations = new ArrayList<>();

    private SettingsRoutes(Store store) {
        this.store = store;
        JsonObject seed = store.seed;
        feedbackTypes = seed.has("feedbackTypes") ? seed.getAsJsonArray("feedbackTypes") : new JsonArray();
        if (seed.has("feedbacks")) {
            for (JsonElement e : seed.getAsJsonArray("feedbacks")) {
                JsonObject f = e.getAsJsonObject().deepCopy();
                JsonObject author = store.userByMobile(f.remove("mobile").getAsString());
                f.addProperty("userId", author.get("id").getAsString());
                feedbacks.add(f);
            }
        }
    }

    static void register(ApiServer server, Store store) {
        SettingsRoutes r = new SettingsRoutes(store);
        server.route("/api/v1/my/updateStatus", r::updateStatus);
        server.route("/api/v1/sms/checkSend", r::checkSend);
        server.route("/api/v1/user/changePwd", r::changePwd);
        server.route("/api/v1/account/isPayPassword", r::isPayPassword);
        server.route("/api/v1/account/checkPayPassword", r::checkPayPassword);
        server.route("/api/v1/account/setPayPassword", r::setPayPassword);
        server.route("/api/v1/account/resetPayPasswordByPhone", r::resetPayPassword);
        server.route("/api/v1/user/changeMobile", r::changeMobile);
        server.route("/api/v1/user/cancelApply", r::cancelApply);
        server.route("/api/v1/user/userBlackList", r::blackList);
        server.route("/api/v1/feedback/queryFeedbackType", req -> Reply.ok("", r.feedbackTypes.deepCopy()));
        server.route("/api/v1/feedback/addFeedback", r::addFeedback);
        server.route("/api/v1/feedback/queryFeedbackList", r::feedbackList);
    }

    /** status 1 on / 0 off; type 1 recommendations, 2 refusing orders, 3 showing distance, 4 invisible. */
    private Reply updateStatus(Req req, JsonObject user) {
        int type = toInt(req.get("type"), 0);
        String status = req.get("status");
        if (type < 1 || type >= STATUS_FIELDS.length || !(status.equals("0") || status.equals("1"))) {
            return Reply.fail("参数错误");
        }
        user.addProperty(STATUS_FIELDS[type], Integer.parseInt(status));
        return Reply.ok(status.equals("1") ? "已开启" : "已关闭", null);
    }

    /** Checks a code without using it up (the change that follows uses it). */
    private Reply checkSend(Req req) {
        if (!codeMatches(req.get("mobile"), req.get("event"), req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        return Reply.ok("验证成功", null);
    }

    /** type 1: by the old password; type 2: by the SMS code sent to my phone (event changePwd). */
    private Reply changePwd(Req req, JsonObject user) {
        String id = user.get("id").getAsString();
        String newPwd = req.get("newPwd");
        if (!newPwd.equals(req.get("confirmNewPwd"))) {
            return Reply.fail("两次密码输入不一致");
        }
        if (!newPwd.matches("(?=.*[0-9])(?=.*[a-zA-Z])[0-9a-zA-Z]{6,12}")) {
            return Reply.fail("请输入数字和字母6~12位密码");
        }
        if (req.get("type").equals("1")) {
            if (!req.get("oldPwd").equals(store.passwords.get(id))) {
                return Reply.fail("旧密码错误");
            }
        } else if (!req.get("mobile").equals(user.get("mobile").getAsString())
                || !store.useCode(req.get("mobile"), "changePwd", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        store.passwords.put(id, newPwd);
        store.tokens.values().removeIf(id::equals);
        return Reply.ok("密码修改成功，请重新登录", null);
    }

    /** The app tells the two cases apart by this message. */
    private Reply isPayPassword(Req req, JsonObject user) {
        boolean set = !payPassword(user).isEmpty();
        return Reply.ok(set ? "已设置密码" : "未设置密码", set);
    }

    private Reply checkPayPassword(Req req, JsonObject user) {
        if (payPassword(user).isEmpty() || !payPassword(user).equals(req.get("payPassword"))) {
            return Reply.fail("支付密码错误");
        }
        payChecked.add(req.userId);
        return Reply.ok("验证成功", null);
    }

    /** Sets the first payment password, or a new one once the old one was checked. */
    private Reply setPayPassword(Req req, JsonObject user) {
        if (!payPassword(user).isEmpty() && !payChecked.remove(req.userId)) {
            return Reply.fail("请先验证原支付密码");
        }
        return savePayPassword(user, req.get("payPassword"));
    }

    /** With an SMS code (event changePayPwd) sent to my phone; without one only the first password. */
    private Reply resetPayPassword(Req req, JsonObject user) {
        if (req.params.containsKey("captcha")) {
            if (!req.get("payPassword").matches("\\d{6}")) {
                return Reply.fail("支付密码为6位数字");
            }
            if (!req.get("mobile").equals(user.get("mobile").getAsString())
                    || !store.useCode(req.get("mobile"), "changePayPwd", req.get("captcha"))) {
                return Reply.fail("验证码错误或已过期");
            }
            return savePayPassword(user, req.get("payPassword"));
        }
        if (!payPassword(user).isEmpty()) {
            return Reply.fail("已设置支付密码，请验证后修改");
        }
        return savePayPassword(user, req.get("password"));
    }

    private static String payPassword(JsonObject user) {
        return user.has("payPassword") ? user.get("payPassword").getAsString() : "";
    }

    private static Reply savePayPassword(JsonObject user, String password) {
        if (!password.matches("\\d{6}")) {
            return Reply.fail("支付密码为6位数字");
        }
        user.addProperty("payPassword", password);
        return Reply.ok("设置成功", null);
    }

    /** Binds a new phone with the code sent to it (event changePhone). */
    private Reply changeMobile(Req req, JsonObject user) {
        String mobile = req.get("mobile");
        if (!mobile.matches("1\\d{10}")) {
            return Reply.fail("请输入正确的手机号");
        }
        JsonObject owner = store.userByMobile(mobile);
        if (owner != null) {
            return Reply.fail(owner == user ? "新手机号不能与原手机号相同" : "该手机号已被绑定");
        }
        if (!store.useCode(mobile, "changePhone", req.get("captcha"))) {
            return Reply.fail("验证码错误或已过期");
        }
        user.addProperty("mobile", mobile);
        return Reply.ok("手机号修改成功", null);
    }

    /**
     * Deletes my account with the chosen reason (cancelType; 3 = other, with a written reason):
     * the request is kept, the profile, password, sessions, posts and relations go, so the phone
     * no longer logs in and may register anew.
     */
    private Reply cancelApply(Req req, JsonObject user) {
        String type = req.get("cancelType");
        if (type.isEmpty()) {
            return Reply.fail("请选择注销原因");
        }
        if (type.equals("3") && req.get("reason").isEmpty()) {
            return Reply.fail("请填写注销原因");
        }
        String id = req.userId;
        JsonObject request = new JsonObject();
        request.addProperty("userId", id);
        request.addProperty("mobile", user.get("mobile").getAsString());
        request.addProperty("cancelType", type);
        request.addProperty("reason", req.get("reason"));
        request.addProperty("createTime", now());
        cancellations.add(request);
        store.users.remove(id);
        store.passwords.remove(id);
        store.tokens.values().removeIf(id::equals);
        store.dynamics.removeIf(d -> d.get("userId").getAsString().equals(id));
        store.follows.remove(id);
        store.follows.values().forEach(m -> m.remove(id));
        store.blocks.remove(id);
        store.blocks.values().forEach(s -> s.remove(id));
        return Reply.ok("注销成功", null);
    }

    /** The users I blocked, as the blacklist rows read them. */
    private Reply blackList(Req req, JsonObject me) {
        JsonArray rows = new JsonArray();
        for (String other : store.blocks.getOrDefault(req.userId, Set.of())) {
            JsonObject u = store.user(other);
            if (u == null) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("followUserId", other);
            row.addProperty("followUserName", u.get("nickname").getAsString());
            row.addProperty("followUserAvatar", u.get("avatar").getAsString());
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    private Reply addFeedback(Req req, JsonObject me) {
        if (req.get("content").isEmpty()) {
            return Reply.fail("请输入反馈内容");
        }
        String title = null;
        for (JsonElement e : feedbackTypes) {
            if (e.getAsJsonObject().get("value").getAsString().equals(req.get("type"))) {
                title = e.getAsJsonObject().get("title").getAsString();
            }
        }
        if (title == null) {
            return Reply.fail("请选择反馈类型");
        }
        JsonObject f = new JsonObject();
        f.addProperty("userId", req.userId);
        f.addProperty("type", title);
        f.addProperty("content", req.get("content"));
        f.addProperty("contactWay", req.get("contactWay"));
        f.addProperty("image", req.get("image"));
        f.addProperty("createTime", now());
        f.addProperty("handleFlag", 0);
        f.addProperty("handleContent", "");
        feedbacks.add(f);
        return Reply.ok("提交成功", null);
    }

    /** My feedback, the newest first, a page of pageSize rows: {rows, total}. */
    private Reply feedbackList(Req req, JsonObject me) {
        List<JsonObject> mine = new ArrayList<>();
        for (int i = feedbacks.size() - 1; i >= 0; i--) {
            if (feedbacks.get(i).get("userId").getAsString().equals(req.userId)) {
                mine.add(feedbacks.get(i));
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject f : Store.page(mine, req.get("pageNum"), req.get("pageSize"), 0)) {
            JsonObject row = f.deepCopy();
            row.remove("userId");
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", mine.size());
        return Reply.ok("", data);
    }

    /**
     * Whether the code matches the last one sent to this mobile for this event and has not
     * expired. The code check of the phone change asks with event verifyPhone for the code that
     * was sent with bindingPhone.
     */
    private boolean codeMatches(String mobile, String event, String captcha) {
        String[] sent = store.smsCodes.get(mobile + "|" + (event.equals("verifyPhone") ? "bindingPhone" : event));
        return sent != null && sent[0].equals(captcha) && System.currentTimeMillis() - Long.parseLong(sent[1]) <= CODE_TTL_MS;
    }
}

/*
 * Routes of the API stand-in for another user's profile and paid contact: the profile with its
 * relation to the viewer, the album (burn-after-reading photos show once), reports, sending my
 * WeChat id, unlocking their WeChat id or price (a fee from the dictionary, or a package count;
 * an unlock holds for 7 days), reminders, booking an appointment into Store.orders, the paid
 * verification call (payment, record, success pays the callee, refund), member video counts, and
 * buying a men's package or a women's membership with platform coins. Coins are the user
 * fields platformCoins / charmCoins; each move writes a bill to Store.bills. Too few coins answers
 * "平台币不足", the text the app routes to recharge on. A user who blocked the other, or was
 * blocked, cannot contact them.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.str;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Each route is a method that takes the request and the signed-in user's object, and toUser wraps
 * the routes aimed at another user so that refusal runs first. Coin payments go through spend, and
 * a false result there is answered with NO_COINS. Package counts drop by one per use in the user
 * object through useCount, while membership uses are tallied per day through useMemberCount.
 * addRecord fails unless payVerify or packageVerify has first queued a matching pending entry,
 * which addRecord then consumes; verifySuccess and backMoney later settle the open record. Unlock
 * times, seen photos, pending payments, contacts and reports are kept in this object's maps and
 * lists.
 */
public class ProfileRoutes {

    private static final long DAY_MS = 24L * 60 * 60 * 1000;
    /** Days an unlock of a WeChat id or price holds; the app asks to pay again after that. */
    private static final int UNLOCK_DAYS = 7;
    private static final String NO_COINS = "平台币不足";

    private final Store store;
    private final JsonObject catalogue;
    /** viewer|owner -> when the viewer unlocked the owner's WeChat id / price. */
    private final Map<String, Long> wechatUnlocks = new HashMap<>();
    private final Map<String, Long> priceUnlocks = new HashMap<>();
    /** viewer -> the burn-after-reading photo ids already seen. */
    private final Map<String, Set<String>> seenPhotos = new HashMap<>();
    /** caller|callee -> paid amounts (or "package") waiting for their verification record. */
    private final Map<String, List<String>> pendingVerify = new HashMap<>();
    /** {fromUserId, toUserId, kind (wechat, ding), createTime}, and reports. */
    private final List<JsonObject> contacts = new ArrayList<>();
    private final List<JsonObject> reports = new ArrayList<>();

    private ProfileRoutes(Store store) {
        this.store = store;
        this.catalogue = store.seed.has("profile") ? store.seed.getAsJsonObject("profile") : new JsonObject();
    }

    static void register(ApiServer server, Store store) {
        ProfileRoutes r = new ProfileRoutes(store);
        r.seedPhotos();
        server.route("/api/v1/home/personInfo", r::personInfo);
        server.route("/api/v1/home/getUserPhotosById", r::userPhotos);
        server.route("/api/v1/my/lookPhotos", r::lookPhoto);
        server.route("/api/v1/report/report", r::report);
        server.route("/api/v1/home/sendwechat", r.toUser(r::sendWechat));
        server.route("/api/v1/member/updateMemberWeiXinCount", r.toUser(r::memberChat));
        server.route("/api/v1/home/showwechat", r.toUser((req, me) -> r.unlock(req, me, true, false)));
        server.route("/api/v1/package/updatePackageWeiXinCount", r.toUser((req, me) -> r.unlock(req, me, true, true)));
        server.route("/api/v1/home/ding", r.toUser((req, me) -> r.ding(req, me, false)));
        server.route("/api/v1/package/updatePackageRemindCount", r.toUser((req, me) -> r.ding(req, me, true)));
        server.route("/api/v1/home/unlockprice", r.toUser((req, me) -> r.unlock(req, me, false, false)));
        server.route("/api/v1/package/updatePackagePricesCount", r.toUser((req, me) -> r.unlock(req, me, false, true)));
        server.route("/api/v1/order/choicePackage", r::choicePackage);
        server.route("/api/v1/order/buildOrder", r.toUser(r::buildOrder));
        server.route("/api/v1/home/verify", r::verifyInfo);
        server.route("/api/v1/account/PayVerifyMoney", r.toUser(r::payVerify));
        server.route("/api/v1/package/updatePackageVideoCount", r.toUser(r::packageVerify));
        server.route("/api/v1/verify/addRecord", (req, me) -> r.addRecord(req, me, false));
        server.route("/api/v1/verify/addPackageRecord", (req, me) -> r.addRecord(req, me, true));
        server.route("/api/v1/account/verifySuccess", r::verifySuccess);
        server.route("/api/v1/verify/backMoney", r::backMoney);
        server.route("/api/v1/user/updateVieoStatus", r::videoStatus);
        server.route("/api/v1/member/updateMemberVideoCount", r::memberVideo);
        server.route("/api/v1/user/updateVideoCount", r::dayVideoCount);
        server.route("/api/v1/package/getPackageList", r::packageList);
        server.route("/api/v1/package/gouMaiPackageList", r::buyPackage);
        server.route("/api/v1/member/getMemberList", r::memberList);
        server.route("/api/v1/member/gouMaiMemberList", r::buyMember);
    }

    /** A route on another user (param "id"): answers the refusal when I may not contact them. */
    private ApiServer.SignedIn toUser(ApiServer.SignedIn route) {
        return (req, me) -> {
            String refused = refusal(req.userId, req.get("id"));
            return refused != null ? Reply.fail(refused) : route.handle(req, me);
        };
    }

    private void seedPhotos() {
        for (JsonElement e : catalogue.has("photos") ? catalogue.getAsJsonArray("photos") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject().deepCopy();
            JsonObject owner = store.userByMobile(p.remove("mobile").getAsString());
            p.addProperty("id", store.newId());
            p.addProperty("userId", owner.get("id").getAsString());
            store.photos.add(p);
        }
    }

    // ---- the profile ----

    private Reply personInfo(Req req, JsonObject user) {
        String me = req.userId;
        // No id: the signed-in user's own (my releases, my collections).
        JsonObject u = store.user(req.get("id").isEmpty() ? me : req.get("id"));
        if (u == null) {
            return Reply.fail("用户不存在");
        }
        String id = u.get("id").getAsString();
        JsonObject vo = new JsonObject();
        for (String f : new String[]{"id", "avatar", "nickname", "height", "weight", "introduction", "wechat", "address"}) {
            vo.addProperty(f, str(u, f));
        }
        vo.addProperty("myBackImg", str(u, "myBackImg"));
        vo.addProperty("sex", num(u, "sex").intValue());
        vo.addProperty("age", age(str(u, "birthday")));
        vo.addProperty("dimension", num(u, "dimension"));
        vo.addProperty("longitude", num(u, "longitude"));
        vo.addProperty("showDistance", num(u, "showDistance").intValue());
        vo.addProperty("isOrder", num(u, "isOrder").intValue());
        vo.addProperty("orderType", num(u, "orderType").intValue());
        vo.addProperty("packageCount", u.has("packageVOList") ? u.getAsJsonArray("packageVOList").size() : 0);

        JsonObject data = new JsonObject();
        data.add("userVO", vo);
        int giftNum = 0;
        for (JsonObject g : store.gifts) {
            if (g.get("toUserId").getAsString().equals(id)) {
                giftNum += g.get("giftNum").getAsInt();
            }
        }
        data.addProperty("giftNum", giftNum);
        int fans = 0;
        for (Map<String, Long> followed : store.follows.values()) {
            fans += followed.containsKey(id) ? 1 : 0;
        }
        data.addProperty("fansCount", fans);
        JsonArray signs = new JsonArray();
        for (JsonElement s : u.has("signName") && u.get("signName").isJsonArray() ? u.getAsJsonArray("signName") : new JsonArray()) {
            JsonObject sign = new JsonObject();
            sign.addProperty("signName", s.isJsonObject() ? s.getAsJsonObject().get("signName").getAsString() : s.getAsString());
            signs.add(sign);
        }
        data.add("userSignList", signs);
        data.addProperty("isFollow", store.follows.getOrDefault(me, Map.of()).containsKey(id) ? 1 : 0);
        data.addProperty("isBlack", store.blocks.getOrDefault(me, Set.of()).contains(id) ? 1 : 0);
        data.addProperty("isShield", store.shields.getOrDefault(me, Set.of()).contains(id) ? 1 : 0);
        data.addProperty("wechatLockDays", daysSince(wechatUnlocks.get(me + "|" + id)));
        data.addProperty("payPriceDays", num(u, "isPublicPrice").intValue() == 1 ? 0 : daysSince(priceUnlocks.get(me + "|" + id)));
        data.add("userDynamicList", dynamicsOf(u, me));
        return Reply.ok("", data);
    }

    private JsonArray dynamicsOf(JsonObject author, String viewer) {
        String id = author.get("id").getAsString();
        JsonArray rows = new JsonArray();
        for (JsonObject d : store.dynamics) {
            if (!d.get("userId").getAsString().equals(id)) {
                continue;
            }
            JsonArray likes = d.has("likes") ? d.getAsJsonArray("likes") : new JsonArray();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "type", "content", "uploadsAddress", "createTime", "city"}) {
                row.addProperty(f, str(d, f));
            }
            row.addProperty("userName", str(author, "nickname"));
            row.addProperty("userAvatar", str(author, "avatar"));
            row.addProperty("likeNum", likes.size());
            row.addProperty("giftNum", str(d, "giftNum").isEmpty() ? "0" : str(d, "giftNum"));
            boolean liked = false;
            for (JsonElement l : likes) {
                liked |= l.getAsString().equals(viewer);
            }
            row.addProperty("isLike", liked ? 1 : 0);
            row.addProperty("isFollow", store.follows.getOrDefault(viewer, Map.of()).containsKey(id) ? 1 : 0);
            rows.add(row);
        }
        JsonArray newestFirst = new JsonArray();
        for (int i = rows.size() - 1; i >= 0; i--) {
            newestFirst.add(rows.get(i));
        }
        return newestFirst;
    }

    /** The owner's album; a burn-after-reading photo another viewer has opened is gone for them. */
    private Reply userPhotos(Req req, JsonObject me) {
        String owner = req.get("id");
        Set<String> seen = seenPhotos.getOrDefault(req.userId, Set.of());
        JsonArray rows = new JsonArray();
        for (JsonObject p : store.photos) {
            if (p.get("userId").getAsString().equals(owner) && !seen.contains(p.get("id").getAsString())) {
                JsonObject row = p.deepCopy();
                row.remove("userId");
                rows.add(row);
            }
        }
        return Reply.ok("", rows);
    }

    private Reply lookPhoto(Req req, JsonObject user) {
        String me = req.userId;
        JsonObject photo = null;
        for (JsonObject p : store.photos) {
            if (p.get("id").getAsString().equals(req.get("photoId")) && p.get("userId").getAsString().equals(req.get("id"))) {
                photo = p;
            }
        }
        if (photo == null) {
            return Reply.fail("照片不存在");
        }
        if (num(photo, "burn").intValue() == 1 && !req.get("id").equals(me)
                && !seenPhotos.computeIfAbsent(me, k -> new HashSet<>()).add(photo.get("id").getAsString())) {
            return Reply.fail("照片已焚毁");
        }
        return Reply.ok("", null);
    }

    /** A report of a user (type 1) with a reason from the seed's list, the reason's text and photos. */
    private Reply report(Req req, JsonObject me) {
        if (store.user(req.get("userId")) == null) {
            return Reply.fail("用户不存在");
        }
        boolean known = false;
        for (JsonElement e : store.seed.has("reportReasons") ? store.seed.getAsJsonArray("reportReasons") : new JsonArray()) {
            known |= e.getAsJsonObject().get("value").getAsString().equals(req.get("reason"));
        }
        if (!known) {
            return Reply.fail("请选择举报内容");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("fromUserId", req.userId);
        for (String f : new String[]{"userId", "type", "reason", "content", "image"}) {
            r.addProperty(f, req.get(f));
        }
        r.addProperty("createTime", System.currentTimeMillis());
        reports.add(r);
        return Reply.ok("举报成功，我们会尽快处理", null);
    }

    // ---- WeChat ids, reminders and prices ----

    private Reply sendWechat(Req req, JsonObject me) {
        if (str(me, "wechat").isEmpty()) {
            return Reply.fail("请先在约会设置中填写您的微信号");
        }
        if (!spend(me, fee("send_wechat"), "发送微信")) {
            return Reply.fail(NO_COINS);
        }
        contact(req.userId, req.get("id"), "wechat");
        return Reply.ok("发送成功", null);
    }

    /** Uses a member chat count to send my WeChat id or start a chat; answers the count left. */
    private Reply memberChat(Req req, JsonObject me) {
        if (!useMemberCount(me, "vipChatUsed", "chatTimes")) {
            return Reply.fail("今日聊天次数已用完");
        }
        contact(req.userId, req.get("id"), "wechat");
        return Reply.ok("", String.valueOf(memberLeft(me, "vipChatUsed", "chatTimes")));
    }

    /**
     * Unlocks their WeChat id (answered as the message; "" when they set none, at no charge) or their
     * price: with a package count (answers the count left), or with the fee unless unlocked within UNLOCK_DAYS.
     */
    private Reply unlock(Req req, JsonObject me, boolean wechat, boolean byPackage) {
        JsonObject owner = store.user(req.get("id"));
        if (wechat && str(owner, "wechat").isEmpty()) {
            return Reply.ok("", null);
        }
        Map<String, Long> unlocks = wechat ? wechatUnlocks : priceUnlocks;
        String key = req.userId + "|" + req.get("id");
        String count = wechat ? "wechatTimes" : "pricesTimes";
        if (byPackage ? !useCount(me, count) : daysSince(unlocks.get(key)) > UNLOCK_DAYS
                && !spend(me, fee(wechat ? "show_wechat" : "unlock_price"), wechat ? "查看微信" : "查看价格")) {
            return Reply.fail(byPackage ? "套餐次数不足" : NO_COINS);
        }
        if (byPackage || daysSince(unlocks.get(key)) > UNLOCK_DAYS) {
            unlocks.put(key, System.currentTimeMillis());
        }
        return Reply.ok(wechat ? str(owner, "wechat") : "解锁成功", byPackage ? String.valueOf(num(me, count).intValue()) : null);
    }

    /** A reminder to come online, paid with coins or a package count. */
    private Reply ding(Req req, JsonObject me, boolean byPackage) {
        if (byPackage ? !useCount(me, "remindTimes") : !spend(me, fee("ding"), "提醒上线")) {
            return Reply.fail(byPackage ? "套餐次数不足" : NO_COINS);
        }
        contact(req.userId, req.get("id"), "ding");
        return Reply.ok("提醒成功", null);
    }

    // ---- appointments ----

    private Reply choicePackage(Req req, JsonObject me) {
        JsonObject owner = store.user(req.get("id"));
        if (owner == null) {
            return Reply.fail("用户不存在");
        }
        JsonArray rows = new JsonArray();
        for (JsonElement e : owner.has("packageVOList") ? owner.getAsJsonArray("packageVOList") : new JsonArray()) {
            JsonObject p = e.getAsJsonObject();
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "packageName", "packagePrice"}) {
                row.addProperty(f, str(p, f));
            }
            rows.add(row);
        }
        return Reply.ok("", rows);
    }

    /** A new unpaid order (status 1) for one of the booked user's packages, at a place. */
    private Reply buildOrder(Req req, JsonObject me) {
        JsonObject owner = store.user(req.get("id"));
        if (num(owner, "isOrder").intValue() == 1) {
            return Reply.fail("对方休息中，无法预约");
        }
        JsonObject pack = null;
        for (JsonElement e : owner.has("packageVOList") ? owner.getAsJsonArray("packageVOList") : new JsonArray()) {
            if (str(e.getAsJsonObject(), "id").equals(req.get("packageId"))) {
                pack = e.getAsJsonObject();
            }
        }
        if (pack == null) {
            return Reply.fail("请选择套餐");
        }
        if (req.get("address").isEmpty()) {
            return Reply.fail("请选择约会地点");
        }
        JsonObject o = store.newOrder(req, me, owner, str(pack, "packageName"), str(pack, "packagePrice"));
        JsonObject data = new JsonObject();
        data.addProperty("id", str(o, "id"));
        data.addProperty("packagePrice", str(pack, "packagePrice"));
        return Reply.ok("下单成功", data);
    }

    // ---- the paid verification call ----

    /** The callee's verification price (0 when they set none) and the advert to watch first. */
    private Reply verifyInfo(Req req, JsonObject me) {
        JsonObject owner = store.user(req.get("id"));
        if (owner == null) {
            return Reply.fail("用户不存在");
        }
        JsonObject ad = catalogue.has("verifyAd") ? catalogue.getAsJsonObject("verifyAd") : new JsonObject();
        JsonObject data = new JsonObject();
        data.addProperty("userVerifyPrice", num(owner, "userVerifyPrice"));
        data.addProperty("videoAddress", str(ad, "videoAddress"));
        data.addProperty("videoSkipTime", num(ad, "videoSkipTime").intValue());
        return Reply.ok("", data);
    }

    /** Pays the callee's verification price now; the record (addRecord) takes up the payment. */
    private Reply payVerify(Req req, JsonObject me) {
        JsonObject owner = store.user(req.get("id"));
        if (str(owner, "userVerifyPrice").isEmpty()) {
            return Reply.fail("对方未设置验证价格");
        }
        BigDecimal price = new BigDecimal(str(owner, "userVerifyPrice"));
        if (!spend(me, price, "验证视频")) {
            return Reply.fail(NO_COINS);
        }
        pendingVerify.computeIfAbsent(req.userId + "|" + req.get("id"), k -> new ArrayList<>()).add(plain(price));
        return Reply.ok("支付成功", null);
    }

    private Reply packageVerify(Req req, JsonObject me) {
        if (!useCount(me, "videoTimes")) {
            return Reply.fail("套餐次数不足");
        }
        pendingVerify.computeIfAbsent(req.userId + "|" + req.get("id"), k -> new ArrayList<>()).add("package");
        return Reply.ok("", null);
    }

    private Reply addRecord(Req req, JsonObject me, boolean byPackage) {
        List<String> pending = pendingVerify.getOrDefault(req.userId + "|" + req.get("id"), new ArrayList<>());
        int at = byPackage ? pending.indexOf("package") : -1;
        for (int i = 0; !byPackage && i < pending.size(); i++) {
            at = pending.get(i).equals("package") ? at : i;
        }
        if (at < 0) {
            return Reply.fail("请先支付验证费用");
        }
        String paid = pending.remove(at);
        JsonObject owner = store.user(req.get("id"));
        String id = store.newId();
        JsonObject r = new JsonObject();
        r.addProperty("id", id);
        r.addProperty("verifyNo", "YZ" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        r.addProperty("verifyStatus", 0);
        r.addProperty("payMoney", byPackage ? "0" : paid);
        r.addProperty("byPackage", byPackage);
        r.addProperty("userId", req.userId);
        r.addProperty("userName", str(me, "nickname"));
        r.addProperty("userAvatar", str(me, "avatar"));
        r.addProperty("verifyUserId", str(owner, "id"));
        r.addProperty("verifyUserName", str(owner, "nickname"));
        r.addProperty("verifyUserAvatar", str(owner, "avatar"));
        r.addProperty("createTime", Store.now());
        store.verifyRecords.add(r);
        JsonObject data = new JsonObject();
        data.addProperty("id", id);
        return Reply.ok("", data);
    }

    /** The callee answered: my latest open paid record with them is verified and pays them. */
    private Reply verifySuccess(Req req, JsonObject me) {
        JsonObject record = null;
        for (JsonObject r : store.verifyRecords) {
            if (str(r, "userId").equals(req.userId) && str(r, "verifyUserId").equals(req.get("id"))
                    && num(r, "verifyStatus").intValue() == 0 && !r.get("byPackage").getAsBoolean()) {
                record = r;
            }
        }
        if (record == null) {
            return Reply.fail("没有待确认的验证");
        }
        record.addProperty("verifyStatus", 1);
        JsonObject owner = store.user(req.get("id"));
        BigDecimal money = new BigDecimal(str(record, "payMoney"));
        store.move(owner, "charmCoins", "+", money, "验证视频收益", req.userId);
        return Reply.ok("验证成功", null);
    }

    /** The call did not connect: an open record's payment (or package count) goes back to the caller. */
    private Reply backMoney(Req req, JsonObject me) {
        JsonObject record = null;
        for (JsonObject r : store.verifyRecords) {
            if (str(r, "id").equals(req.get("id")) && str(r, "userId").equals(req.userId)) {
                record = r;
            }
        }
        if (record == null) {
            return Reply.fail("记录不存在");
        }
        if (num(record, "verifyStatus").intValue() != 0) {
            return Reply.fail("该验证不能退款");
        }
        record.addProperty("verifyStatus", 9);
        if (record.get("byPackage").getAsBoolean()) {
            me.addProperty("videoTimes", num(me, "videoTimes").intValue() + 1);
        } else {
            BigDecimal money = new BigDecimal(str(record, "payMoney"));
            store.move(me, "platformCoins", "+", money, "验证视频退款", "");
        }
        return Reply.ok("退款成功", null);
    }

    /** A call with the user ended: they are free for calls again. */
    private Reply videoStatus(Req req, JsonObject me) {
        JsonObject other = store.user(req.get("userid"));
        if (other == null) {
            return Reply.fail("用户不存在");
        }
        other.addProperty("videoStatus", 0);
        return Reply.ok("", 0);
    }

    private Reply memberVideo(Req req, JsonObject me) {
        if (!useMemberCount(me, "vipVideoUsed", "videoTimes")) {
            return Reply.fail("今日视频次数已用完");
        }
        return Reply.ok("", memberData(me));
    }

    /** Counts my video calls today; answers the count. */
    private Reply dayVideoCount(Req req, JsonObject me) {
        String today = LocalDate.now().toString();
        int count = today.equals(str(me, "videoDay")) ? num(me, "dayVideoCount").intValue() : 0;
        me.addProperty("videoDay", today);
        me.addProperty("dayVideoCount", count + 1);
        return Reply.ok("", count + 1);
    }

    // ---- packages (men) and memberships (women) ----

    private Reply packageList(Req req, JsonObject me) {
        return Reply.ok("", packageData(me));
    }

    private JsonObject packageData(JsonObject me) {
        JsonObject data = new JsonObject();
        for (String f : new String[]{"wechatTimes", "videoTimes", "remindTimes", "pricesTimes"}) {
            data.addProperty(f, num(me, f).intValue());
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("packages")) {
            JsonObject p = new JsonObject();
            p.addProperty("price", e.getAsJsonObject().get("price").getAsDouble());
            p.addProperty("mealName", e.getAsJsonObject().get("mealName").getAsString());
            packages.add(p);
        }
        data.add("packages", packages);
        return data;
    }

    /** Buys package number code (1 or 2) at its catalogue price: coins go, its counts are added. */
    private Reply buyPackage(Req req, JsonObject me) {
        JsonObject p = null;
        for (JsonElement e : catalogue.getAsJsonArray("packages")) {
            p = str(e.getAsJsonObject(), "code").equals(req.get("code")) ? e.getAsJsonObject() : p;
        }
        if (p == null) {
            return Reply.fail("套餐不存在");
        }
        if (!spend(me, p.get("price").getAsBigDecimal(), "购买套餐")) {
            return Reply.fail(NO_COINS);
        }
        for (String f : new String[]{"wechatTimes", "videoTimes", "remindTimes", "pricesTimes"}) {
            me.addProperty(f, num(me, f).intValue() + p.get(f).getAsInt());
        }
        return Reply.ok("购买成功", packageData(me));
    }

    private Reply memberList(Req req, JsonObject me) {
        return Reply.ok("", memberData(me));
    }

    private JsonObject memberData(JsonObject me) {
        JsonObject data = new JsonObject();
        JsonArray list = new JsonArray();
        for (JsonElement e : catalogue.getAsJsonArray("members")) {
            JsonObject m = new JsonObject();
            for (String f : new String[]{"id", "mealName", "memberName", "permanent"}) {
                m.addProperty(f, str(e.getAsJsonObject(), f));
            }
            m.addProperty("price", e.getAsJsonObject().get("price").getAsDouble());
            list.add(m);
        }
        data.add("memberList", list);
        JsonObject current = currentMember(me);
        long end = num(me, "memberEnd").longValue();
        data.addProperty("memberDays", String.valueOf(current == null ? 0 : (end - System.currentTimeMillis() + DAY_MS - 1) / DAY_MS));
        data.addProperty("packageId", current == null ? "" : str(current, "id"));
        data.addProperty("packageName", current == null ? "" : str(current, "mealName"));
        data.addProperty("packagePrice", current == null ? "" : str(current, "price"));
        data.addProperty("vipChatTimes", String.valueOf(memberLeft(me, "vipChatUsed", "chatTimes")));
        data.addProperty("vipVideoTimes", String.valueOf(memberLeft(me, "vipVideoUsed", "videoTimes")));
        data.addProperty("memberTime", current == null ? "" : new SimpleDateFormat("yyyy-MM-dd").format(new Date(end)));
        return data;
    }

    /** Buys membership number code (1 or 2): coins go, the membership runs its days longer. */
    private Reply buyMember(Req req, JsonObject me) {
        JsonArray members = catalogue.getAsJsonArray("members");
        int index = req.get("code").matches("\\d+") ? Integer.parseInt(req.get("code")) - 1 : -1;
        if (index < 0 || index >= members.size()) {
            return Reply.fail("会员套餐不存在");
        }
        JsonObject m = members.get(index).getAsJsonObject();
        if (!spend(me, m.get("price").getAsBigDecimal(), "开通" + str(m, "memberName"))) {
            return Reply.fail(NO_COINS);
        }
        long from = Math.max(System.currentTimeMillis(), num(me, "memberEnd").longValue());
        me.addProperty("memberEnd", from + m.get("days").getAsLong() * DAY_MS);
        me.addProperty("memberId", str(m, "id"));
        return Reply.ok("开通成功", null);
    }

    private JsonObject currentMember(JsonObject me) {
        if (num(me, "memberEnd").longValue() <= System.currentTimeMillis()) {
            return null;
        }
        for (JsonElement e : catalogue.getAsJsonArray("members")) {
            if (str(e.getAsJsonObject(), "id").equals(str(me, "memberId"))) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    /** A member's count left today: the membership's daily times less today's uses. */
    private int memberLeft(JsonObject me, String used, String perDay) {
        JsonObject m = currentMember(me);
        if (m == null) {
            return 0;
        }
        int usedToday = LocalDate.now().toString().equals(str(me, used + "Day")) ? num(me, used).intValue() : 0;
        return Math.max(0, m.get(perDay).getAsInt() - usedToday);
    }

    private boolean useMemberCount(JsonObject me, String used, String perDay) {
        if (memberLeft(me, used, perDay) <= 0) {
            return false;
        }
        String today = LocalDate.now().toString();
        int usedToday = today.equals(str(me, used + "Day")) ? num(me, used).intValue() : 0;
        me.addProperty(used + "Day", today);
        me.addProperty(used, usedToday + 1);
        return true;
    }

    // ---- rules and helpers ----

    /** Why I may not contact the other user, or null. */
    private String refusal(String me, String other) {
        if (store.user(other) == null) {
            return "用户不存在";
        }
        if (other.equals(me)) {
            return "不能对自己操作";
        }
        if (store.blocks.getOrDefault(other, Set.of()).contains(me)) {
            return "对方已将你拉黑";
        }
        if (store.blocks.getOrDefault(me, Set.of()).contains(other)) {
            return "你已将对方拉黑";
        }
        return null;
    }

    private boolean useCount(JsonObject me, String count) {
        int left = num(me, count).intValue();
        if (left <= 0) {
            return false;
        }
        me.addProperty(count, left - 1);
        return true;
    }

    private boolean spend(JsonObject me, BigDecimal amount, String title) {
        return store.move(me, "platformCoins", "-", amount, title, "");
    }

    private void contact(String from, String to, String kind) {
        JsonObject c = new JsonObject();
        c.addProperty("fromUserId", from);
        c.addProperty("toUserId", to);
        c.addProperty("kind", kind);
        c.addProperty("createTime", System.currentTimeMillis());
        contacts.add(c);
    }

    /** The fee under a dictionary code (its first entry's value). */
    private BigDecimal fee(String code) {
        return new BigDecimal(store.dicts.getAsJsonArray(code).get(0).getAsJsonObject().get("value").getAsString());
    }

    /** Whole days since an unlock; never unlocked counts as locked. */
    private static int daysSince(Long at) {
        return at == null ? UNLOCK_DAYS + 1 : (int) ((System.currentTimeMillis() - at) / DAY_MS);
    }

    private static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String plain(BigDecimal v) {
        return v.stripTrailingZeros().toPlainString();
    }

    private static BigDecimal num(JsonObject o, String f) {
        return o.has(f) && !o.get(f).isJsonNull() && !o.get(f).getAsString().isEmpty() ? o.get(f).getAsBigDecimal() : BigDecimal.ZERO;
    }
}

/*
 * Routes of the API stand-in for the Mine screens: the users I follow and the follow / block /
 * shield relation, my own dynamics (list, like, delete), the gifts I received, my team (the users
 * who registered with my invite code), my income by date range, the signed-in user's info and
 * profile edit, the profile tags, dictionary lists, and my appointment terms with the package
 * catalogue. Everything is read from and written to the shared Store.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class MineRoutes {

    private static final int MAX_PACKAGES = 3;
    private static final int MIN_PACKAGE_PRICE = 500;

    private final Store store;

    private MineRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        MineRoutes r = new MineRoutes(store);
        server.route("/api/v1/my/myFollow", r::myFollow);
        server.route("/api/v1/home/userRelation", r::userRelation);
        server.route("/api/v1/my/myDynamic", r::myDynamic);
        server.route("/api/v1/dynamic/likeDynamic", r::likeDynamic);
        server.route("/api/v1/my/deleteMyDynamic", r::deleteMyDynamic);
        server.route("/api/v1/my/getMyGift", r::myGift);
        server.route("/api/v1/my/myLowLevel", r::myLowLevel);
        server.route("/api/v1/my/myProfit", r::myProfit);
        server.route("/api/v1/user/userInfo", r::userInfo);
        server.route("/api/v1/my/editPersonalData", r::editPersonalData);
        server.route("/api/v1/sign/getSignList", req -> Reply.ok("", store.signs.deepCopy()));
        server.route("/api/v1/dict/queryListByCode", r::dict);
        server.route("/api/v1/my/getDate", r::getDate);
        server.route("/api/v1/my/setDate", r::setDate);
        server.route("/api/v1/package/yueHuiGetPackageList", req -> Reply.ok("", store.datePackages.deepCopy()));
    }

    /** The users I follow, the latest follow first. */
    private Reply myFollow(Req req, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, Long> f : store.follows.getOrDefault(req.userId, Map.of()).entrySet()) {
            JsonObject other = store.user(f.getKey());
            JsonObject row = new JsonObject();
            row.addProperty("followUserId", f.getKey());
            row.addProperty("followUserAvatar", other.get("avatar").getAsString());
            row.addProperty("followUserName", other.get("nickname").getAsString());
            row.addProperty("createTime", String.valueOf(f.getValue()));
            rows.add(row);
        }
        Collections.reverse(rows);
        return Reply.ok("", rows);
    }

    /** type 1 follow, 0 unfollow, 3 block, 6 unblock, 4 shield, 7 unshield the user id. */
    private Reply userRelation(Req req) {
        String me = req.userId;
        if (store.user(me) == null) {
            return Reply.tokenExpired();
        }
        String other = req.get("id");
        if (store.user(other) == null) {
            return Reply.fail("用户不存在");
        }
        if (other.equals(me)) {
            return Reply.fail("不能对自己操作");
        }
        switch (req.get("type")) {
            case "1":
                store.follows.computeIfAbsent(me, k -> new LinkedHashMap<>()).putIfAbsent(other, System.currentTimeMillis());
                return Reply.ok("关注成功", null);
            case "0":
                store.follows.getOrDefault(me, new LinkedHashMap<>()).remove(other);
                return Reply.ok("取消关注成功", null);
            case "3":
                store.blocks.computeIfAbsent(me, k -> new HashSet<>()).add(other);
                return Reply.ok("拉黑成功", null);
            case "6":
                store.blocks.getOrDefault(me, new HashSet<>()).remove(other);
                return Reply.ok("取消拉黑成功", null);
            case "4":
                store.shields.computeIfAbsent(me, k -> new HashSet<>()).add(other);
                return Reply.ok("屏蔽成功", null);
            case "7":
                store.shields.getOrDefault(me, new HashSet<>()).remove(other);
                return Reply.ok("取消屏蔽成功", null);
            default:
                return Reply.fail("参数错误");
        }
    }

    /** My own dynamics, the newest first, as a feed row sees them. */
    private Reply myDynamic(Req req, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject d : store.dynamics) {
            if (d.get("userId").getAsString().equals(req.userId)) {
                rows.add(0, dynamicRow(d, req.userId));
            }
        }
        return Reply.ok("", rows);
    }

    private JsonObject dynamicRow(JsonObject d, String viewer) {
        JsonObject author = store.user(d.get("userId").getAsString());
        JsonArray likes = d.getAsJsonArray("likes");
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "type", "userId", "content", "uploadsAddress"}) {
            row.addProperty(f, d.get(f).getAsString());
        }
        row.addProperty("userName", author.get("nickname").getAsString());
        row.addProperty("userAvatar", author.get("avatar").getAsString());
        row.addProperty("createTime", d.get("createTime").getAsString());
        row.addProperty("likeNum", String.valueOf(likes.size()));
        row.addProperty("giftNum", d.has("giftNum") ? d.get("giftNum").getAsString() : "0");
        row.addProperty("isLike", likes.contains(new JsonPrimitive(viewer)) ? 1 : 0);
        row.addProperty("isFollow", store.follows.getOrDefault(viewer, Map.of()).containsKey(row.get("userId").getAsString()) ? 1 : 0);
        return row;
    }

    private JsonObject dynamic(String id) {
        for (JsonObject d : store.dynamics) {
            if (d.get("id").getAsString().equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** Likes the dynamic, or takes the like back when I already liked it. */
    private Reply likeDynamic(Req req, JsonObject me) {
        JsonObject d = dynamic(req.get("id"));
        if (d == null) {
            return Reply.fail("动态不存在");
        }
        JsonArray likes = d.getAsJsonArray("likes");
        if (likes.remove(new JsonPrimitive(req.userId))) {
            return Reply.ok("已取消点赞", null);
        }
        likes.add(req.userId);
        return Reply.ok("点赞成功", null);
    }

    private Reply deleteMyDynamic(Req req, JsonObject me) {
        JsonObject d = dynamic(req.get("id"));
        if (d == null) {
            return Reply.fail("动态不存在");
        }
        if (!d.get("userId").getAsString().equals(req.userId)) {
            return Reply.fail("只能删除自己的动态");
        }
        store.dynamics.remove(d);
        return Reply.ok("删除成功", null);
    }

    /** Gifts given to me, the newest first, with the sender's avatar and name. */
    private Reply myGift(Req req, JsonObject me) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject g : store.gifts) {
            if (g.get("toUserId").getAsString().equals(req.userId)) {
                JsonObject from = store.user(g.get("fromUserId").getAsString());
                JsonObject row = new JsonObject();
                row.addProperty("giftImg", g.get("giftImg").getAsString());
                row.addProperty("giftNum", g.get("giftNum").getAsInt());
                row.addProperty("userAvatar", from.get("avatar").getAsString());
                row.addProperty("userName", from.get("nickname").getAsString());
                row.addProperty("createTime", g.get("createTime").getAsString());
                rows.add(0, row);
            }
        }
        return Reply.ok("", rows);
    }

    /**
     * The users who registered with my invite code whose nickname contains name; type 1 oldest
     * first, 2 newest first; one page of pageSize. count is the number that match.
     */
    private Reply myLowLevel(Req req, JsonObject me) {
        String name = req.get("name");
        List<JsonObject> team = new ArrayList<>();
        for (JsonObject u : store.users.values()) {
            if (u.get("inviterId").getAsString().equals(req.userId) && u.get("nickname").getAsString().contains(name)) {
                team.add(u);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(u -> u.get("createTime").getAsLong());
        team.sort(req.get("type").equals("2") ? byTime.reversed() : byTime);
        int pageNum = Math.max(1, Store.toInt(req.get("pageNum"), 1));
        int pageSize = Math.max(1, Store.toInt(req.get("pageSize"), 10));
        JsonArray rows = new JsonArray();
        for (int i = (pageNum - 1) * pageSize; i < Math.min(team.size(), pageNum * pageSize); i++) {
            JsonObject u = team.get(i);
            JsonObject row = new JsonObject();
            row.addProperty("nickname", u.get("nickname").getAsString());
            row.addProperty("createTime", format(u.get("createTime").getAsLong()));
            row.addProperty("sex", u.get("sex").getAsString());
            rows.add(row);
        }
        JsonObject userList = new JsonObject();
        userList.add("rows", rows);
        JsonObject data = new JsonObject();
        data.addProperty("count", String.valueOf(team.size()));
        data.add("userList", userList);
        return Reply.ok("", data);
    }

    /**
     * My income: the bills that credited me with another user's payment, the newest first, within
     * beginTime..endTime (yyyy-MM-dd, both days included, either may be empty), one page of them.
     * count is the sum of all of them.
     */
    private Reply myProfit(Req req, JsonObject me) {
        String begin = req.get("beginTime");
        String end = req.get("endTime");
        BigDecimal sum = BigDecimal.ZERO;
        List<JsonObject> mine = new ArrayList<>();
        for (int i = store.bills.size() - 1; i >= 0; i--) {
            JsonObject b = store.bills.get(i);
            if (!b.get("userId").getAsString().equals(req.userId) || !b.get("sign").getAsString().equals("+")
                    || b.get("fromUserId").getAsString().isEmpty()) {
                continue;
            }
            String time = format(b.get("createTime").getAsLong());
            String day = time.substring(0, 10);
            if ((!begin.isEmpty() && day.compareTo(begin) < 0) || (!end.isEmpty() && day.compareTo(end) > 0)) {
                continue;
            }
            sum = sum.add(new BigDecimal(b.get("changeMoney").getAsString()));
            JsonObject row = new JsonObject();
            row.addProperty("title", b.get("title").getAsString());
            row.addProperty("sign", "+");
            row.addProperty("changeMoney", b.get("changeMoney").getAsString());
            row.addProperty("nickname", store.user(b.get("fromUserId").getAsString()).get("nickname").getAsString());
            row.addProperty("createTime", time);
            mine.add(row);
        }
        JsonArray rows = new JsonArray();
        Store.page(mine, req.get("pageNum"), req.get("pageSize"), 10).forEach(rows::add);
        JsonObject biiList = new JsonObject();
        biiList.add("rows", rows);
        JsonObject data = new JsonObject();
        data.addProperty("count", sum.toPlainString());
        data.add("biiList", biiList);
        return Reply.ok("", data);
    }

    private Reply userInfo(Req req, JsonObject user) {
        return Reply.ok("", user.deepCopy());
    }

    /**
     * Saves the profile form. An empty field keeps the stored value (the form sends "" for what it
     * did not change), the nickname too: it cannot be emptied. Sex is set once only. signId is the
     * chosen tags' ids, comma-joined; the user keeps their names.
     */
    private Reply editPersonalData(Req req, JsonObject user) {
        JsonArray signNames = null;
        if (!req.get("signId").isEmpty()) {
            signNames = new JsonArray();
            for (String id : req.get("signId").split(",")) {
                JsonObject sign = byId(store.signs, id);
                if (sign == null) {
                    return Reply.fail("标签不存在");
                }
                signNames.add(sign.get("signName").getAsString());
            }
        }
        if (user.get("sex").getAsInt() == 0 && req.get("sex").matches("[12]")) {
            user.addProperty("sex", Integer.parseInt(req.get("sex")));
        }
        for (String field : new String[]{"nickname", "avatar", "birthday", "introduction", "address", "addressInfo", "height", "weight"}) {
            if (!req.get(field).isEmpty()) {
                user.addProperty(field, req.get(field));
            }
        }
        if (signNames != null) {
            user.add("signName", signNames);
        }
        return Reply.ok("保存成功", null);
    }

    private Reply dict(Req req) {
        JsonElement list = store.dicts.get(req.get("code"));
        if (list == null) {
            return Reply.fail("字典不存在");
        }
        return Reply.ok("", list.deepCopy());
    }

    /** My appointment terms as the settings screens read them. */
    private Reply getDate(Req req, JsonObject user) {
        JsonObject data = new JsonObject();
        data.addProperty("orderType", user.get("orderType").getAsInt());
        data.addProperty("userVerifyPrice", user.get("userVerifyPrice").getAsString());
        data.addProperty("isPublicPrice", user.get("isPublicPrice").getAsInt());
        data.addProperty("wechat", user.get("wechat").getAsString());
        data.add("packageVOList", user.get("packageVOList").deepCopy());
        return Reply.ok("", data);
    }

    /**
     * Saves my appointment terms: a verification price from the verify_price dictionary, a WeChat
     * id, order type 0 or 1, whether the price is public, and dateVO, a JSON array of at most three
     * catalogue packages, each priced at least 500.
     */
    private Reply setDate(Req req, JsonObject user) {
        String price = req.get("userVerifyPrice");
        boolean known = false;
        for (JsonElement e : store.dicts.has("verify_price") ? store.dicts.getAsJsonArray("verify_price") : new JsonArray()) {
            known |= e.getAsJsonObject().get("value").getAsString().equals(price);
        }
        if (!known) {
            return Reply.fail("请选择验证费用");
        }
        if (req.get("wechat").isEmpty()) {
            return Reply.fail("您的微信号是必须填写的");
        }
        if (!req.get("orderType").matches("[01]")) {
            return Reply.fail("请选择交易方式");
        }
        JsonArray dateVO;
        try {
            dateVO = JsonParser.parseString(req.get("dateVO").isEmpty() ? "[]" : req.get("dateVO")).getAsJsonArray();
        } catch (RuntimeException e) {
            return Reply.fail("套餐格式不正确");
        }
        if (dateVO.size() > MAX_PACKAGES) {
            return Reply.fail("最多设置" + MAX_PACKAGES + "个套餐");
        }
        JsonArray packages = new JsonArray();
        for (JsonElement e : dateVO) {
            JsonObject p = e.getAsJsonObject();
            String catalogueId = p.has("packageId") && !p.get("packageId").isJsonNull() ? p.get("packageId").getAsString() : "";
            JsonObject catalogue = byId(store.datePackages, catalogueId);
            if (catalogue == null) {
                return Reply.fail("请选择套餐");
            }
            double packagePrice;
            try {
                packagePrice = Double.parseDouble(p.get("packagePrice").getAsString());
            } catch (RuntimeException ex) {
                return Reply.fail("请输入套餐价格");
            }
            if (packagePrice < MIN_PACKAGE_PRICE) {
                return Reply.fail("最低约会价格不能低于" + MIN_PACKAGE_PRICE + "金噢");
            }
            JsonObject saved = new JsonObject();
            saved.addProperty("id", catalogue.get("packageId").getAsString());
            saved.addProperty("packageId", catalogueId);
            saved.addProperty("packageName", catalogue.get("packageName").getAsString());
            saved.addProperty("packagePrice", p.get("packagePrice").getAsString());
            saved.addProperty("isPublic", p.has("is_public") ? p.get("is_public").getAsInt() : 0);
            packages.add(saved);
        }
        user.addProperty("userVerifyPrice", price);
        user.addProperty("wechat", req.get("wechat"));
        user.addProperty("orderType", Integer.parseInt(req.get("orderType")));
        user.addProperty("isPublicPrice", req.get("isPublicPrice").equals("1") ? 1 : 0);
        user.add("packageVOList", packages);
        return Reply.ok("设置成功", null);
    }

    private static JsonObject byId(JsonArray list, String id) {
        for (JsonElement e : list) {
            if (e.getAsJsonObject().get("id").getAsString().equals(id)) {
                return e.getAsJsonObject();
            }
        }
        return null;
    }

    private static String format(long ms) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(ms));
    }
}

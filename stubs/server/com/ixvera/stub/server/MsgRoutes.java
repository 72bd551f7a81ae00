/*
 * Routes of the API stand-in for messages and the chat's price and gifts. The rows a user reads are
 * computed from the store: platform notices (from the seed's "notices"), news of what others did to
 * the user (sign-ups to their invites, gifts, follows), order notices (Store.orders the user is in)
 * and likes on their dynamics. A row listed or opened counts as read; the unread counts (and the
 * user's msgCount, kept fresh before every request) are the rows not read yet. In the chat a woman
 * sets her price for a man (order/setPrice); the man's order for it (order/newBuildOrder, into
 * Store.orders, paid by order/payOrder) must be that price or one of her packages' prices, and a
 * price she set is ordered once and paid once. A gift in the chat moves its price times the number
 * from the giver's platform coins to the receiver's charm coins.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.str;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class MsgRoutes {

    private static final String WB = "/wanyuan-boot/api/v1";
    private static final int PLATFORM = 1;
    private static final int NEWS = 2;
    private static final int ORDER = 3;
    private static final int LIKE = 4;

    private final Store store;
    /** Platform notices, newest last: {id, title, content, imgUrl, createTime (ms)}. */
    private final List<JsonObject> notices = new ArrayList<>();
    /** The ids of the rows each user has read. */
    private final Map<String, Set<String>> read = new HashMap<>();
    /** Prices women set for men, by man id + "|" + woman id: {cost, orderId (the order made for it, or "")}. */
    private final Map<String, JsonObject> prices = new HashMap<>();

    private MsgRoutes(Store store) {
        this.store = store;
        if (store.seed.has("notices")) {
            for (JsonElement e : store.seed.getAsJsonArray("notices")) {
                JsonObject n = e.getAsJsonObject().deepCopy();
                n.addProperty("id", "notice-" + (notices.size() + 1));
                n.addProperty("createTime", System.currentTimeMillis() - n.remove("minutesAgo").getAsLong() * 60_000);
                notices.add(n);
            }
        }
    }

    static void register(ApiServer server, Store store) {
        MsgRoutes r = new MsgRoutes(store);
        server.filter(r::freshMsgCount);
        server.route("/api/v1/message/queryAllList", r::queryAllList);
        server.route("/api/v1/message/queryMassageById", r::messageById);
        server.route(WB + "/message/queryUserNoReadInfo", r::noReadInfo);
        server.route(WB + "/message/querySystemNoticeList", r::systemNoticeList);
        server.route(WB + "/message/queryUserMessageList", r::userMessageList);
        server.route(WB + "/post/queryUserFabulousPostList", r::likeList);
        server.route("/api/v1/order/setPrice", r::setPrice);
        server.route("/api/v1/order/newBuildOrder", r::newBuildOrder);
        server.route("/api/v1/chat/giveGift", r::giveGift);
    }

    // ---- the rows ----

    /** The user's rows of a kind, newest first: {id, title, content, imgUrl, resourceId, postId, nickname, createTime}. */
    private List<JsonObject> rows(String userId, int kind) {
        List<JsonObject> rows = new ArrayList<>();
        if (kind == PLATFORM) {
            for (JsonObject n : notices) {
                rows.add(row(str(n, "id"), str(n, "title"), str(n, "content"), str(n, "imgUrl"), "", time(n)));
            }
        } else if (kind == NEWS) {
            for (JsonObject d : store.dynamics) {
                if (!userId.equals(str(d, "userId")) || !d.has("signups")) {
                    continue;
                }
                for (JsonElement who : d.getAsJsonArray("signups")) {
                    rows.add(row("signup-" + str(d, "id") + "-" + who.getAsString(), "报名通知",
                            nickname(who.getAsString()) + " 报名了你的约会", "", who.getAsString(), time(d)));
                }
            }
            for (int i = 0; i < store.gifts.size(); i++) {
                JsonObject g = store.gifts.get(i);
                if (userId.equals(str(g, "toUserId"))) {
                    rows.add(row("gift-" + i, "礼物通知", nickname(str(g, "fromUserId")) + " 送了你礼物 x" + str(g, "giftNum"),
                            str(g, "giftImg"), str(g, "fromUserId"), time(g)));
                }
            }
            for (Map.Entry<String, Map<String, Long>> f : store.follows.entrySet()) {
                Long since = f.getValue().get(userId);
                if (since != null) {
                    rows.add(row("follow-" + f.getKey(), "关注通知", nickname(f.getKey()) + " 关注了你", "", f.getKey(), since));
                }
            }
        } else if (kind == ORDER) {
            for (JsonObject o : store.orders.values()) {
                boolean buyer = userId.equals(str(o, "userId"));
                if (!buyer && !userId.equals(str(o, "acceptUserId"))) {
                    continue;
                }
                boolean paid = "1".equals(str(o, "isPayed"));
                String other = nickname(str(o, buyer ? "acceptUserId" : "userId"));
                String title = paid ? "订单已支付" : "新订单待支付";
                String content = (buyer ? "你向" + other + "下单：" : other + "向你下单：") + str(o, "packageName") + " "
                        + str(o, "packagePrice") + "平台币";
                rows.add(row("order-" + str(o, "id") + "-" + (paid ? 1 : 0), title, content, "", str(o, "id"), time(o)));
            }
        } else {
            for (JsonObject d : store.dynamics) {
                if (!userId.equals(str(d, "userId")) || !d.has("likes")) {
                    continue;
                }
                for (JsonElement who : d.getAsJsonArray("likes")) {
                    if (who.getAsString().equals(userId)) {
                        continue;
                    }
                    JsonObject row = row("like-" + str(d, "id") + "-" + who.getAsString(), "点赞", str(d, "content"), "",
                            who.getAsString(), time(d));
                    row.addProperty("postId", str(d, "id"));
                    row.addProperty("nickname", nickname(who.getAsString()));
                    rows.add(row);
                }
            }
        }
        rows.sort((a, b) -> Long.compare(b.get("at").getAsLong(), a.get("at").getAsLong()));
        return rows;
    }

    private static JsonObject row(String id, String title, String content, String imgUrl, String resourceId, long at) {
        JsonObject row = new JsonObject();
        row.addProperty("id", id);
        row.addProperty("title", title);
        row.addProperty("content", content);
        row.addProperty("imgUrl", imgUrl);
        row.addProperty("resourceId", resourceId);
        row.addProperty("createTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(at)));
        row.addProperty("at", at);
        return row;
    }

    /** One page of the rows (pages count from 1); the rows handed out count as read. */
    private JsonArray page(String userId, List<JsonObject> rows, String pageNum, String pageSize) {
        JsonArray out = new JsonArray();
        Set<String> seen = read.computeIfAbsent(userId, k -> new HashSet<>());
        for (JsonObject row : Store.page(rows, pageNum, pageSize, 10)) {
            out.add(row);
            seen.add(row.get("id").getAsString());
        }
        return out;
    }

    private int unread(String userId, int kind) {
        Set<String> seen = read.getOrDefault(userId, Set.of());
        int n = 0;
        for (JsonObject row : rows(userId, kind)) {
            if (!seen.contains(row.get("id").getAsString())) {
                n++;
            }
        }
        return n;
    }

    /** Before every request: the caller's msgCount is their unread platform notices and news. */
    private void freshMsgCount(Req req) {
        JsonObject user = store.user(req.userId);
        if (user != null) {
            user.addProperty("msgCount", unread(req.userId, PLATFORM) + unread(req.userId, NEWS));
        }
    }

    // ---- the message routes ----

    /** type 1: platform notices, type 2: news. */
    private Reply queryAllList(Req req, JsonObject me) {
        int kind = toInt(req.get("type"), 0) == 1 ? PLATFORM : NEWS;
        JsonObject data = new JsonObject();
        data.add("rows", page(req.userId, rows(req.userId, kind), req.get("pageNum"), req.get("pageSize")));
        freshMsgCount(req);
        return Reply.ok("", data);
    }

    private Reply messageById(Req req, JsonObject me) {
        for (int kind : new int[]{PLATFORM, NEWS, ORDER}) {
            for (JsonObject row : rows(req.userId, kind)) {
                if (row.get("id").getAsString().equals(req.get("id"))) {
                    read.computeIfAbsent(req.userId, k -> new HashSet<>()).add(req.get("id"));
                    freshMsgCount(req);
                    JsonObject data = new JsonObject();
                    for (String f : new String[]{"id", "title", "content", "createTime"}) {
                        data.add(f, row.get(f));
                    }
                    return Reply.ok("", data);
                }
            }
        }
        return Reply.fail("消息不存在");
    }

    private Reply noReadInfo(Req req, JsonObject me) {
        JsonObject data = new JsonObject();
        data.addProperty("noReadPostFabulousNum", unread(req.userId, LIKE));
        data.addProperty("noReadCommentNum", 0);
        data.addProperty("noReadComSysNum", unread(req.userId, PLATFORM));
        data.addProperty("noReadOrderSysNum", unread(req.userId, ORDER));
        return Reply.ok("", data);
    }

    /** The newest platform notice (type 1) and order notice (type 2), by title. */
    private Reply systemNoticeList(Req req, JsonObject me) {
        JsonArray data = new JsonArray();
        int type = 1;
        for (int kind : new int[]{PLATFORM, ORDER}) {
            List<JsonObject> rows = rows(req.userId, kind);
            if (!rows.isEmpty()) {
                JsonObject item = new JsonObject();
                item.addProperty("type", type);
                item.addProperty("title", kind == ORDER ? rows.get(0).get("content").getAsString()
                        : rows.get(0).get("title").getAsString());
                data.add(item);
            }
            type++;
        }
        return Reply.ok("", data);
    }

    /** type 1: platform notices, type 2: order notices; a page in both data and records. */
    private Reply userMessageList(Req req, JsonObject me) {
        int kind = toInt(req.get("type"), 0) == 1 ? PLATFORM : ORDER;
        return Reply.ok("", list(page(req.userId, rows(req.userId, kind), req.get("pageNo"), req.get("pageSize"))));
    }

    private Reply likeList(Req req, JsonObject me) {
        return Reply.ok("", list(page(req.userId, rows(req.userId, LIKE), req.get("pageNo"), req.get("pageSize"))));
    }

    private static JsonObject list(JsonArray rows) {
        JsonObject data = new JsonObject();
        data.add("data", rows);
        data.add("records", rows.deepCopy());
        return data;
    }

    // ---- the chat's price and gifts ----

    /** A woman sets what a man pays her; a new price replaces the one before. */
    private Reply setPrice(Req req, JsonObject me) {
        JsonObject man = store.user(req.get("userManId"));
        if (!req.userId.equals(req.get("userWoManId")) || toInt(str(me, "sex"), 0) != 2) {
            return Reply.fail("只有女生可以设置价格");
        }
        if (man == null || toInt(str(man, "sex"), 0) != 1) {
            return Reply.fail("对方不存在");
        }
        BigDecimal cost = money(req.get("cost"));
        if (cost == null || cost.signum() <= 0) {
            return Reply.fail("请输入正确的价格");
        }
        JsonObject price = new JsonObject();
        price.addProperty("cost", cost.stripTrailingZeros().toPlainString());
        price.addProperty("orderId", "");
        prices.put(req.get("userManId") + "|" + req.userId, price);
        return Reply.ok("设置成功", null);
    }

    /**
     * The man's unpaid order for the woman's price: the one she set for him (ordered once; its
     * order again while unpaid, refused once paid), else one of her packages' prices (whole coins).
     */
    private Reply newBuildOrder(Req req, JsonObject me) {
        JsonObject owner = store.user(req.get("id"));
        if (owner == null || req.userId.equals(req.get("id"))) {
            return Reply.fail("对方不存在");
        }
        BigDecimal amount = money(req.get("price"));
        if (amount == null || amount.signum() <= 0) {
            return Reply.fail("价格不正确");
        }
        JsonObject price = prices.get(req.userId + "|" + req.get("id"));
        if (price != null && amount.compareTo(new BigDecimal(str(price, "cost"))) == 0) {
            JsonObject earlier = store.orders.get(str(price, "orderId"));
            if (earlier != null && "1".equals(str(earlier, "isPayed"))) {
                return Reply.fail("该价格已支付");
            }
            if (earlier != null) {
                return Reply.ok("下单成功", orderData(earlier));
            }
        } else if (!packagePrice(owner, amount)) {
            return Reply.fail("价格已变更，请重新查看");
        } else {
            price = null;
        }
        JsonObject o = store.newOrder(req, me, owner, "聊天价格", amount.stripTrailingZeros().toPlainString());
        if (price != null) {
            price.addProperty("orderId", str(o, "id"));
        }
        return Reply.ok("下单成功", orderData(o));
    }

    private static JsonObject orderData(JsonObject order) {
        JsonObject data = new JsonObject();
        data.addProperty("id", str(order, "id"));
        data.addProperty("packagePrice", str(order, "packagePrice"));
        return data;
    }

    /** Whether the amount is one of the user's package prices in whole coins (as the chat shows them). */
    private static boolean packagePrice(JsonObject user, BigDecimal amount) {
        for (JsonElement e : user.has("packageVOList") ? user.getAsJsonArray("packageVOList") : new JsonArray()) {
            BigDecimal p = money(str(e.getAsJsonObject(), "packagePrice"));
            if (p != null && p.setScale(0, java.math.RoundingMode.DOWN).compareTo(amount) == 0) {
                return true;
            }
        }
        return false;
    }

    /** Gives num of a catalogue gift to the chat's other user. */
    private Reply giveGift(Req req, JsonObject me) {
        JsonObject other = store.user(req.get("id"));
        if (other == null) {
            return Reply.fail("对方不存在");
        }
        if (req.userId.equals(req.get("id"))) {
            return Reply.fail("不能给自己发送礼物");
        }
        JsonObject gift = null;
        for (JsonElement e : store.seed.has("gifts") ? store.seed.getAsJsonArray("gifts") : new JsonArray()) {
            if (str(e.getAsJsonObject(), "id").equals(req.get("giftId"))) {
                gift = e.getAsJsonObject();
            }
        }
        if (gift == null) {
            return Reply.fail("礼物不存在");
        }
        int num = toInt(req.get("num"), 0);
        if (num <= 0) {
            return Reply.fail("赠送的数量不正确");
        }
        BigDecimal cost = new BigDecimal(str(gift, "giftPrice")).multiply(BigDecimal.valueOf(num));
        String title = "聊天礼物-" + str(gift, "giftName");
        if (!store.move(me, "platformCoins", "-", cost, title, "")) {
            return Reply.fail("平台币不足");
        }
        store.move(other, "charmCoins", "+", cost, title, req.userId);
        store.addGift(req.userId, req.get("id"), str(gift, "giftImg"), num);
        return Reply.ok("赠送成功", null);
    }

    // ---- helpers ----

    private String nickname(String userId) {
        JsonObject u = store.user(userId);
        return u == null ? "" : str(u, "nickname");
    }

    /** A stored time in ms (a number, or the "yyyy-MM-dd HH:mm:ss" text orders carry). */
    private static long time(JsonObject o) {
        JsonElement t = o.get("createTime");
        if (t == null || t.isJsonNull()) {
            return 0;
        }
        try {
            return t.getAsLong();
        } catch (NumberFormatException e) {
            try {
                return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(t.getAsString()).getTime();
            } catch (java.text.ParseException p) {
                return 0;
            }
        }
    }

    private static BigDecimal money(String s) {
        try {
            return new BigDecimal(s);
        } catch (NumberFormatException e) {
            return null;
        }
    }
}

/*
 * Routes of the API stand-in for the main screen, its Home tab and its Mine tab: the online ping
 * (which marks the caller active), the latest app version, the invite popup flag, the share links,
 * the people lists (type 1 nearby: the users within 100 km of the given position; type 2
 * online: users active in the last 10 minutes; both nearest first, paged), the caller's position,
 * binding an invite code, the activation-code payment orders (an order is made, nothing is paid),
 * the VIP summary from the caller's spending, and the caller's album (list, add, delete).
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.str;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.time.LocalDate;
import java.time.Period;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Serves the main screen's routes from the shared Store. Each route that needs a user first goes
 * through me(), which looks up the request's user and stamps lastActive, so the online list
 * (searchQuery type 2) only counts users who reached one of these routes in the last ten minutes
 * since this server started. searchQuery leaves out the caller, users of sex 0 and invisible
 * users, sorts the rest by great-circle distance (Double.MAX_VALUE when either side has no valid
 * position), then pages them. The VIP level in those rows and in myView comes from the sum of the
 * user's "-" bills, read against VIP_FROM. Payment orders are only recorded in payOrders; none is
 * ever marked paid or credits anything.
 */
public class HomeRoutes {

    private static final long ONLINE_MS = 10 * 60 * 1000;
    private static final double NEARBY_KM = 100;
    /** Spending (coins) from which each VIP level starts: V0 from 0, V1 from 500 ... */
    private static final int[] VIP_FROM = {0, 500, 2000, 5000, 10000, 30000};

    private final ApiServer server;
    private final Store store;
    /** User id -> when the user last reached the server through these routes (ms). */
    private final Map<String, Long> lastActive = new HashMap<>();
    /** Payment orders for activation codes: {orderNo, userId, money, channel, status "unpaid", createTime}. */
    private final List<JsonObject> payOrders = new ArrayList<>();

    private HomeRoutes(ApiServer server, Store store) {
        this.server = server;
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        HomeRoutes r = new HomeRoutes(server, store);
        server.route("/api/v1/home/dingOnLineMessage", r::ding);
        server.route("/api/v1/app/version/queryLastVersion", r::lastVersion);
        server.route("/api/v1/user/popup", r::popup);
        server.route("/api/v1/user/newShareUrl", r::shareUrl);
        server.route("/api/v1/home/searchQuery", r::searchQuery);
        server.route("/api/v1/my/setPosition", r::setPosition);
        server.route("/api/v1/user/bindInviteCode", r::bindInviteCode);
        server.route("/api/v1/recharge/newAliPay", req -> r.payOrder(req, "alipay"));
        server.route("/api/v1/recharge/newWxPay", req -> r.payOrder(req, "wxpay"));
        server.route("/api/v1/my/myView", r::myView);
        server.route("/api/v1/my/myPhotos", r::myPhotos);
        server.route("/api/v1/my/addPhotos", r::addPhotos);
        server.route("/api/v1/my/deletePhotos", r::deletePhotos);
    }

    private JsonObject me(Req req) {
        JsonObject user = store.user(req.userId);
        if (user != null) {
            lastActive.put(req.userId, System.currentTimeMillis());
        }
        return user;
    }

    private Reply ding(Req req) {
        return me(req) == null ? Reply.tokenExpired() : Reply.ok("", null);
    }

    /** The newest version published for the type (1 Android); null data when there is none. */
    private Reply lastVersion(Req req) {
        JsonObject latest = null;
        for (JsonObject v : store.versions) {
            if (v.get("type").getAsString().equals(req.get("type"))
                    && (latest == null || newer(v.get("version").getAsString(), latest.get("version").getAsString()))) {
                latest = v;
            }
        }
        if (latest == null) {
            return Reply.ok("", null);
        }
        JsonObject data = latest.deepCopy();
        data.addProperty("url", server.url() + "/" + latest.get("url").getAsString());
        return Reply.ok("", data);
    }

    private static boolean newer(String a, String b) {
        String[] x = a.split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int p = i < x.length ? Integer.parseInt(x[i]) : 0;
            int q = i < y.length ? Integer.parseInt(y[i]) : 0;
            if (p != q) {
                return p > q;
            }
        }
        return false;
    }

    /** The invite popup was shown: it is not shown again. */
    private Reply popup(Req req) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        user.addProperty("isPopup", 0);
        return Reply.ok("", null);
    }

    private Reply shareUrl(Req req) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        String code = user.get("shareCode").getAsString();
        JsonObject data = new JsonObject();
        data.addProperty("shareUrl", server.url() + "/h5/share.html?inviteCode=" + code);
        data.addProperty("inviteUrl", server.url() + "/h5/register.html?inviteCode=" + code);
        return Reply.ok("", data);
    }

    /**
     * One page of other users, nearest to (dimension, longitude) first; users without a position
     * come last (and without a given position there is no one nearby). Invisible users are left out; the distance shows only for users who show it.
     */
    private Reply searchQuery(Req req) {
        JsonObject viewer = me(req);
        double[] from = point(req.get("dimension"), req.get("longitude"));
        boolean online = req.get("type").equals("2");
        long now = System.currentTimeMillis();
        List<JsonObject> found = new ArrayList<>();
        Map<JsonObject, Double> km = new HashMap<>();
        for (JsonObject u : store.users.values()) {
            String id = u.get("id").getAsString();
            if (viewer != null && id.equals(viewer.get("id").getAsString()) || u.get("sex").getAsInt() == 0
                    || u.get("isInvisible").getAsInt() == 1) {
                continue;
            }
            double[] at = point(str(u, "dimension"), str(u, "longitude"));
            double d = from == null || at == null ? Double.MAX_VALUE : km(from, at);
            if (online ? now - lastActive.getOrDefault(id, 0L) > ONLINE_MS : d > NEARBY_KM) {
                continue;
            }
            km.put(u, d);
            found.add(u);
        }
        found.sort(Comparator.comparingDouble(km::get));
        JsonArray rows = new JsonArray();
        for (JsonObject u : Store.page(found, req.get("pageNum"), req.get("pageSize"), 10)) {
            JsonObject row = new JsonObject();
            for (String f : new String[]{"id", "nickname", "avatar", "sex", "height", "isCertification"}) {
                row.add(f, u.get(f));
            }
            row.addProperty("age", age(str(u, "birthday")));
            row.addProperty("vip", vipLevel(spent(u.get("id").getAsString())));
            row.addProperty("hoursStr", ago(now, lastActive.getOrDefault(u.get("id").getAsString(),
                    u.has("createTime") ? u.get("createTime").getAsLong() : now)));
            double d = km.get(u);
            row.addProperty("distanceStr", d == Double.MAX_VALUE || u.get("showDistance").getAsInt() != 1 ? ""
                    : d < 1 ? Math.round(d * 1000) + "m" : String.format("%.1fkm", d));
            List<String> tags = new ArrayList<>();
            JsonElement signs = u.get("signName");
            for (JsonElement t : signs.isJsonArray() ? signs.getAsJsonArray() : List.of(signs)) {
                tags.add(t.getAsString());
            }
            row.addProperty("signName", String.join(",", tags));
            rows.add(row);
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", found.size());
        return Reply.ok("", data);
    }

    private Reply setPosition(Req req) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        double[] at = point(req.get("dimension"), req.get("longitude"));
        if (at == null) {
            return Reply.fail("位置无效");
        }
        user.addProperty("dimension", at[0]);
        user.addProperty("longitude", at[1]);
        user.addProperty("city", req.get("city"));
        return Reply.ok("", null);
    }

    /**
     * Binds another user's share code (or the platform's code) once; the inviter counts the invite.
     * Answers the app's LoginData with a fresh session.
     */
    private Reply bindInviteCode(Req req) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        String code = req.get("inviteCode");
        if (code.isEmpty()) {
            return Reply.fail("请输入邀请码");
        }
        if (!user.get("inviterId").getAsString().isEmpty()) {
            return Reply.fail("您已绑定过邀请码");
        }
        if (code.equalsIgnoreCase(user.get("shareCode").getAsString())) {
            return Reply.fail("不能绑定自己的邀请码");
        }
        JsonObject inviter = store.userByShareCode(code);
        boolean platform = store.settings.has("platformInviteCode")
                && code.equalsIgnoreCase(store.settings.get("platformInviteCode").getAsString());
        if (inviter == null && !platform) {
            return Reply.fail("邀请码不存在");
        }
        if (inviter != null) {
            user.addProperty("inviterId", inviter.get("id").getAsString());
            inviter.addProperty("inviteCount", inviter.get("inviteCount").getAsInt() + 1);
        } else {
            user.addProperty("inviterId", "platform");
        }
        JsonObject data = new JsonObject();
        data.addProperty("token", store.newToken(user));
        data.add("userVo", user.deepCopy());
        return Reply.ok("绑定成功", data);
    }

    /** Makes an unpaid order and answers what the pay SDK is handed; nothing is credited. */
    private Reply payOrder(Req req, String channel) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        int money = toInt(req.get("money"), 0);
        if (money <= 0) {
            return Reply.fail("金额无效");
        }
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "AC" + store.newId());
        order.addProperty("userId", req.userId);
        order.addProperty("money", money);
        order.addProperty("channel", channel);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", System.currentTimeMillis());
        payOrders.add(order);
        String orderNo = order.get("orderNo").getAsString();
        JsonObject data = new JsonObject();
        if (channel.equals("alipay")) {
            // A real Alipay app order string also carries the merchant's app_id and a sign over
            // its fields; this one has neither, so it only gives the app the shape it expects.
            data.addProperty("result", "out_trade_no=" + orderNo + "&total_amount=" + money + ".00&subject=激活码");
        } else {
            // A real WeChat Pay app request carries a registered appid and partnerid and a sign
            // computed over these fields with the merchant key; here those three are fixed
            // strings, so the WeChat SDK cannot complete the payment.
            JsonObject pay = new JsonObject();
            pay.addProperty("appid", "wx-stand-in");
            pay.addProperty("partnerid", "stand-in");
            pay.addProperty("prepayid", orderNo);
            pay.addProperty("package", "Sign=WXPay");
            pay.addProperty("noncestr", store.newId());
            pay.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            pay.addProperty("sign", "unsigned");
            data.add("result", pay);
        }
        return Reply.ok("", data);
    }

    private Reply myView(Req req) {
        JsonObject user = me(req);
        if (user == null) {
            return Reply.tokenExpired();
        }
        int spent = spent(req.userId);
        int level = vipLevel(spent);
        JsonObject data = new JsonObject();
        data.add("id", user.get("id"));
        data.add("nickname", user.get("nickname"));
        data.add("avatar", user.get("avatar"));
        data.add("invitationCode", user.get("shareCode"));
        data.addProperty("vipLevel", level);
        data.addProperty("vipCumulativeMoney", spent);
        data.addProperty("vipNextMoney", VIP_FROM[Math.min(level + 1, VIP_FROM.length - 1)]);
        return Reply.ok("", data);
    }

    private Reply myPhotos(Req req) {
        if (me(req) == null) {
            return Reply.tokenExpired();
        }
        JsonArray list = new JsonArray();
        for (int i = store.photos.size() - 1; i >= 0; i--) {
            JsonObject p = store.photos.get(i);
            if (p.get("userId").getAsString().equals(req.userId)) {
                list.add(p.deepCopy());
            }
        }
        return Reply.ok("", list);
    }

    /** photos: the uploaded addresses, comma-joined; type 1 photos, 2 videos; isBurn 1 burns after reading. */
    private Reply addPhotos(Req req) {
        if (me(req) == null) {
            return Reply.tokenExpired();
        }
        String type = req.get("type");
        if (req.get("photos").isEmpty() || !type.equals("1") && !type.equals("2")) {
            return Reply.fail("请选择照片或视频");
        }
        for (String address : req.get("photos").split(",")) {
            JsonObject p = new JsonObject();
            p.addProperty("id", store.newId());
            p.addProperty("userId", req.userId);
            p.addProperty("imgAddress", address);
            p.addProperty("type", Integer.parseInt(type));
            p.addProperty("checked", 0);
            p.addProperty("burn", req.get("isBurn").equals("1") ? 1 : 0);
            store.photos.add(p);
        }
        return Reply.ok("上传成功", null);
    }

    private Reply deletePhotos(Req req) {
        if (me(req) == null) {
            return Reply.tokenExpired();
        }
        boolean removed = store.photos.removeIf(p -> p.get("id").getAsString().equals(req.get("photosId"))
                && p.get("userId").getAsString().equals(req.userId));
        return removed ? Reply.ok("删除成功", null) : Reply.fail("照片不存在");
    }

    /** Coins the user has spent: the "-" bills. */
    private int spent(String userId) {
        double sum = 0;
        for (JsonObject b : store.bills) {
            if (b.get("userId").getAsString().equals(userId) && b.get("sign").getAsString().equals("-")) {
                sum += Double.parseDouble(b.get("changeMoney").getAsString());
            }
        }
        return (int) sum;
    }

    private static int vipLevel(int spent) {
        int level = 0;
        while (level + 1 < VIP_FROM.length && spent >= VIP_FROM[level + 1]) {
            level++;
        }
        return level;
    }

    private static String age(String birthday) {
        try {
            return String.valueOf(Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears());
        } catch (RuntimeException e) {
            return "";
        }
    }

    private static String ago(long now, long then) {
        long min = (now - then) / 60000;
        if (min < 1) {
            return "刚刚";
        }
        if (min < 60) {
            return min + "分钟前";
        }
        return min < 24 * 60 ? min / 60 + "小时前" : min / (24 * 60) + "天前";
    }

    /** {latitude, longitude}, or null when either is missing or out of range. */
    private static double[] point(String lat, String lon) {
        try {
            double a = Double.parseDouble(lat);
            double b = Double.parseDouble(lon);
            return Math.abs(a) <= 90 && Math.abs(b) <= 180 ? new double[]{a, b} : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static double km(double[] a, double[] b) {
        double dLat = Math.toRadians(b[0] - a[0]);
        double dLon = Math.toRadians(b[1] - a[1]);
        double h = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(a[0]))
                * Math.cos(Math.toRadians(b[0])) * Math.sin(dLon / 2) * Math.sin(dLon / 2);
        return 6371 * 2 * Math.atan2(Math.sqrt(h), Math.sqrt(1 - h));
    }
}

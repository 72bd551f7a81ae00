/*
 * Routes of the API stand-in for the community: the banner, the feed of dynamics (posts) a page at
 * a time, a dynamic's details, posting one (images or a video, with a dating invite for men),
 * signing up to an invite, the gift catalogue and giving a gift on a dynamic (the giver's platform
 * coins go to the author as charm coins, each side gets a bill), the report reasons and reporting a
 * dynamic, and the upload of a picture or video. The dynamics, gifts and bills live in the shared
 * Store (liking and deleting are MineRoutes'); the banners, the gift catalogue, the report reasons
 * and the reports are this class's own, the first three from the seed.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.str;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class CommunityRoutes {

    private final Store store;
    private final JsonArray banners;
    private final JsonArray giftCatalogue;
    private final JsonArray reportReasons;
    /** Reports of dynamics: {userId, dynamicId, reason, content, image, createTime}. */
    private final List<JsonObject> reports = new ArrayList<>();

    private CommunityRoutes(Store store) {
        this.store = store;
        JsonObject seed = store.seed;
        banners = seed.has("banners") ? seed.getAsJsonArray("banners") : new JsonArray();
        giftCatalogue = seed.has("gifts") ? seed.getAsJsonArray("gifts") : new JsonArray();
        reportReasons = seed.has("reportReasons") ? seed.getAsJsonArray("reportReasons") : new JsonArray();
        if (seed.has("dynamics")) {
            for (JsonElement e : seed.getAsJsonArray("dynamics")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                JsonObject author = store.userByMobile(d.remove("mobile").getAsString());
                long ago = d.remove("minutesAgo").getAsLong();
                newDynamic(author.get("id").getAsString(), d, System.currentTimeMillis() - ago * 60_000);
            }
        }
    }

    static void register(ApiServer server, Store store) {
        CommunityRoutes r = new CommunityRoutes(store);
        server.route("/api/v1/banner/list", req -> Reply.ok("", r.banners.deepCopy()));
        server.route("/api/v1/dynamic/dynamicList", r::dynamicList);
        server.route("/api/v1/dynamic/dynamicInfo", r::dynamicInfo);
        server.route("/api/v1/dynamic/releaseDynamics", r::release);
        server.route("/api/v1/dynamic/signupDynamic", r::signup);
        server.route("/api/v1/gift/getGift", req -> Reply.ok("", r.giftCatalogue.deepCopy()));
        server.route("/api/v1/dynamic/giftDynamic", r::giftDynamic);
        server.route("/api/v1/report/queryReportReason", req -> Reply.ok("", r.reportReasons.deepCopy()));
        server.route("/api/v1/dynamic/reportDynamic", r::report);
        server.route("/api/v2/5d5fa8984f0c2", r::upload);
    }

    /** Files a dynamic with the fields of d (type, content, uploadsAddress, invite fields). */
    private JsonObject newDynamic(String userId, JsonObject d, long time) {
        d.addProperty("id", store.newId());
        d.addProperty("userId", userId);
        d.addProperty("createTime", time);
        d.add("likes", new JsonArray());
        d.add("signups", new JsonArray());
        d.addProperty("giftNum", 0);
        store.dynamics.add(d);
        return d;
    }

    private JsonObject dynamic(String id) {
        for (JsonObject d : store.dynamics) {
            if (d.get("id").getAsString().equals(id)) {
                return d;
            }
        }
        return null;
    }

    /** One page of the feed, the newest first, as the viewer sees each dynamic. */
    private Reply dynamicList(Req req, JsonObject me) {
        int pageNum = Math.max(1, toInt(req.get("pageNum"), 1));
        int pageSize = Math.max(1, toInt(req.get("pageSize"), 10));
        List<JsonObject> rows = new ArrayList<>();
        for (int i = store.dynamics.size() - 1 - (pageNum - 1) * pageSize; i >= 0 && rows.size() < pageSize; i--) {
            rows.add(feedRow(store.dynamics.get(i), req.userId));
        }
        return Reply.ok("", rows);
    }

    private JsonObject feedRow(JsonObject d, String viewer) {
        JsonObject author = store.user(d.get("userId").getAsString());
        JsonObject row = new JsonObject();
        for (String f : new String[]{"id", "type", "userId", "content", "uploadsAddress", "city", "address", "time", "amountType"}) {
            row.addProperty(f, str(d, f));
        }
        row.addProperty("userName", author.get("nickname").getAsString());
        row.addProperty("userAvatar", author.get("avatar").getAsString());
        row.addProperty("sex", author.get("sex").getAsInt());
        row.addProperty("createTime", d.get("createTime").getAsString());
        row.addProperty("likeNum", d.getAsJsonArray("likes").size());
        row.addProperty("giftNum", d.get("giftNum").getAsString());
        row.addProperty("isLike", d.getAsJsonArray("likes").contains(new JsonPrimitive(viewer)) ? 1 : 0);
        row.addProperty("isFollow", store.follows.getOrDefault(viewer, Map.of()).containsKey(author.get("id").getAsString()) ? 1 : 0);
        row.addProperty("isSignUp", toInt(str(d, "isSignUp"), 0));
        row.addProperty("isSignuped", signups(d).contains(new JsonPrimitive(viewer)) ? 1 : 0);
        return row;
    }

    private static JsonArray signups(JsonObject d) {
        return d.has("signups") ? d.getAsJsonArray("signups") : new JsonArray();
    }

    private Reply dynamicInfo(Req req, JsonObject me) {
        JsonObject d = dynamic(req.get("id"));
        if (d == null) {
            return Reply.fail("动态不存在");
        }
        JsonObject row = feedRow(d, req.userId);
        JsonObject data = new JsonObject();
        for (String f : new String[]{"userId", "userName", "userAvatar", "sex", "content", "uploadsAddress", "createTime", "likeNum"}) {
            data.add(f, row.get(f));
        }
        data.addProperty("type", toInt(row.get("type").getAsString(), 0));
        data.addProperty("giftNum", d.get("giftNum").getAsInt());
        data.addProperty("likeFlag", row.get("isLike").getAsInt() == 1);
        return Reply.ok("", data);
    }

    /**
     * Posts a dynamic: type 1 pictures or 2 a video, with text and the uploaded addresses. A woman
     * must be certified; a dating invite (isSignUp 1) is for men and needs its time, place and
     * package.
     */
    private Reply release(Req req, JsonObject user) {
        if (user.get("sex").getAsInt() == 2 && user.get("isCertification").getAsInt() != 1) {
            return Reply.fail("您还未认证通过，无法发布动态");
        }
        String type = req.get("type");
        if (!type.equals("1") && !type.equals("2")) {
            return Reply.fail("参数错误");
        }
        if (req.get("content").isEmpty()) {
            return Reply.fail("请输入帖子内容");
        }
        if (req.get("uploadsAddress").isEmpty()) {
            return Reply.fail(type.equals("2") ? "请上传视频" : "请上传图片");
        }
        boolean invite = req.get("isSignUp").equals("1");
        if (invite && user.get("sex").getAsInt() != 1) {
            return Reply.fail("只有男士可以发起约会");
        }
        if (invite && (req.get("time").isEmpty() || req.get("address").isEmpty() || req.get("amountType").isEmpty())) {
            return Reply.fail("请选择约会时间、地点和套餐");
        }
        JsonObject d = new JsonObject();
        d.addProperty("type", type);
        d.addProperty("content", req.get("content"));
        d.addProperty("uploadsAddress", req.get("uploadsAddress"));
        d.addProperty("city", req.get("city"));
        d.addProperty("dimension", req.get("dimension"));
        d.addProperty("longitude", req.get("longitude"));
        d.addProperty("isSignUp", invite ? 1 : 0);
        d.addProperty("time", invite ? req.get("time") : "");
        d.addProperty("address", invite ? req.get("address") : "");
        d.addProperty("amountType", invite ? req.get("amountType") : "");
        newDynamic(req.userId, d, System.currentTimeMillis());
        return Reply.ok("发布成功", null);
    }

    /** Signs the user up to a dating invite: certified users only, once, not to one's own. */
    private Reply signup(Req req, JsonObject user) {
        JsonObject d = dynamic(req.get("id"));
        if (d == null) {
            return Reply.fail("动态不存在");
        }
        if (toInt(str(d, "isSignUp"), 0) != 1) {
            return Reply.fail("该动态不能报名");
        }
        if (user.get("isCertification").getAsInt() != 1) {
            return Reply.fail("您还未进行人脸认证");
        }
        if (d.get("userId").getAsString().equals(req.userId)) {
            return Reply.fail("不能报名自己的约会");
        }
        JsonArray signups = signups(d);
        if (signups.contains(new JsonPrimitive(req.userId))) {
            return Reply.fail("您已报名");
        }
        signups.add(req.userId);
        d.add("signups", signups);
        return Reply.ok("报名成功", null);
    }

    /** Gives one gift of the catalogue on a dynamic: its price leaves the giver's platform coins. */
    private Reply giftDynamic(Req req, JsonObject user) {
        JsonObject d = dynamic(req.get("id"));
        if (d == null) {
            return Reply.fail("动态不存在");
        }
        JsonObject gift = null;
        for (JsonElement e : giftCatalogue) {
            if (e.getAsJsonObject().get("id").getAsString().equals(req.get("giftId"))) {
                gift = e.getAsJsonObject();
            }
        }
        if (gift == null) {
            return Reply.fail("礼物不存在");
        }
        String authorId = d.get("userId").getAsString();
        if (authorId.equals(req.userId)) {
            return Reply.fail("不能给自己发送礼物");
        }
        BigDecimal price = new BigDecimal(gift.get("giftPrice").getAsString());
        String title = "动态礼物-" + gift.get("giftName").getAsString();
        if (!store.move(user, "platformCoins", "-", price, title, "")) {
            return Reply.fail("平台币余额不足");
        }
        store.move(store.user(authorId), "charmCoins", "+", price, title, req.userId);
        d.addProperty("giftNum", d.get("giftNum").getAsInt() + 1);
        store.addGift(req.userId, authorId, gift.get("giftImg").getAsString(), 1);
        return Reply.ok("赠送成功", null);
    }

    /** Reports a dynamic with one of the report reasons; a user reports a dynamic once. */
    private Reply report(Req req, JsonObject me) {
        if (dynamic(req.get("id")) == null) {
            return Reply.fail("动态不存在");
        }
        boolean known = false;
        for (JsonElement e : reportReasons) {
            known |= e.getAsJsonObject().get("value").getAsString().equals(req.get("reason"));
        }
        if (!known) {
            return Reply.fail("请选择举报内容");
        }
        for (JsonObject r : reports) {
            if (r.get("userId").getAsString().equals(req.userId) && r.get("dynamicId").getAsString().equals(req.get("id"))) {
                return Reply.fail("您已举报过该动态");
            }
        }
        JsonObject r = new JsonObject();
        r.addProperty("userId", req.userId);
        r.addProperty("dynamicId", req.get("id"));
        r.addProperty("reason", req.get("reason"));
        r.addProperty("content", req.get("content"));
        r.addProperty("image", req.get("image"));
        r.addProperty("createTime", System.currentTimeMillis());
        reports.add(r);
        return Reply.ok("举报成功", null);
    }

    /** Keeps the multipart part "file" and answers the path it is kept under. */
    private Reply upload(Req req, JsonObject me) {
        Matcher boundary = Pattern.compile("boundary=\"?([^\";]+)").matcher(req.contentType);
        if (!boundary.find()) {
            return Reply.fail("请选择文件");
        }
        byte[] body = req.body;
        String text = new String(body, StandardCharsets.ISO_8859_1);
        String delimiter = "--" + boundary.group(1);
        for (String part : text.split(Pattern.quote(delimiter))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"file\"")) {
                continue;
            }
            Matcher name = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, headerEnd));
            String fileName = name.find() ? name.group(1).replaceAll("[^A-Za-z0-9._-]", "_") : "file";
            String content = part.substring(headerEnd + 4, part.length() - 2);
            if (content.isEmpty()) {
                return Reply.fail("文件为空");
            }
            String path = "uploads/" + store.newId() + "-" + fileName;
            store.files.put(path, content.getBytes(StandardCharsets.ISO_8859_1));
            return Reply.ok("上传成功", path);
        }
        return Reply.fail("请选择文件");
    }
}

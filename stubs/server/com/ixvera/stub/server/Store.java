/*
 * The API stand-in's whole state, in memory: users (each a JSON object holding exactly the profile
 * fields the app reads), their passwords, login tokens, SMS codes and config texts. It starts from
 * seed.json (classpath root, else stubs/server/seed.json). The server runs its handlers one at a
 * time, so nothing here locks.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.stub.server.ApiServer.Req;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class Store {

    private static final long CODE_TTL_MS = 5 * 60 * 1000;
    private static final SecureRandom RANDOM = new SecureRandom();

    final Map<String, JsonObject> users = new LinkedHashMap<>();
    final Map<String, String> passwords = new HashMap<>();
    final Map<String, String> tokens = new HashMap<>();
    /** Key mobile + "|" + event; value {code, sentAt}. */
    final Map<String, String[]> smsCodes = new HashMap<>();
    JsonObject configs = new JsonObject();
    JsonObject settings = new JsonObject();
    /** Shared by the routes of several screens. Follows: follower id -> (followed id -> since, ms). */
    final Map<String, Map<String, Long>> follows = new HashMap<>();
    /** Dynamics (posts), newest last: {id, type, userId, content, uploadsAddress, createTime, likes: [user ids], giftNum}. */
    final List<JsonObject> dynamics = new ArrayList<>();
    /** Gifts given: {fromUserId, toUserId, giftImg, giftNum, createTime}. */
    final List<JsonObject> gifts = new ArrayList<>();
    /** Wallet bills: {userId, title, sign "+"/"-", changeMoney, fromUserId (who paid, may be ""), createTime ms}. */
    final List<JsonObject> bills = new ArrayList<>();
    /** Blocks and shields: user id -> the ids that user blocked (shielded). */
    final Map<String, Set<String>> blocks = new HashMap<>();
    final Map<String, Set<String>> shields = new HashMap<>();
    /** From the seed: dictionary lists by code, the profile tags {id, signName}, appointment packages {id, packageId, packageName}. */
    JsonObject dicts = new JsonObject();
    JsonArray signs = new JsonArray();
    JsonArray datePackages = new JsonArray();
    /** Paid verification calls: {id, verifyNo, verifyStatus (0 open, 1 verified, 9 not connected, refunded), payMoney,
     *  byPackage, userId/userName/userAvatar (caller), verifyUserId/verifyUserName/verifyUserAvatar, createTime}. */
    final List<JsonObject> verifyRecords = new ArrayList<>();
    /** Album photos and videos: {id, userId, imgAddress, type (1 image, 2 video), checked, burn (1 burn after reading)}. */
    final List<JsonObject> photos = new ArrayList<>();
    /** Published app versions, from the seed: {type (1 Android), version, name, url, content, musted (1 required)}. */
    final List<JsonObject> versions = new ArrayList<>();
    /** The whole seed, for the routes' own sections (catalogues, report reasons, seeded photos). */
    JsonObject seed = new JsonObject();
    /**
     * Orders by id, shared by the routes that make, list and pay them: {id, userId (who orders and
     * pays), acceptUserId, packagePrice, isPayed 0/1, status, beginTime, ...}.
     */
    final Map<String, JsonObject> orders = new LinkedHashMap<>();
    /** Files the server hands back by their path: uploads, and a placeholder for each picture the seed names. */
    final Map<String, byte[]> files = new HashMap<>();
    private long nextId = 10001;

    public static Store seeded() throws IOException {
        Store store = new Store();
        store.load(JsonParser.parseString(new String(resource("seed.json"), StandardCharsets.UTF_8)).getAsJsonObject());
        store.loadPictures(store.seed);
        return store;
    }

    /** A file beside seed.json: from the class path's root, else from stubs/server; null if neither has it. */
    private static byte[] resource(String name) throws IOException {
        InputStream in = Store.class.getResourceAsStream("/" + name);
        Path file = Path.of("stubs/server", name);
        if (in == null && !Files.isRegularFile(file)) {
            return null;
        }
        try (InputStream s = in != null ? in : Files.newInputStream(file)) {
            return s.readAllBytes();
        }
    }

    /** Each picture path the seed names (alone or in a comma list) answers its placeholder in files/. */
    private void loadPictures(JsonElement e) throws IOException {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) loadPictures(f.getValue());
        } else if (e.isJsonArray()) {
            for (JsonElement v : e.getAsJsonArray()) loadPictures(v);
        } else if (e.isJsonPrimitive()) {
            for (String path : e.getAsString().split(",")) {
                byte[] file = path.matches("[\\w/.-]+\\.(png|jpg)") ? resource("files/" + path) : null;
                if (file != null) files.put(path, file);
            }
        }
    }

    void load(JsonObject seed) {
        this.seed = seed;
        configs = seed.getAsJsonObject("configs");
        settings = seed.getAsJsonObject("settings");
        if (seed.has("dicts")) dicts = seed.getAsJsonObject("dicts");
        if (seed.has("signs")) signs = seed.getAsJsonArray("signs");
        if (seed.has("datePackages")) datePackages = seed.getAsJsonArray("datePackages");
        if (seed.has("versions")) seed.getAsJsonArray("versions").forEach(v -> versions.add(v.getAsJsonObject().deepCopy()));
        for (JsonElement e : seed.getAsJsonArray("users")) {
            JsonObject u = e.getAsJsonObject().deepCopy();
            String password = u.remove("password").getAsString();
            JsonObject user = newUser(u.get("mobile").getAsString(), password);
            for (Map.Entry<String, JsonElement> f : u.entrySet()) {
                user.add(f.getKey(), f.getValue());
            }
        }
    }

    /** A new user with every profile field at its empty value: sex 0 = not chosen yet. */
    JsonObject newUser(String mobile, String password) {
        String id = String.valueOf(nextId++);
        JsonObject u = new JsonObject();
        u.addProperty("id", id);
        u.addProperty("mobile", mobile);
        u.addProperty("nickname", "");
        u.addProperty("avatar", "");
        u.addProperty("sex", 0);
        u.addProperty("birthday", "");
        u.addProperty("isCertification", 0);
        u.addProperty("auditPic", "");
        u.addProperty("userSig", "");
        u.addProperty("shareCode", randomCode(6));
        u.addProperty("inviterId", "");
        u.addProperty("msgCount", 0);
        u.addProperty("inviteCount", 0);
        u.addProperty("orderCount", 0);
        u.addProperty("accountBillCount", 0);
        u.addProperty("freeCount", 0);
        u.addProperty("isPopup", 0);
        u.addProperty("isBanding", 0);
        u.addProperty("dayVideoCount", 0);
        u.addProperty("address", "");
        u.addProperty("addressInfo", "");
        u.addProperty("height", "");
        u.addProperty("weight", "");
        u.addProperty("introduction", "");
        u.add("signName", new JsonArray());
        u.addProperty("individuationContentStatus", 0);
        u.addProperty("isOrder", 0);
        u.addProperty("showDistance", 0);
        u.addProperty("isInvisible", 0);
        u.addProperty("createTime", System.currentTimeMillis());
        // Appointment terms (my/setDate): orderType 0 online order, 1 private deal; packages {id, packageId, packageName, packagePrice, isPublic}.
        u.addProperty("wechat", "");
        u.addProperty("userVerifyPrice", "");
        u.addProperty("isPublicPrice", 0);
        u.addProperty("orderType", 1);
        u.add("packageVOList", new JsonArray());
        users.put(id, u);
        if (password != null) {
            passwords.put(id, password);
        }
        return u;
    }

    /** A fresh id from the same counter as the users' (for dynamics and uploads). */
    String newId() {
        return String.valueOf(nextId++);
    }

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
    }

    /** The row of rows with that id and userId (the caller's own), or null. */
    static JsonObject owned(List<JsonObject> rows, String id, String userId) {
        for (JsonObject r : rows) {
            if (r.get("id").getAsString().equals(id) && r.get("userId").getAsString().equals(userId)) {
                return r;
            }
        }
        return null;
    }

    JsonObject userByMobile(String mobile) {
        for (JsonObject u : users.values()) {
            if (u.get("mobile").getAsString().equals(mobile)) {
                return u;
            }
        }
        return null;
    }

    JsonObject userByShareCode(String shareCode) {
        for (JsonObject u : users.values()) {
            if (u.get("shareCode").getAsString().equalsIgnoreCase(shareCode)) {
                return u;
            }
        }
        return null;
    }

    String userIdOf(String token) {
        return token == null ? null : tokens.get(token);
    }

    /** Opens a session: a fresh token and a fresh IM signature for the user. */
    String newToken(JsonObject user) {
        String id = user.get("id").getAsString();
        String token = randomHex(32);
        tokens.put(token, id);
        user.addProperty("userSig", "sig-" + id + "-" + randomHex(16));
        return token;
    }

    /** Makes, keeps and prints a 6-digit code for this mobile and event (the "SMS"). */
    String sendCode(String mobile, String event) {
        String code = String.format("%06d", RANDOM.nextInt(1_000_000));
        smsCodes.put(mobile + "|" + event, new String[]{code, String.valueOf(System.currentTimeMillis())});
        System.out.println("[sms] to " + mobile + " (" + event + "): " + code);
        return code;
    }

    /** True once per code: a matching, unexpired code is used up. */
    boolean useCode(String mobile, String event, String code) {
        String key = mobile + "|" + event;
        String[] sent = smsCodes.get(key);
        if (sent == null || !sent[0].equals(code)
                || System.currentTimeMillis() - Long.parseLong(sent[1]) > CODE_TTL_MS) {
            return false;
        }
        smsCodes.remove(key);
        return true;
    }

    /** Ends every session of the user with this mobile: its tokens expire (for tests and the console). */
    public void expireSessions(String mobile) {
        JsonObject user = userByMobile(mobile);
        if (user != null) {
            tokens.values().removeIf(user.get("id").getAsString()::equals);
        }
    }

    /** The SMS code last sent to this mobile for this event, or null (for tests and the console). */
    public String lastCode(String mobile, String event) {
        String[] sent = smsCodes.get(mobile + "|" + event);
        return sent == null ? null : sent[0];
    }

    /** Publishes an app version for Android, e.g. a required update (for tests and the console). */
    public void publishVersion(String version, String content, boolean musted) {
        JsonObject v = new JsonObject();
        v.addProperty("type", 1);
        v.addProperty("version", version);
        v.addProperty("name", version);
        v.addProperty("url", "download/app-" + version + ".apk");
        v.addProperty("content", content);
        v.addProperty("musted", musted ? 1 : 0);
        versions.add(v);
    }

    /** Takes a published version back (for tests and the console). */
    public void withdrawVersion(String version) {
        versions.removeIf(v -> v.get("version").getAsString().equals(version));
    }

    /** The user's stored JSON object itself, e.g. to seed a balance (for tests and the console). */
    public JsonObject userJson(String id) {
        return users.get(id);
    }

    /** The orders by id (for tests and the console). */
    public Map<String, JsonObject> orders() {
        return orders;
    }

    /** The paid verification calls' records (for tests and the console). */
    public List<JsonObject> verifyRecords() {
        return verifyRecords;
    }

    /** The id of the user with this mobile, or null (for tests and the console). */
    public String userIdByMobile(String mobile) {
        JsonObject u = userByMobile(mobile);
        return u == null ? null : u.get("id").getAsString();
    }

    /** Adds a text dynamic (type 0) posted now by this user and returns its id (for tests and the console). */
    public String addDynamic(String userId, String content) {
        JsonObject d = new JsonObject();
        d.addProperty("id", String.valueOf(nextId++));
        d.addProperty("type", "0");
        d.addProperty("userId", userId);
        d.addProperty("content", content);
        d.addProperty("uploadsAddress", "");
        d.addProperty("createTime", System.currentTimeMillis());
        d.add("likes", new JsonArray());
        d.addProperty("giftNum", 0);
        dynamics.add(d);
        return d.get("id").getAsString();
    }

    /** Records a gift given now (for tests and the console). */
    public void addGift(String fromUserId, String toUserId, String giftImg, int giftNum) {
        JsonObject g = new JsonObject();
        g.addProperty("fromUserId", fromUserId);
        g.addProperty("toUserId", toUserId);
        g.addProperty("giftImg", giftImg);
        g.addProperty("giftNum", giftNum);
        g.addProperty("createTime", System.currentTimeMillis());
        gifts.add(g);
    }

    /** Records a bill crediting userId with money paid by fromUserId at createTime ms (for tests and the console). */
    public void addIncome(String userId, String title, String changeMoney, String fromUserId, long createTime) {
        bill(userId, title, "+", changeMoney, fromUserId, null, createTime);
    }

    /**
     * Moves amount of one kind of a user's coins ("platformCoins", "charmCoins"): sign "+" in, "-"
     * out, and writes its bill, fromUserId being who paid ("" for none). Taking out more than the
     * user has is refused: false, and nothing changes.
     */
    boolean move(JsonObject user, String coin, String sign, BigDecimal amount, String title, String fromUserId) {
        BigDecimal balance = coins(user, coin);
        if (sign.equals("-") && balance.compareTo(amount) < 0) {
            return false;
        }
        user.addProperty(coin, sign.equals("-") ? balance.subtract(amount) : balance.add(amount));
        bill(str(user, "id"), title, sign, amount.toPlainString(), fromUserId, coin, System.currentTimeMillis());
        return true;
    }

    private void bill(String userId, String title, String sign, String changeMoney, String fromUserId, String coin, long createTime) {
        JsonObject b = new JsonObject();
        b.addProperty("userId", userId);
        b.addProperty("title", title);
        b.addProperty("sign", sign);
        b.addProperty("changeMoney", changeMoney);
        b.addProperty("fromUserId", fromUserId);
        if (coin != null) {
            b.addProperty("coin", coin);
        }
        b.addProperty("createTime", createTime);
        bills.add(b);
    }

    /**
     * A new unpaid order (status 1) of user me with owner for a package, at the time ("dataDate",
     * empty: now) and place (address, longitude, latitude) the request names, with its remark.
     */
    JsonObject newOrder(Req req, JsonObject me, JsonObject owner, String packageName, String packagePrice) {
        String id = newId();
        String now = now();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderNo", new SimpleDateFormat("yyyyMMddHHmmss").format(new Date()) + id);
        o.addProperty("status", 1);
        o.addProperty("isPayed", 0);
        o.addProperty("packageName", packageName);
        o.addProperty("packagePrice", packagePrice);
        o.addProperty("beginTime", req.get("dataDate").isEmpty() ? now : req.get("dataDate"));
        for (String f : new String[]{"address", "longitude", "latitude", "remark"}) {
            o.addProperty(f, req.get(f));
        }
        o.addProperty("userId", req.userId);
        o.addProperty("nickname", str(me, "nickname"));
        o.addProperty("userAvatar", str(me, "avatar"));
        o.addProperty("acceptUserId", str(owner, "id"));
        o.addProperty("acceptUserName", str(owner, "nickname"));
        o.addProperty("acceptUserAvatar", str(owner, "avatar"));
        for (String f : new String[]{"metId", "finshId", "finshTime", "cancelTime", "reason", "reasonContent"}) {
            o.addProperty(f, "");
        }
        o.addProperty("createTime", now);
        orders.put(id, o);
        return o;
    }

    /** A user's coins of one kind; none stored: zero. */
    static BigDecimal coins(JsonObject user, String coin) {
        return user.has(coin) && !user.get(coin).isJsonNull() ? user.get(coin).getAsBigDecimal() : BigDecimal.ZERO;
    }

    /** A field as text; missing or null: "". */
    static String str(JsonObject o, String field) {
        return o.has(field) && !o.get(field).isJsonNull() ? o.get(field).getAsString() : "";
    }

    /** The current time as "yyyy-MM-dd HH:mm:ss". */
    static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    /** One page of the rows: pageNum counts from 1, pageSize rows a page (fallbackSize when not a number). */
    static <T> List<T> page(List<T> rows, String pageNum, String pageSize, int fallbackSize) {
        int size = Math.max(1, toInt(pageSize, fallbackSize));
        int from = Math.min(rows.size(), (Math.max(1, toInt(pageNum, 1)) - 1) * size);
        return rows.subList(from, Math.min(rows.size(), from + size));
    }

    static int toInt(String s, int fallback) {
        try {
            return Integer.parseInt(s.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static String randomHex(int n) {
        StringBuilder sb = new StringBuilder();
        while (sb.length() < n) {
            sb.append(Integer.toHexString(RANDOM.nextInt(16)));
        }
        return sb.toString();
    }

    private static String randomCode(int n) {
        String chars = "ABCDEFGHJKLMNPQRSTUVWXYZ23456789";
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < n; i++) {
            sb.append(chars.charAt(RANDOM.nextInt(chars.length())));
        }
        return sb.toString();
    }
}

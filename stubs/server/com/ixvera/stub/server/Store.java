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

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.SecureRandom;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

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
    private long nextId = 10001;

    public static Store seeded() throws IOException {
        InputStream in = Store.class.getResourceAsStream("/seed.json");
        if (in == null) {
            in = Files.newInputStream(Path.of("stubs/server/seed.json"));
        }
        try (Reader r = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store store = new Store();
            store.load(JsonParser.parseReader(r).getAsJsonObject());
            return store;
        }
    }

    void load(JsonObject seed) {
        configs = seed.getAsJsonObject("configs");
        settings = seed.getAsJsonObject("settings");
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
        users.put(id, u);
        if (password != null) {
            passwords.put(id, password);
        }
        return u;
    }

    JsonObject user(String id) {
        return id == null ? null : users.get(id);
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

    /** The SMS code last sent to this mobile for this event, or null (for tests and the console). */
    public String lastCode(String mobile, String event) {
        String[] sent = smsCodes.get(mobile + "|" + event);
        return sent == null ? null : sent[0];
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

/*
 * What the login tests share: a phone number no one has used yet, signing in with an SMS code on
 * the app's own login screen (the code read from the stand-in server's store, as from the phone),
 * a picture on the phone, and the server's side of things: the profile it keeps for the app's user and a request sent as
 * someone else (another phone).
 */
package com.ixvera.bigfinsh.login;

import butterknife.internal.DebouncingOnClickListener;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.ui.base.manager.AccountManger;
import com.luck.picture.lib.utils.DoubleUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

final class Accounts {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    private Accounts() {
    }

    static String newPhone() {
        return "137" + String.format("%08d", NEXT.incrementAndGet() % 100_000_000);
    }

    static String code(String phone, String event) {
        return AppHost.server().store().lastCode(phone, event);
    }

    /**
     * A fresh start of the app's process with no stored login, as each test's device is fresh: the
     * static double-tap guards (the app's, PictureSelector's and ButterKnife's) forget the last
     * test's taps, whose clock ran from the same start or whose re-enabling never ran.
     */
    static void freshStart() {
        AccountManger.getInstance().logout();
        try {
            for (Class<?> guard : new Class<?>[]{ClickUtil.class, DoubleUtils.class}) {
                Field last = guard.getDeclaredField("lastClickTime");
                last.setAccessible(true);
                last.setLong(null, Long.MIN_VALUE / 2);
            }
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Launches the app with no stored login; it stands on the login screen. */
    static AppHost loginScreen() {
        freshStart();
        AppHost host = new AppHost().launch();
        if (host.dialog() != null) host.click("tv_garee");
        return host;
    }

    /** Signs in with phone and SMS code on the login screen (a new phone gets a new account). */
    static AppHost codeLogin(String phone) {
        AppHost host = loginScreen().type("edt_phone", phone).click("tv_login_type").click("tv_login_get_code");
        return host.type("edt_password", code(phone, "login")).click("cb_treaty").click("tv_login");
    }

    /** A small JPEG in the app's cache, as a picture on the phone to pick. */
    static File photo(AppHost host, String name) {
        File photo = new File(host.activity.getCacheDir(), name);
        try (FileOutputStream out = new FileOutputStream(photo)) {
            out.write(new byte[]{(byte) 0xFF, (byte) 0xD8, (byte) 0xFF, (byte) 0xE0, 0x00, 0x10, 0x4A, 0x46, 0x49, 0x46, 0x00});
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return photo;
    }

    /** The profile the server keeps for the app's logged-in user. */
    static JsonObject me() {
        return call(AccountManger.getInstance().getUserToken(), "/api/v1/my/personalData").getAsJsonObject("data");
    }

    /** Sends a form POST to the server with this token (null: none); answers the envelope. */
    static JsonObject call(String token, String path, String... params) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            if (token != null) c.setRequestProperty("token", token);
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                form.append(i == 0 ? "" : "&").append(params[i]).append('=')
                        .append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
            }
            try (OutputStream out = c.getOutputStream()) {
                out.write(form.toString().getBytes(StandardCharsets.UTF_8));
            }
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

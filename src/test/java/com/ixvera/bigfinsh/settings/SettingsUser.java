/*
 * A person for the settings tests, made the way their own phone would: registered on the stand-in
 * server (SMS code from its store, password abc123) with a nickname and sex, so the app's login
 * leads to the main screen. Opens the settings as the app does (Mine tab, the settings icon) and
 * sends the odd request as this person.
 */
package com.ixvera.bigfinsh.settings;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.ui.base.manager.AccountManger;

import butterknife.internal.DebouncingOnClickListener;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

final class SettingsUser {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    final String mobile;
    final String id;
    String token;

    private SettingsUser(String mobile, JsonObject login) {
        this.mobile = mobile;
        this.token = login.get("token").getAsString();
        this.id = login.getAsJsonObject("userVo").get("id").getAsString();
    }

    static String newPhone() {
        return "136" + String.format("%08d", NEXT.incrementAndGet() % 100_000_000);
    }

    static SettingsUser register(String nickname, int sex) {
        String mobile = newPhone();
        post(null, "/api/v1/sms/cttSend", "mobile", mobile, "event", "register");
        JsonObject reply = post(null, "/api/v1/user/register", "mobile", mobile, "password", "abc123",
                "inviteCode", "", "captcha", AppHost.server().store().lastCode(mobile, "register"));
        SettingsUser user = new SettingsUser(mobile, reply.getAsJsonObject("data"));
        user.call("/api/v1/my/editPersonalData", "nickname", nickname, "sex", String.valueOf(sex));
        return user;
    }

    /**
     * Logs in on the app's own login screen with this phone and password, nobody logged in before.
     * The JVM outlives each test's app, so the double-tap guards (the app's static time on a clock
     * that restarts with every test, ButterKnife's static flag that a click left unreset) are
     * cleared first, as a new process would have them.
     */
    static AppHost login(String mobile, String password) {
        AccountManger.getInstance().logout();
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
            Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AppHost host = new AppHost().launch();
        if (host.dialog() != null && host.find("tv_garee") != null) host.click("tv_garee");
        return host.type("edt_phone", mobile).type("edt_password", password).click("cb_treaty").click("tv_login");
    }

    /** Logs in on the app (its session is then the one this person's requests use). */
    AppHost login() {
        AppHost host = login(mobile, "abc123");
        token = AccountManger.getInstance().getUserToken();
        return host;
    }

    /** Logs in and opens the settings: the Mine tab, then its settings icon. */
    AppHost settings() {
        return login().clickText("我的").click("iv_setting");
    }

    /** Sends a request as this person; answers the reply's envelope. */
    JsonObject call(String path, String... params) {
        return post(token, path, params);
    }

    private static JsonObject post(String token, String path, String... params) {
        try {
            StringBuilder form = new StringBuilder();
            for (int i = 0; i < params.length; i += 2) {
                if (form.length() > 0) form.append('&');
                form.append(params[i]).append('=').append(URLEncoder.encode(params[i + 1], StandardCharsets.UTF_8));
            }
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + path).openConnection();
            c.setRequestMethod("POST");
            c.setDoOutput(true);
            c.setRequestProperty("Content-Type", "application/x-www-form-urlencoded");
            if (token != null) c.setRequestProperty("token", token);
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

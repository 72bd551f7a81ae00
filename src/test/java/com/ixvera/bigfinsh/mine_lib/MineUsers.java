/*
 * Makes the other people the Mine tests need, the way their own phones would: a user registers on
 * the stand-in server (SMS code from its store, password abc123, an optional invite code) and
 * fills in a nickname and sex, so the app's login then leads to the main screen. Also sends the
 * odd request as such a user (follow someone) and reads what the server answers.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.base.utils.ClickUtil;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.ui.base.manager.AccountManger;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.atomic.AtomicInteger;

final class MineUsers {

    private static final AtomicInteger NEXT = new AtomicInteger((int) (System.nanoTime() % 1_000_000));

    final String mobile;
    final String token;
    final String id;
    final String shareCode;

    private MineUsers(String mobile, JsonObject login) {
        this.mobile = mobile;
        this.token = login.get("token").getAsString();
        this.id = login.getAsJsonObject("userVo").get("id").getAsString();
        this.shareCode = login.getAsJsonObject("userVo").get("shareCode").getAsString();
    }

    /** Registers a new user (sex 1 man, 2 woman) with this nickname, invited by inviteCode ("" = none). */
    static MineUsers register(String nickname, int sex, String inviteCode) {
        String mobile = "139" + String.format("%08d", NEXT.incrementAndGet() % 100_000_000);
        post(null, "/api/v1/sms/cttSend", "mobile", mobile, "event", "register");
        String code = AppHost.server().store().lastCode(mobile, "register");
        JsonObject reply = post(null, "/api/v1/user/register", "mobile", mobile, "password", "abc123",
                "inviteCode", inviteCode, "captcha", code);
        MineUsers user = new MineUsers(mobile, reply.getAsJsonObject("data"));
        user.call("/api/v1/my/editPersonalData", "nickname", nickname, "sex", String.valueOf(sex));
        return user;
    }

    /** Logs this user in on the app's login screen, after the app has let go of whoever it held. */
    AppHost login() {
        leave();
        return new AppHost().login(mobile);
    }

    /**
     * Logs out whoever the app still holds and clears the app's double-tap guard, as a new process
     * would have them: the JVM outlives each test's app, and the guard keeps a static time on a
     * clock that restarts with every test. The tests call it when they end, too.
     */
    static void leave() {
        AccountManger.getInstance().logout();
        try {
            Field last = ClickUtil.class.getDeclaredField("lastClickTime");
            last.setAccessible(true);
            last.setLong(null, Long.MIN_VALUE / 2);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Taps an entry of the Mine tab (whose ids, e.g. tv_follow, also occur in the feed's rows):
     * the view with this id inside the page that holds the settings icon.
     */
    static AppHost tapMine(AppHost host, String idName) {
        View page = host.find("iv_setting");
        while (!(page.getParent() instanceof RecyclerView)) page = (View) page.getParent();
        page.findViewById(host.activity.getResources().getIdentifier(idName, "id", host.activity.getPackageName())).performClick();
        return host.settle();
    }

    /** Sends a request as this user; answers the reply's envelope. */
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

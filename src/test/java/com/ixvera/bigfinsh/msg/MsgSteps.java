/*
 * Steps the message, chat and call tests share: logging in, logging out through the Mine tab's
 * settings and in as another user on the same phone, finding a view of a type, a toast's text, and
 * a request another user makes from their own phone.
 */
package com.ixvera.bigfinsh.msg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.ui.base.manager.AccountManger;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

public class MsgSteps {

    /** Launches the app and logs in, the account an earlier test left logged in being logged out first. */
    public static AppHost login(String mobile) {
        AccountManger.getInstance().logout();
        return main(new AppHost().login(mobile));
    }

    /** Waits for the main screen the login routes to (its route is started from another thread). */
    private static AppHost main(AppHost host) {
        for (int i = 0; i < 10 && !(host.activity instanceof MainActivity); i++) host.settle();
        return host;
    }

    /** From the main screen: Mine, settings, log out, then log in as the user of this mobile. */
    public static AppHost switchUser(AppHost host, Activity main, String mobile) {
        host.activity = main;
        host.clickText("我的").click("iv_setting").click("bt_out_login").clickText("确定");
        return main(host.type("edt_phone", mobile).type("edt_password", "abc123").click("cb_treaty").click("tv_login"));
    }

    public static <T extends View> T first(View view, Class<T> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = first(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The text of the latest toast, whichever view it has. */
    public static String toast() {
        android.widget.Toast toast = org.robolectric.shadows.ShadowToast.getLatestToast();
        if (toast == null) return null;
        if (toast.getView() == null) return org.robolectric.shadows.ShadowToast.getTextOfLatestToast();
        return first(toast.getView(), android.widget.TextView.class).getText().toString();
    }

    /** A GET (path with its query) by the user of this mobile, logged in on their own phone; the reply. */
    public static JsonObject api(String mobile, String pathAndQuery) {
        String token = request("/api/v1/user/login?mobile=" + mobile + "&password=abc123", null)
                .getAsJsonObject("data").get("token").getAsString();
        return request(pathAndQuery, token);
    }

    private static JsonObject request(String pathAndQuery, String token) {
        try {
            HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().url() + pathAndQuery).openConnection();
            if (token != null) c.setRequestProperty("token", token);
            try (InputStream in = c.getInputStream()) {
                return JsonParser.parseString(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getAsJsonObject();
            }
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }
}

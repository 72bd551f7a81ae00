/*
 * What the order tests share: the seeded man 13800000002 who books and the woman 13800000011 he
 * books (her package 101, 520 coins), logging in on the app's own login screen, booking and paying
 * as the booking and payment jobs do (their requests sent as the man), the Mine tab's way to my
 * orders, and one row of a list (found by the words it shows) with its buttons.
 */
package com.ixvera.bigfinsh.order_lib;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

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

import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

final class Orders {

    static final String MAN = "13800000002";
    static final String HER = "13800000011";

    private Orders() {
    }

    /** A fresh start of the app logged in as this seeded user, on the main screen. */
    static AppHost login(String mobile) {
        AccountManger.getInstance().logout();
        for (Dialog open : ShadowDialog.getShownDialogs()) {
            open.dismiss();
        }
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
        AppHost host = new AppHost().login(mobile);
        // The first login of a JVM (a cold server and HTTP client) may answer after one settle.
        for (int i = 0; i < 10 && !host.activity.getClass().getSimpleName().equals("MainActivity"); i++) {
            host.settle();
        }
        return host;
    }

    /** Logged in, Mine tab, "all orders": the order screen with its order list. */
    static AppHost myOrders(String mobile) {
        return login(mobile).clickText("我的").click("tv_allOrder");
    }

    static JsonObject user(String mobile) {
        return AppHost.server().store().userJson(AppHost.server().store().userIdByMobile(mobile));
    }

    static JsonObject order(String id) {
        return AppHost.server().store().orders().get(id);
    }

    /** The man books her dinner package for this time ("yyyy-MM-dd HH:mm") with this remark; the order's id. */
    static String book(String time, String remark) {
        JsonObject reply = call(MAN, "/api/v1/order/buildOrder", "id", user(HER).get("id").getAsString(),
                "packageId", "101", "dataDate", time, "address", "中山公园", "remark", remark);
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    /** The man pays the order with his platform coins (given to him first). */
    static void pay(String id) {
        user(MAN).addProperty("platformCoins", 520);
        call(MAN, "/api/v1/order/payOrder", "orderId", id);
    }

    /** Sends a form POST signed in as this seeded user (a session of its own); answers the envelope. */
    static JsonObject call(String mobile, String path, String... params) {
        String token = send(null, "/api/v1/user/login", "mobile", mobile, "password", "abc123")
                .getAsJsonObject("data").get("token").getAsString();
        return send(token, path, params);
    }

    private static JsonObject send(String token, String path, String... params) {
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

    /** The row of a list on screen that shows these words (e.g. an order number), or null. */
    static View row(AppHost host, String words) {
        return row(host.activity.getWindow().getDecorView(), words);
    }

    private static View row(View view, String words) {
        if (view.getVisibility() != View.VISIBLE || !(view instanceof ViewGroup)) return null;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (group instanceof RecyclerView && child.isShown() && shows(child, words)) return child;
            View found = row(child, words);
            if (found != null) return found;
        }
        return null;
    }

    private static boolean shows(View view, String words) {
        if (view instanceof TextView) return ((TextView) view).getText().toString().contains(words);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                if (shows(((ViewGroup) view).getChildAt(i), words)) return true;
            }
        }
        return false;
    }

    /** The words of a view of the row. */
    static String text(View row, String idName) {
        return ((TextView) row.findViewById(id(row, idName))).getText().toString();
    }

    static boolean visible(View row, String idName) {
        return row.findViewById(id(row, idName)).getVisibility() == View.VISIBLE;
    }

    /** Taps a view of the row, as a person's tap there. */
    static AppHost tap(AppHost host, View row, String idName) {
        row.findViewById(id(row, idName)).performClick();
        return host.settle();
    }

    /** All the words of the latest toast (the app shows plain and custom-view toasts). */
    static String toast() {
        android.widget.Toast toast = ShadowToast.getLatestToast();
        StringBuilder words = new StringBuilder(String.valueOf(ShadowToast.getTextOfLatestToast()));
        if (toast != null && toast.getView() != null) words(toast.getView(), words);
        return words.toString();
    }

    private static void words(View view, StringBuilder out) {
        if (view instanceof TextView) out.append(' ').append(((TextView) view).getText());
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) words(((ViewGroup) view).getChildAt(i), out);
        }
    }

    private static int id(View view, String idName) {
        return view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
    }
}

/*
 * What the order tests share: the seeded man 13800000002 who books and the woman 13800000011 he
 * books (her package 101, 520 coins), logging in on the app's own login screen, booking and paying
 * as the booking and payment jobs do (their requests sent as the man), the Mine tab's way to my
 * orders, and one row of a list (found by the words it shows) with its buttons.
 */
package com.ixvera.bigfinsh.order_lib;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;

final class Orders {

    static final String MAN = "13800000002";
    static final String HER = "13800000011";

    private Orders() {
    }

    /** Logged in, Mine tab, "all orders": the order screen with its order list. */
    static AppHost myOrders(String mobile) {
        return AppHost.signIn(mobile).clickText("我的").click("tv_allOrder");
    }

    static JsonObject order(String id) {
        return AppHost.server().store().orders().get(id);
    }

    /** The man books her dinner package for this time ("yyyy-MM-dd HH:mm") with this remark; the order's id. */
    static String book(String time, String remark) {
        JsonObject reply = call(MAN, "/api/v1/order/buildOrder", "id", AppHost.user(HER).get("id").getAsString(),
                "packageId", "101", "dataDate", time, "address", "中山公园", "remark", remark);
        return reply.getAsJsonObject("data").get("id").getAsString();
    }

    /** The man pays the order with his platform coins (given to him first). */
    static void pay(String id) {
        AppHost.user(MAN).addProperty("platformCoins", 520);
        call(MAN, "/api/v1/order/payOrder", "orderId", id);
    }

    /** Sends a form POST signed in as this seeded user (a session of its own); answers the envelope. */
    static JsonObject call(String mobile, String path, String... params) {
        return AppHost.post(AppHost.token(mobile), path, params);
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

    static boolean visible(View row, String idName) {
        return row.findViewById(id(row, idName)).getVisibility() == View.VISIBLE;
    }

    /** Taps a view of the row, as a person's tap there. */
    static AppHost tap(AppHost host, View row, String idName) {
        row.findViewById(id(row, idName)).performClick();
        return host.settle();
    }

    private static int id(View view, String idName) {
        return view.getResources().getIdentifier(idName, "id", view.getContext().getPackageName());
    }
}

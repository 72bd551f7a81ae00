/*
 * What the profile tests share: the seeded people (the man 13800000002 who looks, the women
 * 13800000011 and 13800000012 whose profiles he opens), their stored fields (balance, package
 * counts), and opening a profile the way the home list does (an Intent with the user's "id").
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;

final class Profiles {

    static final String MAN = "13800000002";
    static final String HER = "13800000011";
    static final String KE = "13800000012";

    private Profiles() {
    }

    static String id(String mobile) {
        return AppHost.server().store().userIdByMobile(mobile);
    }

    static double coins(String mobile) {
        JsonObject u = AppHost.user(mobile);
        return u.has("platformCoins") ? u.get("platformCoins").getAsDouble() : 0;
    }

    static int count(String mobile, String field) {
        JsonObject u = AppHost.user(mobile);
        return u.has(field) ? u.get(field).getAsInt() : 0;
    }

    /** Sets stored number fields, e.g. "platformCoins", 100 (a seeded balance). */
    static void set(String mobile, String field, Number value) {
        AppHost.user(mobile).addProperty(field, value);
    }

    /** Logs in as the man with this balance and opens the profile of the user with this mobile. */
    static AppHost openAsMan(String mobile, Number coins) {
        set(MAN, "platformCoins", coins);
        return open(AppHost.signIn(MAN), mobile);
    }

    /** Opens the profile as the home list does, waiting (on a slow machine) for it to load. */
    static AppHost open(AppHost host, String mobile) {
        host.start(new Intent(host.activity, HomePageActivity.class).putExtra("id", id(mobile)));
        for (int i = 0; i < 10 && host.text("tv_name").isEmpty(); i++) host.settle();
        return host;
    }
}

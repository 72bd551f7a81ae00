/*
 * What the profile tests share: the seeded people (the man 13800000002 who looks, the women
 * 13800000011 and 13800000012 whose profiles he opens), their stored fields (balance, package
 * counts), opening a profile the way the home list does (an Intent with the user's "id"), and
 * the text of the latest toast whichever of the app's two toast kinds showed it.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.ui.base.manager.AccountManger;

import butterknife.internal.DebouncingOnClickListener;

import org.robolectric.shadows.ShadowToast;

final class Profiles {

    static final String MAN = "13800000002";
    static final String HER = "13800000011";
    static final String KE = "13800000012";

    private Profiles() {
    }

    static String id(String mobile) {
        return AppHost.server().store().userIdByMobile(mobile);
    }

    static JsonObject user(String mobile) {
        return AppHost.server().store().userJson(id(mobile));
    }

    static double coins(String mobile) {
        JsonObject u = user(mobile);
        return u.has("platformCoins") ? u.get("platformCoins").getAsDouble() : 0;
    }

    static int count(String mobile, String field) {
        JsonObject u = user(mobile);
        return u.has(field) ? u.get(field).getAsInt() : 0;
    }

    /** Sets stored number fields, e.g. "platformCoins", 100 (a seeded balance). */
    static void set(String mobile, String field, Number value) {
        user(mobile).addProperty(field, value);
    }

    /** Logs in as the man with this balance and opens the profile of the user with this mobile. */
    static AppHost openAsMan(String mobile, Number coins) {
        set(MAN, "platformCoins", coins);
        return open(login(MAN), mobile);
    }

    /**
     * AppHost.login from a logged-out app, waiting until the start screen shows the agreement or
     * the login form. The account manager and ButterKnife's click debouncer are statics that
     * outlive a test: the debouncer's re-enable post may have been dropped with the last test's
     * main looper queue, which would swallow the first click of this test.
     */
    static AppHost login(String mobile) {
        try {
            java.lang.reflect.Field enabled = DebouncingOnClickListener.class.getDeclaredField("enabled");
            enabled.setAccessible(true);
            enabled.setBoolean(null, true);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        AccountManger.getInstance().logout();
        AppHost host = new AppHost().launch();
        for (int i = 0; i < 5 && host.dialog() == null && host.find("edt_phone") == null; i++) {
            host.settle();
        }
        if (host.dialog() != null) host.click("tv_garee");
        host.type("edt_phone", mobile).type("edt_password", "abc123").click("cb_treaty").click("tv_login");
        for (int i = 0; i < 10 && !(host.activity instanceof MainActivity); i++) host.settle();
        return host;
    }

    /** Opens the profile as the home list does, waiting (on a slow machine) for it to load. */
    static AppHost open(AppHost host, String mobile) {
        host.start(new Intent(host.activity, HomePageActivity.class).putExtra("id", id(mobile)));
        for (int i = 0; i < 10 && text(host, "tv_name").isEmpty(); i++) host.settle();
        return host;
    }

    static String text(AppHost host, String idName) {
        return ((TextView) host.find(idName)).getText().toString();
    }

    static String toast() {
        Toast toast = ShadowToast.getLatestToast();
        if (toast == null) return null;
        return toast.getView() == null ? ShadowToast.getTextOfLatestToast() : firstText(toast.getView());
    }

    private static String firstText(View view) {
        if (view instanceof TextView) return ((TextView) view).getText().toString();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                String text = firstText(((ViewGroup) view).getChildAt(i));
                if (text != null) return text;
            }
        }
        return null;
    }
}

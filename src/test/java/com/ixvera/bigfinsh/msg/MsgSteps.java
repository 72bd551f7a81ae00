/*
 * Steps the message, chat and call tests share: logging out through the Mine tab's settings and in
 * as another user on the same phone, and finding a view of a type.
 */
package com.ixvera.bigfinsh.msg;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;

public class MsgSteps {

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

}

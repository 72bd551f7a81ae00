/*
 * What the wallet tests share: the seed user 13800000077 whose coins a test sets through the
 * server's store, logging that user in and opening the wallet from the Mine tab, an order to pay,
 * binding an Alipay account through the app's own screen, and reading texts off a screen.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixvera.base.ui.QuickActionBar;
import com.ixvera.base.ui.QuickActivity;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.stub.server.Store;

final class Wallets {

    static final String MOBILE = "13800000077";

    private Wallets() {
    }

    static Store store() {
        return AppHost.server().store();
    }

    static String id() {
        return store().userIdByMobile(MOBILE);
    }

    static void balance(double platformCoins, double charmCoins) {
        JsonObject user = store().userJson(id());
        user.addProperty("platformCoins", platformCoins);
        user.addProperty("charmCoins", charmCoins);
    }

    static double coins(String field) {
        return store().userJson(id()).get(field).getAsDouble();
    }

    /** Logs the wallet user in on the app's login screen, then Mine tab, then 我的钱包. */
    static AppHost openWallet() {
        return AppHost.signIn(MOBILE).clickText("我的").click("tv_my_wallet");
    }

    /** Opens the wallet again as the Mine tab does (its Intent), the user still logged in. */
    static AppHost reopenWallet(AppHost host) {
        return host.start(new Intent(host.activity, MyWalletActivity.class));
    }

    /** An unpaid appointment order of the wallet user with 林小雨, as booking makes it. */
    static String order(String price) {
        JsonObject woman = store().userJson(store().userIdByMobile("13800000001"));
        String id = "W" + System.nanoTime();
        JsonObject o = new JsonObject();
        o.addProperty("id", id);
        o.addProperty("orderNo", id);
        o.addProperty("status", 1);
        o.addProperty("isPayed", 0);
        o.addProperty("packageName", "共进晚餐");
        o.addProperty("packagePrice", price);
        o.addProperty("beginTime", "2030-01-01 19:00:00");
        o.addProperty("userId", id());
        o.addProperty("nickname", store().userJson(id()).get("nickname").getAsString());
        o.addProperty("acceptUserId", woman.get("id").getAsString());
        o.addProperty("acceptUserName", woman.get("nickname").getAsString());
        store().orders().put(id, o);
        return id;
    }

    /** Binds an Alipay account on the bind screen (as 账号绑定 opens it), with the SMS code sent. */
    static AppHost bindAlipay(AppHost host, String realName) {
        host.start(new Intent(host.activity, BindZFBWXActivity.class).putExtra("isAliPay", true));
        host.clickText("获取验证码");
        return host.type("et_code", store().lastCode(MOBILE, "verifyPhone")).type("et_name", realName)
                .click("tv_submit");
    }

    /** Taps the icon at the right of the screen's action bar (the date filter). */
    static void actionBarIcon(AppHost host) {
        try {
            java.lang.reflect.Field field = QuickActivity.class.getDeclaredField("actionBar");
            field.setAccessible(true);
            ((QuickActionBar) field.get(host.activity)).getRightRes().performClick();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        host.settle();
    }

    /** The texts of the visible views under view, one a line. */
    static String texts(View view) {
        StringBuilder out = new StringBuilder();
        if (view == null || view.getVisibility() != View.VISIBLE) {
            return "";
        }
        if (view instanceof TextView) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }
}

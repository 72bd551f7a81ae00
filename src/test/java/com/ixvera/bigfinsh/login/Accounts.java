/*
 * What the login tests share: a phone number no one has used yet, signing in with an SMS code on
 * the app's own login screen (the code read from the stand-in server's store, as from the phone),
 * and the profile the server keeps for the app's user.
 */
package com.ixvera.bigfinsh.login;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.ui.base.manager.AccountManger;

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

    /** No stored login, as each test's device is fresh (AppHost.launch starts the app's process afresh). */
    static void freshStart() {
        AccountManger.getInstance().logout();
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

    /** The profile the server keeps for the app's logged-in user. */
    static JsonObject me() {
        return AppHost.post(AccountManger.getInstance().getUserToken(), "/api/v1/my/personalData").getAsJsonObject("data");
    }

}

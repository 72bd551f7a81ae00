/*
 * A person for the settings tests, made the way their own phone would: registered on the stand-in
 * server (SMS code from its store, password abc123) with a nickname and sex, so the app's login
 * leads to the main screen. Opens the settings as the app does (Mine tab, the settings icon) and
 * sends the odd request as this person.
 */
package com.ixvera.bigfinsh.settings;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.ui.base.manager.AccountManger;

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
        SettingsUser user = new SettingsUser(mobile, AppHost.register(mobile, ""));
        user.call("/api/v1/my/editPersonalData", "nickname", nickname, "sex", String.valueOf(sex));
        return user;
    }

    /** Logs in on the app's own login screen with this phone and password, nobody logged in before. */
    static AppHost login(String mobile, String password) {
        AccountManger.getInstance().logout();
        return new AppHost().login(mobile, password);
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
        return AppHost.post(token, path, params);
    }
}

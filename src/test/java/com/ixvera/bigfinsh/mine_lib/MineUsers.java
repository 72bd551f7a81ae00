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
import com.ixvera.bigfinsh.AppHost;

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
        MineUsers user = new MineUsers(mobile, AppHost.register(mobile, inviteCode));
        user.call("/api/v1/my/editPersonalData", "nickname", nickname, "sex", String.valueOf(sex));
        return user;
    }

    /** Logs this user in on the app's login screen, after the app has let go of whoever it held. */
    AppHost login() {
        return AppHost.signIn(mobile);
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
        return AppHost.post(token, path, params);
    }
}

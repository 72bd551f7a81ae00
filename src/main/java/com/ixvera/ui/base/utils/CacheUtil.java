/*
 * Keeps the user's consent status (1 once the agreement dialog is accepted) in the app's shared
 * preferences; -1 means nothing is stored yet.
 */
package com.ixvera.ui.base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ixvera.ui.base.app.BaseApplication;

public class CacheUtil {
    private final SharedPreferences sp = BaseApplication.mContext.getSharedPreferences("app_cache", Context.MODE_PRIVATE);

    public void saveUserStatus(int status) {
        sp.edit().putInt("user_status", status).apply();
    }

    public int getUserStatus() {
        return sp.getInt("user_status", -1);
    }
}

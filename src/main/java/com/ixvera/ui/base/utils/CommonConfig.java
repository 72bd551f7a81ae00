/*
 * The request headers every call carries. The network layer keeps the map it gets from getHeaders
 * by reference, so setHeaders refreshes the entries in place after a login or logout: "token" is
 * the signed-in user's token and is absent while nobody is signed in.
 */
package com.ixvera.ui.base.utils;

import android.text.TextUtils;

import com.ixvera.ui.base.manager.AccountManger;

import java.util.HashMap;
import java.util.Map;

public class CommonConfig {
    private static final Map<String, String> headers = new HashMap<>();

    public static Map<String, String> getHeaders() {
        setHeaders();
        return headers;
    }

    public static void setHeaders() {
        String token = AccountManger.getInstance().getUserToken();
        if (TextUtils.isEmpty(token)) {
            headers.remove("token");
        } else {
            headers.put("token", token);
        }
    }
}

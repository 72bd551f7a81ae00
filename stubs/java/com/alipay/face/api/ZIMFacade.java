/*
 * Stand-in for the ZIM face verification SDK (com.alipay.face, not on any registry). The face
 * check is a vendor service that is not rebuilt here: install does nothing, getMetaInfos
 * describes the device as JSON, and verify answers on the main thread with a failure response
 * (code 1001) whose reason says face verification is not available.
 */
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Map;

public class ZIMFacade {
    public static final int CODE_NOT_AVAILABLE = 1001;
    private static final String TAG = "ZIMFacade";

    ZIMFacade() {
    }

    public static void install(Context context) {
        Log.i(TAG, "face verification is not available in this build");
    }

    public static String getMetaInfos(Context context) {
        JSONObject meta = new JSONObject();
        try {
            meta.put("deviceType", "android");
            meta.put("deviceModel", Build.MODEL);
            meta.put("osVersion", Build.VERSION.RELEASE);
            meta.put("appName", context.getPackageName());
            meta.put("bioMetaInfo", "not available");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return meta.toString();
    }

    public void verify(String certifyId, boolean useMsgBox, Map<String, String> extParams, ZIMCallback callback) {
        ZIMResponse response = new ZIMResponse();
        response.code = CODE_NOT_AVAILABLE;
        response.reason = "face verification is not available in this build";
        Log.i(TAG, response.reason + " (certifyId " + certifyId + ")");
        new Handler(Looper.getMainLooper()).post(() -> callback.response(response));
    }
}

/*
 * Stand-in for the Umeng share and login SDK (not served by the registry). Sharing and third-party
 * login are not available in this build: getPlatformInfo (a sign-in, e.g. with WeChat) starts and
 * then reports an error saying so, on the main thread; there is never a pending share or login for
 * an activity result to finish, it is only logged.
 */
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {

    /** The action a sign-in's callbacks report. */
    private static final int ACTION_GET_INFO = 2;

    private static UMShareAPI instance;

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI();
        }
        return instance;
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        Log.i("UMShareAPI", "share and login not available: result " + requestCode + " ignored");
    }

    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        Log.i("UMShareAPI", "sign-in with " + platform + " not available");
        new Handler(Looper.getMainLooper()).post(() -> {
            listener.onStart(platform);
            listener.onError(platform, ACTION_GET_INFO, new UnsupportedOperationException("第三方登录不可用"));
        });
    }
}

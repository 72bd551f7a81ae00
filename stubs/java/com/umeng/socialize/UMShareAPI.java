/*
 * Stand-in for the Umeng share and login SDK (not served by the registry). Sharing and third-party
 * login are not available in this build, so there is never a pending share or login for an
 * activity result to finish; it is only logged.
 */
package com.umeng.socialize;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public class UMShareAPI {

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
}

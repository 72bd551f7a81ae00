/*
 * Stand-in for the JPush Android SDK (not served by the registry). There is no push service in
 * this build: init only logs that, and setting an alias reports "not available" to its callback
 * (on the main thread) with a code that is neither success nor the retry-later timeout.
 */
package cn.jpush.android.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.util.Set;

public class JPushInterface {

    private static final String TAG = "JPushInterface";
    /** Result code for "push service not available". */
    private static final int CODE_NOT_AVAILABLE = -1;

    public static void init(Context context) {
        Log.i(TAG, "push service not available");
    }

    public static void setAliasAndTags(Context context, String alias, Set<String> tags, TagAliasCallback callback) {
        Log.i(TAG, "push service not available: alias " + alias + " not set");
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.gotResult(CODE_NOT_AVAILABLE, alias, tags));
        }
    }
}

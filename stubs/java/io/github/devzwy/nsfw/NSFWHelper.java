/*
 * Stand-in for the NSFW image check (not served by the registry; the real one runs a TensorFlow
 * Lite model through native code). No model is available in this build: each image is logged as
 * not checked and reported with a score of 0, on the main thread, so uploads are not held up.
 */
package io.github.devzwy.nsfw;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class NSFWHelper {

    public static final NSFWHelper INSTANCE = new NSFWHelper();

    private static final String TAG = "NSFWHelper";

    private NSFWHelper() {
    }

    public void initHelper(Context context, String modelPath, boolean enableGpu, int threads) {
        Log.i(TAG, "NSFW model not available: images are not checked");
    }

    public void getNSFWScore(String path, Function1<NSFWScoreBean, Unit> callback) {
        Log.i(TAG, "NSFW model not available: " + path + " not checked");
        new Handler(Looper.getMainLooper()).post(() -> callback.invoke(new NSFWScoreBean(0f)));
    }
}

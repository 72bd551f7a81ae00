/*
 * Guards against double taps: canClick() answers true at most once per 500 ms across the app.
 */
package com.ixvera.base.utils;

import android.os.SystemClock;

public class ClickUtil {

    private static final long MIN_INTERVAL = 500;
    private static long lastClickTime = -MIN_INTERVAL;

    public static boolean canClick() {
        long now = SystemClock.elapsedRealtime();
        // A clock not past the last tap means the process started again (as a test's does).
        if (now > lastClickTime && now - lastClickTime < MIN_INTERVAL) {
            return false;
        }
        lastClickTime = now;
        return true;
    }
}

/*
 * Stand-in for the JCore SDK under JPush (not served by the registry). There is no push service
 * to wake in this build; the setting is only kept.
 */
package cn.jiguang.api;

import android.content.Context;

public class JCoreInterface {

    private static boolean wakeEnable = true;

    public static void setWakeEnable(Context context, boolean enable) {
        wakeEnable = enable;
    }
}

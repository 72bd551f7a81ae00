/*
 * Tells which vendor system the phone runs (MIUI, EMUI, vivo's, Flyme) from the build's
 * manufacturer and display strings, so the settings can open that vendor's permission page.
 */
package com.ixvera.bigfinsh.settings.util;

import android.os.Build;

public class RomUtil {

    public static boolean isMiui() {
        return "Xiaomi".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isEmui() {
        return "HUAWEI".equalsIgnoreCase(Build.MANUFACTURER) || "HONOR".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isVivo() {
        return "vivo".equalsIgnoreCase(Build.MANUFACTURER);
    }

    public static boolean isFlyme() {
        return Build.DISPLAY != null && Build.DISPLAY.toLowerCase().contains("flyme");
    }
}

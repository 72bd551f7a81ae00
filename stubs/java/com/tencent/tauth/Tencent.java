/*
 * Stand-in for the QQ Connect SDK (not served by the registry). QQ login and share are not
 * available in this build; the privacy-consent flag the app sets at start is only kept.
 */
package com.tencent.tauth;

public class Tencent {

    private static boolean permissionGranted;

    public static void setIsPermissionGranted(boolean granted) {
        permissionGranted = granted;
    }
}

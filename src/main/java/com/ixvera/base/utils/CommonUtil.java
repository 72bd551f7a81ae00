/*
 * App facts: getVersion gives the installed version name, such as "2.1", or "" if unknown.
 */
package com.ixvera.base.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class CommonUtil {

    public static String getVersion(Context context) {
        try {
            String name = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
            return name == null ? "" : name;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}

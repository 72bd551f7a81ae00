/*
 * Opens the app's permission page of a vendor's security centre (Xiaomi, Huawei, vivo, Meizu,
 * OPPO). When the phone has no such page (or not the vendor's app), the system's app details page
 * opens instead.
 */
package com.ixvera.bigfinsh.settings.util;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.Settings;

/**
 * Each vendor method builds an intent aimed at that vendor's permission screen, adds the app's
 * package under the key that screen expects (Huawei's intent carries none), and hands it to open.
 * open checks that something can handle the intent and that the target component's package is
 * installed. If either check fails, it swaps in the system app-details settings for this package.
 * A caller can therefore pick a vendor method without first checking the phone.
 */
public class PermissionPageManagement {

    public static void Xiaomi(Activity activity) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setComponent(new ComponentName("com.miui.securitycenter",
                "com.miui.permcenter.permissions.PermissionsEditorActivity"));
        intent.putExtra("extra_pkgname", activity.getPackageName());
        open(activity, intent);
    }

    public static void Huawei(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"));
        open(activity, intent);
    }

    public static void VIVO(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.vivo.permissionmanager",
                "com.vivo.permissionmanager.activity.SoftPermissionDetailActivity"));
        intent.putExtra("packagename", activity.getPackageName());
        open(activity, intent);
    }

    public static void Meizu(Activity activity) {
        Intent intent = new Intent("com.meizu.safe.security.SHOW_APPSEC");
        // The Meizu intent has no component, so only resolveActivity decides whether it falls
        // back; installed treats it as present.
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        intent.putExtra("packageName", activity.getPackageName());
        open(activity, intent);
    }

    public static void OPPO(Activity activity) {
        Intent intent = new Intent();
        intent.setComponent(new ComponentName("com.coloros.securitypermission",
                "com.coloros.securitypermission.permission.PermissionAppAllPermissionActivity"));
        intent.putExtra("packageName", activity.getPackageName());
        open(activity, intent);
    }

    private static void open(Activity activity, Intent intent) {
        // The fallback replaces the intent entirely, so any vendor extras are dropped and only the
        // package URI is passed.
        if (intent.resolveActivity(activity.getPackageManager()) == null || !installed(activity, intent)) {
            intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                    Uri.fromParts("package", activity.getPackageName(), null));
        }
        // Only the vendor intent is tested; the fallback intent is started without a check.
        activity.startActivity(intent);
    }

    /** Whether the app of the intent's page is on the phone (an intent without one is taken as is). */
    private static boolean installed(Activity activity, Intent intent) {
        if (intent.getComponent() == null) {
            return true;
        }
        try {
            activity.getPackageManager().getPackageInfo(intent.getComponent().getPackageName(), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}

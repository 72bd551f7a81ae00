/*
 * App update prompt: updateVer compares the server's version with the installed one and, when the
 * server's is newer, asks the user to update; "立即更新" downloads the new package through the
 * Updater. A required update offers no "later" button and cannot be dismissed.
 */
package com.ixvera.bigfinsh.utils;

import android.app.Activity;
import android.text.TextUtils;

import androidx.appcompat.app.AlertDialog;

import com.ixvera.base.updater.Updater;
import com.ixvera.base.updater.UpdaterConfig;
import com.ixvera.base.utils.CommonUtil;
import com.ixvera.base.utils.StringUtils;

public class UtilVersion {
    private final Activity activity;

    private UtilVersion(Activity activity) {
        this.activity = activity;
    }

    public static UtilVersion instance(Activity activity) {
        return new UtilVersion(activity);
    }

    public void updateVer(String version, String name, String url, String content, boolean must) {
        if (activity.isFinishing() || !isNewer(version, CommonUtil.getVersion(activity))) {
            return;
        }
        AlertDialog.Builder builder = new AlertDialog.Builder(activity)
                .setTitle("发现新版本" + (TextUtils.isEmpty(name) ? "" : " " + name))
                .setMessage(content)
                .setCancelable(!must)
                .setPositiveButton("立即更新", (dialog, which) -> Updater.get().download(
                        new UpdaterConfig.Builder(activity)
                                .setTitle("版本更新")
                                .setDescription(content)
                                .setFileUrl(url)
                                .build()));
        if (!must) {
            builder.setNegativeButton("以后再说", null);
        }
        builder.show();
    }

    /**
     * Compares dotted versions part by part as numbers: "2.10" is newer than "2.9".
     */
    private static boolean isNewer(String server, String installed) {
        if (TextUtils.isEmpty(server)) {
            return false;
        }
        String[] a = server.split("\\.");
        String[] b = installed == null ? new String[0] : installed.split("\\.");
        for (int i = 0; i < Math.max(a.length, b.length); i++) {
            int x = i < a.length ? StringUtils.toInt(a[i]) : 0;
            int y = i < b.length ? StringUtils.toInt(b[i]) : 0;
            if (x != y) {
                return x > y;
            }
        }
        return false;
    }
}

/*
 * Downloads a new version of the app with the system DownloadManager into the app's external
 * Download folder, showing the config's title and description in the notification.
 */
package com.ixvera.base.updater;

import android.app.DownloadManager;
import android.content.Context;
import android.net.Uri;
import android.os.Environment;
import android.text.TextUtils;

public class Updater {

    private static final Updater INSTANCE = new Updater();

    public static Updater get() {
        return INSTANCE;
    }

    /**
     * Starts the download; a config without a file address does nothing.
     */
    public void download(UpdaterConfig config) {
        if (TextUtils.isEmpty(config.fileUrl)) return;
        DownloadManager manager = (DownloadManager) config.context.getSystemService(Context.DOWNLOAD_SERVICE);
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(config.fileUrl))
                .setTitle(config.title)
                .setDescription(config.description)
                .setMimeType("application/vnd.android.package-archive")
                .setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                .setDestinationInExternalFilesDir(config.context, Environment.DIRECTORY_DOWNLOADS, "update.apk");
        manager.enqueue(request);
    }
}

/*
 * Entry point of the share module. initUm runs once from AppApplication.initSdk and keeps the
 * application for later share calls; the share SDK itself is not available in this build, so
 * nothing more is started.
 */
package com.ixvera.share.utils;

import android.app.Application;

public class UMShareUtils {
    private static UMShareUtils instance;
    private Application application;

    public static synchronized UMShareUtils getInstance() {
        if (instance == null) {
            instance = new UMShareUtils();
        }
        return instance;
    }

    public void initUm(Application application) {
        this.application = application;
    }
}

/*
 * App-wide activity control. AppExit finishes every open activity; unless asked to stay in the
 * background it then ends the process.
 */
package com.ixvera.base.baseapp;

import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;

public class AppManager {

    private static final AppManager INSTANCE = new AppManager();

    public static AppManager getAppManager() {
        return INSTANCE;
    }

    public void AppExit(Context context, boolean isBackground) {
        ActivityUtils.finishAllActivities();
        if (!isBackground) {
            System.exit(0);
        }
    }
}

/*
 * Stores the Application object and its application context in static fields when the process's
 * Application is created, so other code can reach them without being handed a Context.
 */
package com.ixvera.bigfinsh.map_lib.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.ui.base.app.BaseApp;

public class MapApplication extends BaseApp {

    public static Application instance;
    public static Context mContext;

    @Override
    public void onCreate() {
        super.onCreate();
        initModuleApp(this);
    }

    @Override
    public void initModuleApp(Application application) {
        instance = application;
        mContext = instance.getApplicationContext();
    }

}

/*
 * On creation, stores the application and its application context in static fields so other code
 * can reach them without a Context argument. Both stay null until onCreate has run.
 */
package com.ixvera.ui.base.app;

import android.app.Application;
import android.content.Context;

public class BaseApplication extends BaseApp {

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

/*
 * Application class for the settings module. On creation it stores itself and its application
 * context in public statics, so module code can reach them without being passed a Context.
 */
package com.ixvera.bigfinsh.settings.app;

import android.app.Application;
import android.content.Context;

import com.ixvera.ui.base.app.BaseApp;

public class SettingsApplication extends BaseApp {


    @Override
    public void onCreate() {
        super.onCreate();

        initModuleApp(this);

    }

    @Override
    public void initModuleApp(Application application) {
        // Both statics stay null until onCreate has called this method.
        instance = application;
        mContext = application.getApplicationContext();


    }

    public static Context mContext;
    public static Application instance;


}

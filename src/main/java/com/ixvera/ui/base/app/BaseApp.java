/*
 * Application base that makes subclasses supply a one-step module initialisation.
 */
package com.ixvera.ui.base.app;

import android.app.Application;

public abstract class BaseApp extends Application {

    /**
     * 初始化Application
     */
    public abstract void initModuleApp(Application application);

}

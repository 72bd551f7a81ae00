/*
 * Application class of the login module: stores the application and its context in statics when
 * the app starts it. checkResponse is the shared check that screens run on a reply before reading
 * it: a "token过期" message signs the user out and replaces the task with the login screen.
 */
package com.ixvera.bigfinsh.login.app;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;

import com.ixvera.bigfinsh.login.LoginActivity;
import com.ixvera.ui.base.app.BaseApp;
import com.ixvera.ui.base.bean.BaseBean;
import com.ixvera.ui.base.manager.AccountManger;

public class LoginApplication extends BaseApp {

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
        mContext = application.getApplicationContext();
    }

    public static void checkResponse(Activity activity, BaseBean<?> bean) {
        if (bean == null || !"token过期".equals(bean.getMsg())) {
            return;
        }
        AccountManger.getInstance().logout();
        if (activity == null || activity.isFinishing()) {
            return;
        }
        Intent intent = new Intent(activity, LoginActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        activity.startActivity(intent);
        activity.finish();
    }
}

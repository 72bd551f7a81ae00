/*
 * Stand-in for WeChat's open SDK handle (com.tencent.mm.opensdk:wechat-sdk-android; the served
 * classes do not load on the JVM). It tells whether the WeChat app (package com.tencent.mm) is
 * installed, as the SDK does. No WeChat app can take a request here, so sendReq hands the pay
 * request to nobody and answers false: a WeChat payment never goes through (stays unpaid).
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.pm.PackageManager;

import com.tencent.mm.opensdk.modelpay.PayReq;

public class IWXAPI {

    private static final String WECHAT_PACKAGE = "com.tencent.mm";

    private final Context context;

    IWXAPI(Context context) {
        this.context = context;
    }

    /** Nothing to register with: there is no WeChat app here. */
    public boolean registerApp(String appId) {
        return false;
    }

    public boolean isWXAppInstalled() {
        try {
            context.getPackageManager().getPackageInfo(WECHAT_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public boolean sendReq(PayReq req) {
        return false;
    }
}

/*
 * Stand-in for WeChat's open SDK factory (com.tencent.mm.opensdk:wechat-sdk-android). The served
 * SDK's classes fail the JVM's bytecode verifier (built for Android's dex only), so they cannot
 * load under Robolectric. This makes the stand-in IWXAPI.
 */
package com.tencent.mm.opensdk.openapi;

import android.content.Context;

public class WXAPIFactory {

    private WXAPIFactory() {
    }

    public static IWXAPI createWXAPI(Context context, String appId) {
        return new IWXAPI(context);
    }
}

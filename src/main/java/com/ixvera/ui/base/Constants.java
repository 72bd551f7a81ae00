/*
 * String constants grouped under sharing: one key, then an app id and app secret pair for each of
 * three platforms.
 */
package com.ixvera.ui.base;

public class Constants {
    //分享
    public static final String UM_KEY = "YOUR_UM_KEY";

    public static final String WX_APP_ID = "YOUR_WX_APP_ID";
    public static final String WX_APP_SECRET = "YOUR_WX_APP_SECRET";
    public static final String QQ_APP_ID = "YOUR_QQ_APP_ID";
    public static final String QQ_APP_SECRET = "YOUR_QQ_APP_SECRET";
    public static final String SINA_APP_ID = "YOUR_SINA_APP_ID";
    public static final String SINA_APP_SECRET = "YOUR_SINA_APP_SECRET";
}

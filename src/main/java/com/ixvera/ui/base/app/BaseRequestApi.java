/*
 * Builds full request and image URLs from server-relative paths by prefixing one of two fixed
 * hosts, unless the path already starts with "http".
 */
package com.ixvera.ui.base.app;

import android.text.TextUtils;

public class BaseRequestApi {

    /**
     * The system property app.server (e.g. http://127.0.0.1:8080) points both hosts at another
     * server, such as the stand-in API server; without it the fixed hosts below are used.
     */
    private static final String SERVER = System.getProperty("app.server");
    public static final String URL_HOST = SERVER != null ? SERVER : "https://api.example/app";
    public static final String URL_IMG_HOST = SERVER != null ? SERVER + "/" : "https://images.example/";


    public static final String URL_UPLOAD_IMAGE = "/api/v2/5d5fa8984f0c2";//上传图片地址


    /**
     * A null subUrl throws NullPointerException; "/x" becomes URL_HOST followed by "/x".
     */
    public static String getUrl(String subUrl) {
        if (subUrl.startsWith("http")) {
            return subUrl;
        } else {
            return URL_HOST + subUrl;
        }
    }

    /**
     * Plain concatenation, with no check for a missing or doubled slash.
     */
    public static String getUrl(String url, String subUrl) {
        return url + subUrl;
    }

    /**
     * Null or empty input returns "" rather than the bare image host.
     */
    public static String getImageUrl(String subUrl) {
        if (TextUtils.isEmpty(subUrl)) {
            return "";
        } else if (subUrl.startsWith("http")) {
            return subUrl;
        } else {
            return URL_IMG_HOST + subUrl;
        }
    }


}

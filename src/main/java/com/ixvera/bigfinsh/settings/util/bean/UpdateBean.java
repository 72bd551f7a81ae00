/*
 * Holds update information for the app: release strings for Android and iOS, a text description of
 * the update, and two download links. It is a plain Serializable bean with getters and setters,
 * and nothing checks or parses the values, so any field stays null until it is set.
 */
package com.ixvera.bigfinsh.settings.util.bean;

import java.io.Serializable;

public class UpdateBean implements Serializable {
    /**
     * Release values are kept as strings, so any comparison between versions is left to the
     * caller.
     */
    private String android_release;
    private String ios_release;
    private String update_detail;
    private String down_url;
    private String ios_durl;

    public String getAndroid_release() {
        return android_release;
    }

    public void setAndroid_release(String android_release) {
        this.android_release = android_release;
    }

    public String getIos_release() {
        return ios_release;
    }

    public void setIos_release(String ios_release) {
        this.ios_release = ios_release;
    }

    public String getUpdate_detail() {
        return update_detail;
    }

    public void setUpdate_detail(String update_detail) {
        this.update_detail = update_detail;
    }

    public String getDown_url() {
        return down_url;
    }

    public void setDown_url(String down_url) {
        this.down_url = down_url;
    }

    public String getIos_durl() {
        return ios_durl;
    }

    public void setIos_durl(String ios_durl) {
        this.ios_durl = ios_durl;
    }
}

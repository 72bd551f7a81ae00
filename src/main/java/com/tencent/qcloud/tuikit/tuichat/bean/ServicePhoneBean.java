/*
 * Serializable holder of two strings with plain getters and setters; the fields have no initial
 * values, so both getters return null until set or filled.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ServicePhoneBean  implements Serializable{

    private String platCustom;
    private String platCustomMobile;

    public String getPlatCustom() {
        return platCustom;
    }

    public void setPlatCustom(String platCustom) {
        this.platCustom = platCustom;
    }

    public String getPlatCustomMobile() {
        return platCustomMobile;
    }

    public void setPlatCustomMobile(String platCustomMobile) {
        this.platCustomMobile = platCustomMobile;
    }
}

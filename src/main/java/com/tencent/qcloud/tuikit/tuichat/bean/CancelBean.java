/*
 * One dictionary entry of /api/v1/dict/queryListByCode; the chat's price dialog reads the value of
 * the unlock_price entry.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CancelBean implements Serializable {

    private String value;

    public String getValue() {
        return value;
    }
}

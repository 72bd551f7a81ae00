/*
 * The reply of /api/v1/home/personInfo as the chat screen reads it: only data, kept as it came.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class PageBean implements Serializable {

    private Object data;

    public Object getData() {
        return data;
    }
}

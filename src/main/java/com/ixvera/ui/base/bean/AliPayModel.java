/*
 * Alipay order reply: result is the signed order string handed to the Alipay SDK.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class AliPayModel implements Serializable {
    private String result;

    public String getResult() {
        return result;
    }
}

/*
 * Alipay top-up order reply: result is the signed order string handed to the Alipay SDK.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class AliPayBean {
    private String result;

    public String getResult() {
        return result;
    }
}

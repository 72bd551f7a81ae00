/*
 * The withdrawal accounts reply parsed whole ({code, msg, data}): the bound Alipay and WeChat
 * accounts, empty when not bound.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class BindZFBWXBean {
    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String ali;
        private String wechat;

        public String getAli() {
            return ali;
        }

        public String getWechat() {
            return wechat;
        }
    }
}

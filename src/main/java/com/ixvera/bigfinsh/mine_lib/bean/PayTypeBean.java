/*
 * Reply of a paid order: when the paid service begins and the id of the user who accepts it.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

public class PayTypeBean {
    private String beginTime;
    private String acceptUserId;

    public String getBeginTime() {
        return beginTime;
    }

    public String getAcceptUserId() {
        return acceptUserId;
    }
}

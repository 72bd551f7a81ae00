/*
 * One deposit bill entry: order number, time, the changed amount and its reason; show says whether
 * the reason row is unfolded in the list and is not part of the reply.
 */
package com.ixvera.bigfinsh.cupboard.bean;

import java.io.Serializable;

public class DeposBillBean implements Serializable {
    private String orderNo;
    private String createTime;
    private String changeMoney;
    private String reason;
    private boolean show;

    public String getOrderNo() {
        return orderNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getChangeMoney() {
        return changeMoney;
    }

    public String getReason() {
        return reason;
    }

    public boolean isShow() {
        return show;
    }

    public void setShow(boolean show) {
        this.show = show;
    }
}

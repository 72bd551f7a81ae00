/*
 * One withdrawal: amount, status (1 under review, 2 paid out, 3 rejected) and when it was asked
 * for (a millisecond stamp).
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class WithdrawDetailBean {
    private String money;
    private int status;
    private String createTime;

    public String getMoney() {
        return money;
    }

    public int getStatus() {
        return status;
    }

    public String getCreateTime() {
        return createTime;
    }
}

/*
 * Holds the money figures and flags for a wallet screen in one Serializable object, with a plain
 * getter and setter for each field. It has no logic: every accessor just reads or writes its field
 * unchanged. Amounts come in two types. desposit_money and withdraw_money are ints and read 0 when
 * never set, while the other amounts and min_withdraw_money are Strings and read null when never
 * set, so callers must parse the String amounts before doing any arithmetic.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

import java.io.Serializable;

/**
 * Implementing Serializable lets a whole instance travel in an Intent extra or a Bundle, so every
 * field type must stay serializable too.
 */
public class MyMoneyBean implements Serializable {
    private String distribution_money;
    /**
     * The int amounts cannot hold fractions, unlike the String amounts beside them.
     */
    private int desposit_money;
    private int withdraw_money;
    /**
     * is_bind_wechat, is_bind_ali and is_pay are plain ints, not booleans. Their meaning comes
     * from whatever numbers are stored in them, and each reads 0 by default.
     */
    private int is_bind_wechat;
    private int is_bind_ali;
    /**
     * A String, so comparing it with an entered amount needs parsing first, for example "10" to
     * 10.
     */
    private String min_withdraw_money;
    /**
     * Free text kept next to the amounts. The bean never reads it.
     */
    private String withdraw_info;
    private int is_pay;
    private String total_virtual_money;
    private String withdraw_virtual_money;
    private String withdraw_distribution_money;


    public int getIs_bind_wechat() {
        return is_bind_wechat;
    }

    public void setIs_bind_wechat(int is_bind_wechat) {
        this.is_bind_wechat = is_bind_wechat;
    }

    public int getIs_bind_ali() {
        return is_bind_ali;
    }

    public void setIs_bind_ali(int is_bind_ali) {
        this.is_bind_ali = is_bind_ali;
    }

    public String getMin_withdraw_money() {
        return min_withdraw_money;
    }

    public void setMin_withdraw_money(String min_withdraw_money) {
        this.min_withdraw_money = min_withdraw_money;
    }

    public String getWithdraw_info() {
        return withdraw_info;
    }

    public void setWithdraw_info(String withdraw_info) {
        this.withdraw_info = withdraw_info;
    }

    public String getTotal_virtual_money() {
        return total_virtual_money;
    }

    public void setTotal_virtual_money(String total_virtual_money) {
        this.total_virtual_money = total_virtual_money;
    }

    public String getWithdraw_virtual_money() {
        return withdraw_virtual_money;
    }

    public void setWithdraw_virtual_money(String withdraw_virtual_money) {
        this.withdraw_virtual_money = withdraw_virtual_money;
    }

    public int getWithdraw_money() {
        return withdraw_money;
    }

    public void setWithdraw_money(int withdraw_money) {
        this.withdraw_money = withdraw_money;
    }

    public String getDistribution_money() {
        return distribution_money;
    }

    public void setDistribution_money(String distribution_money) {
        this.distribution_money = distribution_money;
    }

    public String getWithdraw_distribution_money() {
        return withdraw_distribution_money;
    }

    public void setWithdraw_distribution_money(String withdraw_distribution_money) {
        this.withdraw_distribution_money = withdraw_distribution_money;
    }

    public int getIs_pay() {
        return is_pay;
    }

    public void setIs_pay(int is_pay) {
        this.is_pay = is_pay;
    }

    public int getDesposit_money() {
        return desposit_money;
    }

    public void setDesposit_money(int desposit_money) {
        this.desposit_money = desposit_money;
    }
}

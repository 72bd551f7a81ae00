/*
 * Serializable holder for deposit settings, all kept as strings: a description, a minimum value
 * and a value. Because it is Serializable, it can be passed whole in an Intent extra or a Bundle.
 */
package com.ixvera.bigfinsh.cupboard.bean;

import java.io.Serializable;

public class DepositBean implements Serializable {

    private String depositDesc;
    private String depositMinValue;
    private String depositValue;

    public String getDepositDesc() {
        return depositDesc;
    }

    public void setDepositDesc(String depositDesc) {
        this.depositDesc = depositDesc;
    }

    public String getDepositMinValue() {
        return depositMinValue;
    }

    public void setDepositMinValue(String depositMinValue) {
        this.depositMinValue = depositMinValue;
    }

    public String getDepositValue() {
        return depositValue;
    }

    public void setDepositValue(String depositValue) {
        this.depositValue = depositValue;
    }
}

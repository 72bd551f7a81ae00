/*
 * One top-up preset (amount in yuan), plus the selection flag the preset grid keeps on it.
 */
package com.ixvera.bigfinsh.mine_lib.wallet.bean;

public class RechargeBean {
    private int price;
    private boolean select;

    public int getPrice() {
        return price;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

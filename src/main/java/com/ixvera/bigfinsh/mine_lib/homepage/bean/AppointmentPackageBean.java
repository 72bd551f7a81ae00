/*
 * One appointment package of the user being viewed (id, name, price), plus the selection flag the
 * package list keeps on it.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class AppointmentPackageBean {
    private String id;
    private String packageName;
    private String packagePrice;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

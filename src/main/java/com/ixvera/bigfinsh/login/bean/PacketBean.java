/*
 * One appointment package of a package list reply: its name, plus the selection flag the lists
 * keep on it.
 */
package com.ixvera.bigfinsh.login.bean;

public class PacketBean {
    private String packageName;
    private boolean select;

    public String getPackageName() {
        return packageName;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

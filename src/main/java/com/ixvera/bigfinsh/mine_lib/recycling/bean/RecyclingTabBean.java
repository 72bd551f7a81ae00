/*
 * One tab of the recycling screen: its label and whether it is the selected tab.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.bean;

public class RecyclingTabBean {
    private final String name;
    private boolean select;

    public RecyclingTabBean(String name, boolean select) {
        this.name = name;
        this.select = select;
    }

    public String getName() {
        return name;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

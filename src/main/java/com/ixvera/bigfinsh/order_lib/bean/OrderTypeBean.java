/*
 * One tab of an order list screen: the status id it filters by, its title and whether it is the
 * selected tab.
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class OrderTypeBean {
    private final int id;
    private final String title;
    public boolean isSelected;

    public OrderTypeBean(int id, String title, boolean isSelected) {
        this.id = id;
        this.title = title;
        this.isSelected = isSelected;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }
}

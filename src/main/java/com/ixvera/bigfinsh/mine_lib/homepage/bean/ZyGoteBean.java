/*
 * Reply of a new appointment order: the order's id and the package price to pay.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class ZyGoteBean {
    private String id;
    private String packagePrice;

    public String getId() {
        return id;
    }

    public String getPackagePrice() {
        return packagePrice;
    }
}

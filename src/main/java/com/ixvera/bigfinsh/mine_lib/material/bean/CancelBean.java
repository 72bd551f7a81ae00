/*
 * One dictionary item (a price or reason choice); only its value is read.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

public class CancelBean {
    private String value;

    public String getValue() {
        return value;
    }
}

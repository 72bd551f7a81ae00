/*
 * The latest notice of one kind (type 1 platform notice, 2 order notice) with its title.
 */
package com.ixvera.bigfinsh.mine_lib.msg.bean;

public class SysListBean {
    private int type;
    private String title;

    public int getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }
}

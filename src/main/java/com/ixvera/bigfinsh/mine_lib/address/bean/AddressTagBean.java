/*
 * Serializable holder for one address tag: its id, name, public flag, owner user id, creation
 * time, and a local selection flag.
 */
package com.ixvera.bigfinsh.mine_lib.address.bean;

import java.io.Serializable;

public class AddressTagBean implements Serializable {
    public String id; //标签ID
    public String name;
    public int is_public;
    public String user_id; //用户id
    public String create_time;
    public boolean isSelected;


    public AddressTagBean() {
    }

    public AddressTagBean(String name) {
        this.name = name;
    }
}

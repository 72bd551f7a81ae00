/*
 * A chosen personal tag: its id and name, as the tag screen hands it back in JSON.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

public class TabBean {
    private String id;
    private String name;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }
}

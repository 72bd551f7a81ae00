/*
 * One appointment package of the package catalogue: its id, package id and name.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

public class PacketBean {
    private String id;
    private String packageId;
    private String packageName;

    public String getId() {
        return id;
    }

    public String getPackageId() {
        return packageId;
    }

    public String getPackageName() {
        return packageName;
    }
}

/*
 * Reply of a paid verification: the id of the verification record it created.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class RecordBean {
    private String id;

    public String getId() {
        return id;
    }
}

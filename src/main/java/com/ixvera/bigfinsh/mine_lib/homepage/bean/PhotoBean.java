/*
 * One photo or video of a user's album: its address, type (1 image, otherwise video), review
 * mark (checked 1: shown as the person's own, "本人") and whether it burns after reading (burn 1).
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class PhotoBean {
    private String id;
    private String imgAddress;
    private int type;
    private int checked;
    private int burn;

    public String getId() {
        return id;
    }

    public String getImgAddress() {
        return imgAddress;
    }

    public int getType() {
        return type;
    }

    public int getChecked() {
        return checked;
    }

    public int getBurn() {
        return burn;
    }
}

/*
 * One photo or video of the user's album (/api/v1/my/myPhotos): its id and address, type (1 photo,
 * otherwise video), checked (1 = verified as the user) and burn (1 = burns after reading).
 */
package com.ixvera.bigfinsh.home.bean;

import java.io.Serializable;

public class MyPhotoBean implements Serializable {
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

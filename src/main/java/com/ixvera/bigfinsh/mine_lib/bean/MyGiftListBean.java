/*
 * One received gift: the gift's image and count, the sender's avatar and name, and when it was
 * sent (a millisecond stamp).
 */
package com.ixvera.bigfinsh.mine_lib.bean;

public class MyGiftListBean {
    private String giftImg;
    private int giftNum;
    private String userAvatar;
    private String userName;
    private String createTime;

    public String getGiftImg() {
        return giftImg;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public String getUserName() {
        return userName;
    }

    public String getCreateTime() {
        return createTime;
    }
}

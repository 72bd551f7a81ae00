/*
 * The detail of one dynamic (post): its author, text, type (1 images, 2 video), the comma-joined
 * upload addresses, the like and gift counts and whether the current user has liked it.
 */
package com.ixvera.bigfinsh.community.bean;

import java.io.Serializable;

public class DynamicDetBean implements Serializable {
    private String userId;
    private String userName;
    private String userAvatar;
    private int sex;
    private int type;
    private String content;
    private String uploadsAddress;
    private String createTime;
    private int likeNum;
    private int giftNum;
    private boolean likeFlag;

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
    }

    public int getSex() {
        return sex;
    }

    public int getType() {
        return type;
    }

    public String getContent() {
        return content;
    }

    public String getUploadsAddress() {
        return uploadsAddress;
    }

    public String getCreateTime() {
        return createTime;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
    }

    public int getGiftNum() {
        return giftNum;
    }

    public boolean isLikeFlag() {
        return likeFlag;
    }

    public void setLikeFlag(boolean likeFlag) {
        this.likeFlag = likeFlag;
    }
}

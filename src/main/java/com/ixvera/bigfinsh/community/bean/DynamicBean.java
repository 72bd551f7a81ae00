/*
 * The fields a dynamic (post) has in every list that shows one: id, type ("1" images, "2" video),
 * author, text, upload addresses, time, gift count and the like and follow flags (1 = yes).
 * DynamicListBean and the feed's CommunityBean build on it.
 */
package com.ixvera.bigfinsh.community.bean;

import java.io.Serializable;

public class DynamicBean implements Serializable {
    private String id;
    private String type;
    private String userId;
    private String userName;
    private String userAvatar;
    private String content;
    private String uploadsAddress;
    private String createTime;
    private String giftNum;
    private int isLike;
    private int isFollow;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserAvatar() {
        return userAvatar;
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

    public String getGiftNum() {
        return giftNum;
    }

    public int getIsLike() {
        return isLike;
    }

    public void setIsLike(int isLike) {
        this.isLike = isLike;
    }

    public int getIsFollow() {
        return isFollow;
    }
}

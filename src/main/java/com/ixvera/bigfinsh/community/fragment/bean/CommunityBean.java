/*
 * One post of the community feed: author, text, type ("1" images, "2" video), upload addresses,
 * counts, the like and follow flags (1 = yes) and, for appointment posts, the city, address, time,
 * amount type and the sign-up flags (isSignUp: sign-up offered, isSignuped: the user signed up).
 */
package com.ixvera.bigfinsh.community.fragment.bean;

import java.io.Serializable;

public class CommunityBean implements Serializable {
    private String id;
    private String type;
    private String userId;
    private String userName;
    private String userAvatar;
    private int sex;
    private String content;
    private String uploadsAddress;
    private String createTime;
    private int likeNum;
    private String giftNum;
    private int isLike;
    private int isFollow;
    private String city;
    private String address;
    private String time;
    private String amountType;
    private int isSignUp;
    private int isSignuped;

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

    public int getSex() {
        return sex;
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

    public String getCity() {
        return city;
    }

    public String getAddress() {
        return address;
    }

    public String getTime() {
        return time;
    }

    public String getAmountType() {
        return amountType;
    }

    public int getIsSignUp() {
        return isSignUp;
    }

    public int getIsSignuped() {
        return isSignuped;
    }

    public void setIsSignuped(int isSignuped) {
        this.isSignuped = isSignuped;
    }
}

/*
 * One post of the community feed: author, text, type ("1" images, "2" video), upload addresses,
 * counts, the like and follow flags (1 = yes) and, for appointment posts, the city, address, time,
 * amount type and the sign-up flags (isSignUp: sign-up offered, isSignuped: the user signed up).
 * The fields every dynamic has come from DynamicBean.
 */
package com.ixvera.bigfinsh.community.fragment.bean;

import com.ixvera.bigfinsh.community.bean.DynamicBean;

public class CommunityBean extends DynamicBean {
    private int sex;
    private int likeNum;
    private String city;
    private String address;
    private String time;
    private String amountType;
    private int isSignUp;
    private int isSignuped;

    public int getSex() {
        return sex;
    }

    public int getLikeNum() {
        return likeNum;
    }

    public void setLikeNum(int likeNum) {
        this.likeNum = likeNum;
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

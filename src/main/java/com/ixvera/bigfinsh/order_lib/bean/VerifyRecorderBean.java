/*
 * One video verification record: who asked (user) and who was verified (verifyUser), the
 * record number, the amount paid and the verification status code.
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class VerifyRecorderBean {
    private String id;
    private String verifyNo;
    private int verifyStatus;
    private String payMoney;
    private String userId;
    private String userName;
    private String userAvatar;
    private String verifyUserId;
    private String verifyUserName;
    private String verifyUserAvatar;

    public String getId() {
        return id;
    }

    public String getVerifyNo() {
        return verifyNo;
    }

    public int getVerifyStatus() {
        return verifyStatus;
    }

    public String getPayMoney() {
        return payMoney;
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

    public String getVerifyUserId() {
        return verifyUserId;
    }

    public String getVerifyUserName() {
        return verifyUserName;
    }

    public String getVerifyUserAvatar() {
        return verifyUserAvatar;
    }
}

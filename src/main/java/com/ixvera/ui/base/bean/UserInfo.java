/*
 * The signed-in user's profile as the server sends it (login replies' userVo, my/userInfo) and as
 * AccountManger stores it: identity, IM signature, certification state, invite code and the
 * counters behind the mine page badges and daily limits.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

/**
 * When Gson fills these fields from a reply, a key the reply lacks leaves an int field at 0 and a
 * String field null. For the int counters and flags, an absent key therefore reads the same as an
 * explicit 0.
 */
public class UserInfo implements Serializable {
    private String id;
    private String nickname;
    private String avatar;
    private int sex;
    private String birthday;
    private String mobile;
    private String userSig;
    private int isCertification;
    private String auditPic;
    private String shareCode;
    private int msgCount;
    private int inviteCount;
    private int orderCount;
    private int accountBillCount;
    private int freeCount;
    /**
     * Unlike the int counters beside it, dayVideoCount is an Integer. It stays null when the reply
     * omits it, so "no value" stays distinct from 0.
     */
    private Integer dayVideoCount;
    private int isPopup;
    private int isBanding;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public String getAvatar() {
        return avatar;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public void setBirthday(String birthday) {
        this.birthday = birthday;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public String getUserSig() {
        return userSig;
    }

    public void setUserSig(String userSig) {
        this.userSig = userSig;
    }

    public int getIsCertification() {
        return isCertification;
    }

    public String getAuditPic() {
        return auditPic;
    }

    public void setAuditPic(String auditPic) {
        this.auditPic = auditPic;
    }

    public String getShareCode() {
        return shareCode;
    }

    public int getMsgCount() {
        return msgCount;
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
    }

    public int getInviteCount() {
        return inviteCount;
    }

    public int getOrderCount() {
        return orderCount;
    }

    public int getAccountBillCount() {
        return accountBillCount;
    }

    public int getFreeCount() {
        return freeCount;
    }

    public void setFreeCount(int freeCount) {
        this.freeCount = freeCount;
    }

    /**
     * Takes an Integer, so null can be stored to clear the count back to "no value" rather than 0.
     */
    public void setDayVideoCount(Integer dayVideoCount) {
        this.dayVideoCount = dayVideoCount;
    }

    public int getIsPopup() {
        return isPopup;
    }

    /**
     * Only isPopup among the flags has a setter, so it can be changed on the object after parsing.
     * isCertification and isBanding are only readable.
     */
    public void setIsPopup(int isPopup) {
        this.isPopup = isPopup;
    }

    public int getIsBanding() {
        return isBanding;
    }
}

/*
 * Holds a profile summary (id, avatar, nickname, invitation code and VIP figures) together with a
 * nested block of four order counters. Every field is reached only through a plain getter and
 * setter pair. Nothing is computed: each getter returns whatever the matching setter last stored.
 * If a field was never set, it returns the Java default, which is null for the strings and
 * orderCountVO and 0 for the ints.
 */
package com.ixvera.bigfinsh.community.bean;

public class MyViewBean {

    /**
     * Stays null until setOrderCountVO is called, so a chained read such as
     * getOrderCountVO().getMetNum() throws NullPointerException on a bean whose counters were
     * never filled.
     */
    private OrderCountVOBean orderCountVO;
    private String id;
    private String avatar;
    private String invitationCode;
    private int vipLevel;
    /**
     * Money amounts are whole ints, and no code checks how vipCumulativeMoney relates to
     * vipNextMoney or vipLevel.
     */
    private int vipCumulativeMoney;
    private int vipNextMoney;
    private String nickname;

    public String getAvatar() {
        return avatar;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getInvitationCode() {
        return invitationCode;
    }

    public void setInvitationCode(String invitationCode) {
        this.invitationCode = invitationCode;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public OrderCountVOBean getOrderCountVO() {
        return orderCountVO;
    }

    public void setOrderCountVO(OrderCountVOBean orderCountVO) {
        this.orderCountVO = orderCountVO;
    }

    public int getVipCumulativeMoney() {
        return vipCumulativeMoney;
    }

    public void setVipCumulativeMoney(int vipCumulativeMoney) {
        this.vipCumulativeMoney = vipCumulativeMoney;
    }

    public int getVipLevel() {
        return vipLevel;
    }

    public void setVipLevel(int vipLevel) {
        this.vipLevel = vipLevel;
    }

    public int getVipNextMoney() {
        return vipNextMoney;
    }

    public void setVipNextMoney(int vipNextMoney) {
        this.vipNextMoney = vipNextMoney;
    }

    /**
     * Static nested class, so it can be created without an enclosing MyViewBean; its four counters
     * start at 0 and change only through their setters.
     */
    public static class OrderCountVOBean {

        private int confirmedNum;
        private int finshNum;
        private int havingNum;
        private int metNum;

        public int getConfirmedNum() {
            return confirmedNum;
        }

        public void setConfirmedNum(int confirmedNum) {
            this.confirmedNum = confirmedNum;
        }

        public int getFinshNum() {
            return finshNum;
        }

        public void setFinshNum(int finshNum) {
            this.finshNum = finshNum;
        }

        public int getHavingNum() {
            return havingNum;
        }

        public void setHavingNum(int havingNum) {
            this.havingNum = havingNum;
        }

        public int getMetNum() {
            return metNum;
        }

        public void setMetNum(int metNum) {
            this.metNum = metNum;
        }
    }
}

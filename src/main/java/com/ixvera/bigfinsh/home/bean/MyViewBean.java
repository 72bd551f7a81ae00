/*
 * Holds a user's profile summary: avatar, id, invitation code, nickname, VIP figures and a nested
 * block of order counts. The getters and setters only read and write fields, with no validation or
 * computed values.
 */
package com.ixvera.bigfinsh.home.bean;

public class MyViewBean {

    private String avatar;
    private String id;
    private String invitationCode;
    private String nickname;
    private OrderCountVOBean orderCountVO;
    /**
     * The VIP money fields and the level are ints, so they default to 0 when never set and cannot
     * hold fractional amounts.
     */
    private int vipCumulativeMoney;
    private int vipLevel;
    private int vipNextMoney;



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

    /**
     * Returns the stored object itself rather than a copy, so changes made through it affect this
     * bean, and it is null until it is set.
     */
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
     * Nested holder of four order counters, each an int that defaults to 0 when never set.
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

/*
 * Plain model with getters and setters. memberList holds Data entries, each with an id, names, a
 * permanent flag and a numeric price. The outer fields describe one package by id, name, price,
 * days, chat and video counts, and member time.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import java.util.List;

public class Memberlist {
    /**
     * Null until it is set; the getter returns the stored list itself, so changes made to that
     * list show through here.
     */
    private List<Data> memberList;
    public List<Data> getMemberList() {
        return memberList;
    }

    public void setMemberList(List<Data> memberList) {
        this.memberList = memberList;
    }

    /**
     * Counts and price at this level are Strings, so callers must parse them before any
     * arithmetic, while Data.price is already a double.
     */
    private String memberDays;
    private String packageId;
    private String packageName;
    private String packagePrice;
    private String vipChatTimes;
    private String vipVideoTimes;
    private String memberTime;
    public String getMemberDays() {
        return memberDays;
    }

    public void setMemberDays(String memberDays) {
        this.memberDays = memberDays;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getPackagePrice() {
        return packagePrice;
    }

    public void setPackagePrice(String packagePrice) {
        this.packagePrice = packagePrice;
    }

    public String getVipChatTimes() {
        return vipChatTimes;
    }

    public void setVipChatTimes(String vipChatTimes) {
        this.vipChatTimes = vipChatTimes;
    }

    public String getVipVideoTimes() {
        return vipVideoTimes;
    }

    public void setVipVideoTimes(String vipVideoTimes) {
        this.vipVideoTimes = vipVideoTimes;
    }

    public String getMemberTime() {
        return memberTime;
    }

    public void setMemberTime(String memberTime) {
        this.memberTime = memberTime;
    }

    public static class Data{
        private String id;
        private String mealName;
        private String memberName;
        /**
         * Kept as a String rather than a boolean, so its exact values depend on whatever fills the
         * object.
         */
        private String permanent;
        /**
         * A double defaults to 0.0 when it is not set, while the String fields default to null.
         */
        private double price;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getMealName() {
            return mealName;
        }

        public void setMealName(String mealName) {
            this.mealName = mealName;
        }

        public String getMemberName() {
            return memberName;
        }

        public void setMemberName(String memberName) {
            this.memberName = memberName;
        }

        public String getPermanent() {
            return permanent;
        }

        public void setPermanent(String permanent) {
            this.permanent = permanent;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }

}

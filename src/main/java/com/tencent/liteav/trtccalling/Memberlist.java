/*
 * Holds one member package record as read from the member-list response. It carries the package
 * id, name and price, the member days and time, the remaining VIP chat and video counts, and a
 * nested list of Data entries. The dialog receives it inside BaseBean<Memberlist> and reads only
 * getVipVideoTimes(). Every field is private, with a plain getter and setter and no validation, so
 * any value the response or a caller supplies is kept as given.
 */
package com.tencent.liteav.trtccalling;

import java.util.List;

public class Memberlist {

    private String memberDays;
    private String packageId;
    private String packageName;
    private String packagePrice;
    private String vipChatTimes;
    /**
     * Kept as a String rather than a number, so it is shown exactly as received. The dialog
     * appends it to its label without parsing it, and a null value would appear as the word null.
     */
    private String vipVideoTimes;
    private String memberTime;
    /**
     * Stays null until it is set. The getter returns the stored list itself, so changes made
     * through the returned list affect this object.
     */
    private List<Data> memberList;

    public List<Memberlist.Data> getMemberList() {
        return memberList;
    }
    
    public void setMemberList(List<Memberlist.Data> memberList) {
        this.memberList = memberList;
    }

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

    /**
     * Static nested and with a public no-argument constructor, so instances can be created without
     * an enclosing Memberlist.
     */
    public static class Data {
        public Data() {
        }

        private String id;
        private String mealName;
        private String memberName;
        private String permanent;
        /**
         * A double, unlike the outer packagePrice String. As a primitive it reads 0.0 when it was
         * never set.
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

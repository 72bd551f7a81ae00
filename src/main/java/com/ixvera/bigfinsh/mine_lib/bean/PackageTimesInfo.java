/*
 * The user's package counters (WeChat views, verification videos, online reminders and price
 * views left) and the packages on sale, each with its price in coins and its name.
 */
package com.ixvera.bigfinsh.mine_lib.bean;

import java.util.List;

public class PackageTimesInfo {
    private int wechatTimes;
    private int videoTimes;
    private int remindTimes;
    private int pricesTimes;
    private List<PackagesBean> packages;

    public int getWechatTimes() {
        return wechatTimes;
    }

    public int getVideoTimes() {
        return videoTimes;
    }

    public int getRemindTimes() {
        return remindTimes;
    }

    public int getPricesTimes() {
        return pricesTimes;
    }

    public List<PackagesBean> getPackages() {
        return packages;
    }

    public static class PackagesBean {
        private double price;
        private String mealName;

        public double getPrice() {
            return price;
        }

        public String getMealName() {
            return mealName;
        }
    }
}

/*
 * The user's appointment settings: order type (0 online order, 1 private deal), verification
 * price, whether the price is public (1), WeChat id and the packages offered, each with its id,
 * package id, name, price and public flag.
 */
package com.ixvera.bigfinsh.mine_lib.material.bean;

import java.util.List;

/**
 * The outer fields have no setters, so only code that writes fields directly, such as a
 * reflection-based parser, can fill them.
 */
public class AppointmentSettingsBean {
    private int orderType;
    /**
     * Kept as text, as the package prices are; parse before doing arithmetic.
     */
    private String userVerifyPrice;
    private int isPublicPrice;
    private String wechat;
    private List<PackageVOListBean> packageVOList;

    public int getOrderType() {
        return orderType;
    }

    public String getUserVerifyPrice() {
        return userVerifyPrice;
    }

    public int getIsPublicPrice() {
        return isPublicPrice;
    }

    public String getWechat() {
        return wechat;
    }

    public List<PackageVOListBean> getPackageVOList() {
        return packageVOList;
    }

    /**
     * Package rows have setters for id, package id, name and price, so callers can edit them in
     * place; isPublic stays read-only.
     */
    public static class PackageVOListBean {
        private String id;
        private String packageId;
        private String packageName;
        private String packagePrice;
        private int isPublic;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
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

        public int getIsPublic() {
            return isPublic;
        }
    }
}

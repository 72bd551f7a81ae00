/*
 * One page of the order list: each order with both sides (user and accepting user), the package,
 * its price, the appointment time, the status code, whether it is paid and who met / finished it.
 */
package com.ixvera.bigfinsh.order_lib.bean;

import java.util.List;

/**
 * Holds one page of orders as a list of rows; each row carries an order's flat fields, and
 * OrdersDetailBeam extends the row type to add the detail-only fields, so changing a row field
 * also changes the full order.
 */
public class OrderListBean {
    /**
     * Has no setter, so it stays null unless the parsed reply sets it; check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Static, so it can be built without an outer instance and extended by OrdersDetailBeam.
     */
    public static class RowsBean {
        private String id;
        private String orderNo;
        private int status;
        private int isPayed;
        private String packageName;
        /**
         * The price arrives as a string, so any arithmetic or formatting must parse it first.
         */
        private String packagePrice;
        private String beginTime;
        private String userId;
        private String nickname;
        private String userAvatar;
        private String acceptUserId;
        private String acceptUserName;
        private String acceptUserAvatar;
        private String metId;
        private String finshId;

        public String getId() {
            return id;
        }

        public String getOrderNo() {
            return orderNo;
        }

        public int getStatus() {
            return status;
        }

        /**
         * An int code rather than a boolean; compare it with the server's value instead of
         * treating nonzero as paid.
         */
        public int getIsPayed() {
            return isPayed;
        }

        public String getPackageName() {
            return packageName;
        }

        public String getPackagePrice() {
            return packagePrice;
        }

        public String getBeginTime() {
            return beginTime;
        }

        public String getUserId() {
            return userId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getUserAvatar() {
            return userAvatar;
        }

        public String getAcceptUserId() {
            return acceptUserId;
        }

        public String getAcceptUserName() {
            return acceptUserName;
        }

        public String getAcceptUserAvatar() {
            return acceptUserAvatar;
        }

        public String getMetId() {
            return metId;
        }

        public String getFinshId() {
            return finshId;
        }
    }
}

/*
 * One order in full (my/myOrderInfo): both sides, the package and price, the appointment
 * time, place and remark, the status and payment flag, who met / finished it, and the creation,
 * finish and cancel times with the cancel reason.
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class OrdersDetailBeam {
    private String id;
    private String orderNo;
    private int status;
    private int isPayed;
    private String packageName;
    private String packagePrice;
    private String beginTime;
    private String address;
    private String remark;
    private String userId;
    private String nickname;
    private String userAvatar;
    private String acceptUserId;
    private String acceptUserName;
    private String acceptUserAvatar;
    private String metId;
    private String finshId;
    private String createTime;
    private String finshTime;
    private String cancelTime;
    private String reason;
    private String reasonContent;

    public String getId() {
        return id;
    }

    public String getOrderNo() {
        return orderNo;
    }

    public int getStatus() {
        return status;
    }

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

    public String getAddress() {
        return address;
    }

    public String getRemark() {
        return remark;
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

    public String getCreateTime() {
        return createTime;
    }

    public String getFinshTime() {
        return finshTime;
    }

    public String getCancelTime() {
        return cancelTime;
    }

    public String getReason() {
        return reason;
    }

    public String getReasonContent() {
        return reasonContent;
    }
}

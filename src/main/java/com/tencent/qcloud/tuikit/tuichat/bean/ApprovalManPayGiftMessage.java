/*
 * Serializable payload that CustomApprovalUserPayBean fills from a custom message's JSON with
 * Gson; businessID and version keep these defaults when the JSON omits them.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ApprovalManPayGiftMessage implements Serializable {
    //订单ID
    public String orderId;
    // 礼物名称
    public String giftName;
    // 礼物单价
    public String giftNum;
    // 礼物图片
    public String giftImg;
    // 审批人的ID
    public String approvalUserId;
    // 审批人的名称
    public String approvalUserName;


    public String businessID = "approval_user_pay";
    public int version = 0;
}

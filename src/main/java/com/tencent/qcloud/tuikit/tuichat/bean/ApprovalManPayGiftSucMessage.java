/*
 * Serializable payload that Gson fills in CustomApprovalUserPaySucBean, whose preview text embeds
 * giftNum; businessID and version defaults apply when the JSON omits them.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class ApprovalManPayGiftSucMessage implements Serializable {
   // 礼物名称
   public String giftName;
   // 礼物图片
   public String giftImg;
   // 礼物单价
   public String giftNum;
   // 支付订单的id
   public String paySucOrderId;

   public String businessID = "approval_user_pay_suc";
   public int version = 0;
}

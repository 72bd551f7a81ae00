/*
 * Serializable payload that CustomSendGiftMessageBean reads from a custom message's JSON through
 * Gson.
 */
package com.tencent.qcloud.tuikit.tuichat.bean;

import java.io.Serializable;

public class CustomSendGiftMessage implements Serializable {
    // 送礼物人的名字
    public String nickName;
    // 礼物名称
    public String giftName;
    // 礼物单价
    public String giftNum;
    // 礼物
    public String giftImg;
    public String businessID = "send_gift";
    public int version = 0;
    /**
     * Static, so Gson neither reads nor writes it, and it is never part of the JSON payload.
     */
    public static final int CUSTOM_SEND_GIFT_ACTION_ID = 3;
}

/*
 * Stand-in for WeChat's pay request (com.tencent.mm.opensdk:wechat-sdk-android; the served
 * classes do not load on the JVM): the fields of a prepaid order that the app fills from its
 * server's reply.
 */
package com.tencent.mm.opensdk.modelpay;

public class PayReq {
    public String appId;
    public String partnerId;
    public String prepayId;
    public String packageValue;
    public String nonceStr;
    public String timeStamp;
    public String sign;
}

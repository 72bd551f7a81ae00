/*
 * One gift of the gift list (/api/v1/gift/getGift): id, name, image and price in platform coins;
 * select marks the gift the user picked in the send-gift dialog and is not part of the reply;
 * the same shape as the chat's GiftListBean.
 */
package com.ixvera.bigfinsh.community.bean;

public class GiftListBean extends com.tencent.qcloud.tuikit.tuichat.ui.beans.GiftListBean {
}

/*
 * Relative API paths for chat requests, kept as string constants on top of BaseRequestApi; no
 * request logic lives here.
 */
package com.tencent.qcloud.tuikit.tuichat;

import com.ixvera.ui.base.app.BaseRequestApi;

public class ChatRequestApi extends BaseRequestApi {
   //退群
   public static final String URL_SIGNOUTGROUP = "/api/v1/chat/signOutGroup";
   //赠送礼物
   public static final String URL_GIVEGIFT = "/api/v1/chat/giveGift";
   // 我的礼物
   public static final String URL_GETMYGIFT = "/api/v1/gift/getGift";


   /**
    * Unlike the paths above, this one carries an extra leading segment before /api/v1.
    */
   public static final String URL_QUERY_BY_CONFIG_GROUP = "/wanyuan-boot/api/v1/config/queryByConfigGroup";
}

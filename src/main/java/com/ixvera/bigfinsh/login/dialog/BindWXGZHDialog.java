/*
 * After registration (and from "my" page): asks the user to follow the official account in
 * WeChat to get notices of messages and orders.
 */
package com.ixvera.bigfinsh.login.dialog;

import android.content.Context;

public class BindWXGZHDialog extends WXGZHPopup {

    public BindWXGZHDialog(Context context) {
        super(context, "关注公众号", "在微信中搜索并关注官方公众号，绑定账号后可及时收到消息和订单提醒。");
    }
}

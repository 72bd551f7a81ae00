/*
 * Registration without an invitation code: tells the user that a code is bought through the
 * official account in WeChat.
 */
package com.ixvera.bigfinsh.login.dialog;

import android.content.Context;

public class JumpWXGZHDialog extends WXGZHPopup {

    public JumpWXGZHDialog(Context context) {
        super(context, "获取邀请码", "请在微信中关注官方公众号，在公众号内购买邀请码后回到此处填写。");
    }
}

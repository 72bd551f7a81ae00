/*
 * Stand-in for TUIChat (not served by the registry). The quote kind of order-style custom messages
 * (the app's product message names it).
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomOrderMessageReplyQuoteBean extends TUIReplyQuoteBean {
}

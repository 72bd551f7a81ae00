/*
 * Stand-in for TUIChat (not served by the registry). The quote kind of link-style custom messages
 * (the app's gift and price messages name it).
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public class CustomLinkReplyQuoteBean extends TUIReplyQuoteBean {
}

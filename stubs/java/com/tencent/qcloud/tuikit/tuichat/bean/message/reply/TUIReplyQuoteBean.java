/*
 * Stand-in for TUIChat (not served by the registry). The quote of a message that a reply shows; a
 * message bean names its kind. This chat has no replies, so nothing more is kept.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message.reply;

public abstract class TUIReplyQuoteBean {
}

/*
 * Stand-in for TUIChat (not served by the registry). A chat message as the chat screens show it:
 * the IM message it wraps (its sender, the sender's name, time) and its preview text (extra).
 * Each kind of message fills the preview from the IM message in onProcessMessage.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;

public abstract class TUIMessageBean {

    private V2TIMMessage v2TIMMessage;
    private String extra;

    public V2TIMMessage getV2TIMMessage() {
        return v2TIMMessage;
    }

    public void setV2TIMMessage(V2TIMMessage v2TIMMessage) {
        this.v2TIMMessage = v2TIMMessage;
    }

    public String getExtra() {
        return extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    /** The sender's user id; null until the message is sent. */
    public String getSender() {
        return v2TIMMessage == null ? null : v2TIMMessage.getSender();
    }

    /** The sender's nickname when it was sent. */
    public String getNickName() {
        return v2TIMMessage == null ? null : v2TIMMessage.getNickName();
    }

    /** The sender's nickname, else the sender's id. */
    public String getUserDisplayName() {
        String nickName = v2TIMMessage == null ? null : v2TIMMessage.getNickName();
        return TextUtils.isEmpty(nickName) ? getSender() : nickName;
    }

    public boolean isSelf() {
        return v2TIMMessage == null || v2TIMMessage.isSelf();
    }

    /** Seconds since the epoch. */
    public long getMessageTime() {
        return v2TIMMessage == null ? 0 : v2TIMMessage.getTimestamp();
    }

    /** The one-line text that stands for the message in previews. */
    public abstract String onGetDisplayString();

    /** Reads the message's content from the IM message. */
    public abstract void onProcessMessage(V2TIMMessage v2TIMMessage);

    /** The kind of quote a reply to this message shows; none by default. */
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return null;
    }
}

/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Told when the
 * logged-in user's total of unread messages changes (a message arrives, a conversation is read).
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMConversationListener {

    public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
    }
}

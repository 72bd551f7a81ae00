/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). A one-to-one conversation of the logged-in
 * user ("c2c_" + the other user's id): its messages, the last one, how many the user has not read,
 * and whether it is pinned.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}

/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). A one-to-one conversation of the logged-in
 * user ("c2c_" + the other user's id): its messages, the last one, how many the user has not read,
 * whether it is pinned, and the name to show for it (the other user's nickname, else the id).
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

public class V2TIMConversation {

    public static final int V2TIM_C2C = 1;

    final String conversationID;
    final List<V2TIMMessage> messages = new ArrayList<>();
    int unreadCount;
    boolean pinned;

    V2TIMConversation(String conversationID) {
        this.conversationID = conversationID;
    }

    public String getConversationID() {
        return conversationID;
    }

    /** The other user's id. */
    public String getUserID() {
        return conversationID.startsWith("c2c_") ? conversationID.substring(4) : conversationID;
    }

    public String getShowName() {
        V2TIMUserFullInfo profile = V2TIMManager.getInstance().getProfile(getUserID());
        if (profile != null && !TextUtils.isEmpty(profile.getNickName())) {
            return profile.getNickName();
        }
        return getUserID();
    }

    public boolean isPinned() {
        return pinned;
    }

    public int getUnreadCount() {
        return unreadCount;
    }

    public V2TIMMessage getLastMessage() {
        return messages.isEmpty() ? null : messages.get(messages.size() - 1);
    }
}

/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Makes text and custom messages, and sends
 * one-to-one messages: a sent message gets its id, sender and time and is filed with both users'
 * conversations (unread for the receiver). Group messages are not supported. Also reads a
 * conversation's history and marks it read.
 */
package com.tencent.imsdk.v2;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class V2TIMMessageManager {

    static final V2TIMMessageManager INSTANCE = new V2TIMMessageManager();

    private long sequence;

    private V2TIMMessageManager() {
    }

    public V2TIMMessage createTextMessage(String text) {
        return new V2TIMMessage(new V2TIMTextElem(text), null);
    }

    public V2TIMMessage createCustomMessage(byte[] data) {
        return createCustomMessage(data, null, null);
    }

    public V2TIMMessage createCustomMessage(byte[] data, String description, byte[] extension) {
        return new V2TIMMessage(null, new V2TIMCustomElem(data, description, extension));
    }

    /**
     * Up to count messages of the logged-in user's conversation with userID, newest first, older
     * than lastMsg (from the newest when lastMsg is null).
     */
    public void getC2CHistoryMessageList(String userID, int count, V2TIMMessage lastMsg,
                                         V2TIMValueCallback<List<V2TIMMessage>> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (TextUtils.isEmpty(userID) || count <= 0) {
            manager.valueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid userID or count");
            return;
        }
        List<V2TIMMessage> messages = V2TIMConversationManager.INSTANCE.messagesOf(user, "c2c_" + userID);
        int end = messages.size();
        if (lastMsg != null) {
            int index = messages.indexOf(lastMsg);
            end = index >= 0 ? index : 0;
        }
        List<V2TIMMessage> page = new ArrayList<>(messages.subList(Math.max(0, end - count), end));
        Collections.reverse(page);
        manager.value(callback, page);
    }

    /** Marks the logged-in user's conversation with userID read. */
    public void markC2CMessageAsRead(String userID, V2TIMCallback callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversationManager.INSTANCE.markRead(user, "c2c_" + userID);
        manager.success(callback);
    }

    /** Sends to the user receiver; returns the message id, or null when it could not be sent. */
    public String sendMessage(V2TIMMessage message, String receiver, String groupID, int priority,
                              boolean onlineUserOnly, V2TIMOfflinePushInfo offlinePushInfo,
                              V2TIMSendCallback<V2TIMMessage> callback) {
        V2TIMManager manager = V2TIMManager.getInstance();
        String user = manager.getLoginUser();
        if (user == null) {
            manager.valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return null;
        }
        if (message == null || TextUtils.isEmpty(receiver)) {
            manager.valueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS,
                    message == null ? "message is null" : "only one-to-one messages are supported");
            return null;
        }
        synchronized (this) {
            sequence++;
            message.msgID = user + "-" + System.currentTimeMillis() + "-" + sequence;
        }
        message.sender = user;
        V2TIMUserFullInfo profile = manager.getProfile(user);
        message.nickName = profile != null ? profile.getNickName() : null;
        message.userID = receiver;
        message.timestamp = System.currentTimeMillis() / 1000;
        // An online-only message (such as a typing notice) is not kept.
        if (!onlineUserOnly) {
            V2TIMConversationManager.INSTANCE.addMessage(message);
        }
        manager.value(callback, message);
        return message.msgID;
    }
}

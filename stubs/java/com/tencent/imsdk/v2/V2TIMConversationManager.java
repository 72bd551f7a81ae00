/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Each user's one-to-one conversations, kept in
 * memory by conversation id ("c2c_" + the other user's id); messages land here when they are
 * sent. The calls answer for the logged-in user and fail when nobody is logged in; listeners hear
 * of the logged-in user's unread total.
 */
package com.tencent.imsdk.v2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class V2TIMConversationManager {

    static final V2TIMConversationManager INSTANCE = new V2TIMConversationManager();
    private static final String C2C_PREFIX = "c2c_";

    /** user id -> (conversation id -> conversation) */
    private final Map<String, Map<String, V2TIMConversation>> store = new HashMap<>();
    private final List<V2TIMConversationListener> listeners = new CopyOnWriteArrayList<>();

    private V2TIMConversationManager() {
    }

    private static V2TIMManager manager() {
        return V2TIMManager.getInstance();
    }

    private synchronized Map<String, V2TIMConversation> conversationsOf(String user) {
        Map<String, V2TIMConversation> conversations = store.get(user);
        if (conversations == null) {
            conversations = new LinkedHashMap<>();
            store.put(user, conversations);
        }
        return conversations;
    }

    /** The user's conversation with the other user, made when missing. */
    synchronized V2TIMConversation conversation(String user, String conversationID) {
        Map<String, V2TIMConversation> conversations = conversationsOf(user);
        V2TIMConversation conversation = conversations.get(conversationID);
        if (conversation == null) {
            conversation = new V2TIMConversation(conversationID);
            conversations.put(conversationID, conversation);
        }
        return conversation;
    }

    /** The messages of the user's conversation, oldest first (a copy; empty when there is none). */
    synchronized List<V2TIMMessage> messagesOf(String user, String conversationID) {
        V2TIMConversation conversation = conversationsOf(user).get(conversationID);
        return conversation == null ? new ArrayList<>() : new ArrayList<>(conversation.messages);
    }

    /** Marks the user's conversation read. */
    synchronized void markRead(String user, String conversationID) {
        V2TIMConversation conversation = conversationsOf(user).get(conversationID);
        if (conversation != null && conversation.unreadCount > 0) {
            conversation.unreadCount = 0;
            totalChanged(user);
        }
    }

    /** Files a sent message with the sender's and the receiver's conversations; unread for the receiver. */
    synchronized void addMessage(V2TIMMessage message) {
        conversation(message.sender, C2C_PREFIX + message.userID).messages.add(message);
        if (!message.sender.equals(message.userID)) {
            V2TIMConversation incoming = conversation(message.userID, C2C_PREFIX + message.sender);
            incoming.messages.add(message);
            incoming.unreadCount++;
            totalChanged(message.userID);
        }
    }

    public void addConversationListener(V2TIMConversationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    /** Tells the listeners the new total when it is the logged-in user's that changed. */
    private void totalChanged(String user) {
        if (!user.equals(manager().getLoginUser())) {
            return;
        }
        long total = total(user);
        for (V2TIMConversationListener listener : listeners) {
            manager().post(() -> listener.onTotalUnreadMessageCountChanged(total));
        }
    }

    private synchronized long total(String user) {
        long total = 0;
        for (V2TIMConversation conversation : conversationsOf(user).values()) {
            total += conversation.unreadCount;
        }
        return total;
    }

    public void getTotalUnreadMessageCount(V2TIMValueCallback<Long> callback) {
        String user = manager().getLoginUser();
        if (user == null) {
            manager().valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        manager().value(callback, total(user));
    }

    /**
     * A page of the user's conversations: pinned ones first, then the one with the latest message
     * first. nextSeq is the index the page starts at.
     */
    public void getConversationList(long nextSeq, int count, V2TIMValueCallback<V2TIMConversationResult> callback) {
        String user = manager().getLoginUser();
        if (user == null) {
            manager().valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (nextSeq < 0 || count <= 0) {
            manager().valueError(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid nextSeq or count");
            return;
        }
        List<V2TIMConversation> all;
        synchronized (this) {
            all = new ArrayList<>(conversationsOf(user).values());
            Collections.sort(all, (a, b) -> {
                if (a.pinned != b.pinned) {
                    return a.pinned ? -1 : 1;
                }
                return Long.compare(lastTime(b), lastTime(a));
            });
        }
        int from = (int) Math.min(nextSeq, all.size());
        int to = Math.min(from + count, all.size());
        manager().value(callback, new V2TIMConversationResult(new ArrayList<>(all.subList(from, to)), to, to == all.size()));
    }

    private static long lastTime(V2TIMConversation conversation) {
        V2TIMMessage last = conversation.getLastMessage();
        return last == null ? 0 : last.timestamp;
    }

    /** The conversation with this id; an empty one when the user has none with it yet. */
    public void getConversation(String conversationID, V2TIMValueCallback<V2TIMConversation> callback) {
        String user = manager().getLoginUser();
        if (user == null) {
            manager().valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        V2TIMConversation conversation;
        synchronized (this) {
            conversation = conversationsOf(user).get(conversationID);
        }
        manager().value(callback, conversation != null ? conversation : new V2TIMConversation(conversationID));
    }

    /** Those of the asked conversations that exist, in the order asked. */
    public void getConversationList(List<String> conversationIDList, V2TIMValueCallback<List<V2TIMConversation>> callback) {
        String user = manager().getLoginUser();
        if (user == null) {
            manager().valueError(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        List<V2TIMConversation> result = new ArrayList<>();
        synchronized (this) {
            Map<String, V2TIMConversation> conversations = conversationsOf(user);
            for (String id : conversationIDList) {
                V2TIMConversation conversation = conversations.get(id);
                if (conversation != null) {
                    result.add(conversation);
                }
            }
        }
        manager().value(callback, result);
    }

    /** Pins or unpins the conversation, making it if the user has none with that id yet. */
    public void pinConversation(String conversationID, boolean isPinned, V2TIMCallback callback) {
        String user = manager().getLoginUser();
        if (user == null) {
            manager().error(callback, V2TIMManager.ERR_SDK_NOT_LOGGED_IN, "not logged in");
            return;
        }
        if (conversationID == null || !conversationID.startsWith(C2C_PREFIX)) {
            manager().error(callback, V2TIMManager.ERR_INVALID_PARAMETERS, "invalid conversationID");
            return;
        }
        synchronized (this) {
            conversation(user, conversationID).pinned = isPinned;
        }
        manager().success(callback);
    }
}

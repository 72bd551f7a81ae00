/*
 * Stand-in for TUIChat (not served by the registry). Keeps the messages of a one-to-one chat for
 * the chat screen: loads them from the IM (marking the chat read), sends new ones and adds them,
 * and reloads when another part of the app says it sent a message to this chat.
 */
package com.tencent.qcloud.tuikit.tuichat.presenter;

import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMSendCallback;
import com.tencent.imsdk.v2.V2TIMValueCallback;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.component.interfaces.IUIKitCallback;
import com.tencent.qcloud.tuicore.interfaces.ITUINotification;
import com.tencent.qcloud.tuikit.tuichat.bean.ChatInfo;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.util.ArrayList;
import java.util.List;

public class C2CChatPresenter {

    private static final String TAG = "C2CChatPresenter";
    private static final String MODULE = "TUIChat";
    private static final String EVENT_KEY_MESSAGE = "eventKeyMessageEvent";
    private static final String EVENT_SUB_KEY_SEND_SUCCESS = "eventSubKeySendMessageSuccess";
    private static final int PAGE_SIZE = 100;

    private ChatInfo chatInfo;
    private final List<TUIMessageBean> messages = new ArrayList<>();
    private Runnable messageListener;
    private ITUINotification sendListener;

    public C2CChatPresenter() {
    }

    public void setChatInfo(ChatInfo chatInfo) {
        this.chatInfo = chatInfo;
    }

    /** The chat's messages, oldest first. */
    public List<TUIMessageBean> getMessages() {
        return messages;
    }

    /** Told whenever the messages change; null for nobody. */
    public void setMessageListener(Runnable listener) {
        this.messageListener = listener;
    }

    /** Listens for messages that other parts of the app send to this chat. */
    public void initListener() {
        if (sendListener != null) {
            return;
        }
        sendListener = (key, subKey, param) -> {
            if (chatInfo != null && param != null && chatInfo.getId().equals(param.get("chatId"))) {
                loadMessages();
            }
        };
        TUICore.registerEvent(EVENT_KEY_MESSAGE, EVENT_SUB_KEY_SEND_SUCCESS, sendListener);
    }

    public void removeListener() {
        if (sendListener != null) {
            TUICore.unRegisterEvent(EVENT_KEY_MESSAGE, EVENT_SUB_KEY_SEND_SUCCESS, sendListener);
            sendListener = null;
        }
    }

    /** Loads the latest messages of the chat and marks it read. */
    public void loadMessages() {
        if (chatInfo == null) {
            return;
        }
        V2TIMManager.getMessageManager().getC2CHistoryMessageList(chatInfo.getId(), PAGE_SIZE, null,
                new V2TIMValueCallback<List<V2TIMMessage>>() {
                    @Override
                    public void onSuccess(List<V2TIMMessage> newestFirst) {
                        messages.clear();
                        for (int i = newestFirst.size() - 1; i >= 0; i--) {
                            messages.add(ChatMessageParser.parseMessage(newestFirst.get(i)));
                        }
                        changed();
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "loadMessages failed, code = " + code + ", desc = " + desc);
                    }
                });
        V2TIMManager.getMessageManager().markC2CMessageAsRead(chatInfo.getId(), null);
    }

    /** Sends the message to the chat; once sent it is added to the messages. */
    public void sendMessage(TUIMessageBean message, boolean onlineUserOnly, IUIKitCallback<TUIMessageBean> callback) {
        if (chatInfo == null || message == null || message.getV2TIMMessage() == null) {
            if (callback != null) {
                callback.onError(MODULE, -1, "no chat or no message");
            }
            return;
        }
        V2TIMManager.getMessageManager().sendMessage(message.getV2TIMMessage(), chatInfo.getId(), null, 0,
                onlineUserOnly, null, new V2TIMSendCallback<V2TIMMessage>() {
                    @Override
                    public void onSuccess(V2TIMMessage sent) {
                        message.setV2TIMMessage(sent);
                        messages.add(message);
                        changed();
                        if (callback != null) {
                            callback.onSuccess(message);
                        }
                    }

                    @Override
                    public void onError(int code, String desc) {
                        TUIChatLog.e(TAG, "sendMessage failed, code = " + code + ", desc = " + desc);
                        if (callback != null) {
                            callback.onError(MODULE, code, desc);
                        }
                    }

                    @Override
                    public void onProgress(int progress) {
                    }
                });
    }

    private void changed() {
        if (messageListener != null) {
            messageListener.run();
        }
    }
}

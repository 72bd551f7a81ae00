/*
 * Stand-in for TUIConversation (not served by the registry). The conversation kit's service: as
 * the app's copy of the kit did, it sends the local broadcast "conversation_unread_count_action"
 * (extra "unread_count_extra": the logged-in user's unread total) whenever that total changes.
 */
package com.tencent.qcloud.tuikit.tuiconversation;

import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;

import java.util.Map;

public class TUIConversationService implements ITUIService {

    static {
        TUICore.registerService("TUIConversationService", new TUIConversationService());
        V2TIMManager.getConversationManager().addConversationListener(new V2TIMConversationListener() {
            @Override
            public void onTotalUnreadMessageCountChanged(long totalUnreadCount) {
                Intent intent = new Intent("conversation_unread_count_action");
                intent.putExtra("unread_count_extra", totalUnreadCount);
                LocalBroadcastManager.getInstance(Utils.getApp()).sendBroadcast(intent);
            }
        });
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        return null;
    }
}

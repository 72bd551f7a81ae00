/*
 * Stand-in for TUIChat (not served by the registry). The chat kit's service: the application
 * context, the "getDisplayString" call (a message's one-line preview), and which message bean and
 * view holder show a custom message of a given businessID. The app's copy of the kit registered
 * its own four custom messages here; they are named by class so the kit does not depend on them.
 */
package com.tencent.qcloud.tuikit.tuichat;

import android.content.Context;
import android.util.Log;

import com.blankj.utilcode.util.Utils;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuicore.TUICore;
import com.tencent.qcloud.tuicore.interfaces.ITUIService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.MessageContentHolder;
import com.tencent.qcloud.tuikit.tuichat.ui.view.message.viewholder.TextMessageHolder;
import com.tencent.qcloud.tuikit.tuichat.util.ChatMessageParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TUIChatService implements ITUIService {

    private static final String PACKAGE = "com.tencent.qcloud.tuikit.tuichat.";
    /** businessID, message bean class, view holder class */
    private static final String[][] CUSTOM_MESSAGES = {
            {"send_gift", "bean.message.CustomSendGiftMessageBean", "ui.view.message.viewholder.CustomSendGiftMessageHolder"},
            {"approval_user_pay", "bean.message.CustomApprovalUserPayBean",
                    "ui.view.message.viewholder.CustomApprovalUserPayMessageHolder"},
            {"approval_user_pay_suc", "bean.message.CustomApprovalUserPaySucBean",
                    "ui.view.message.viewholder.CustomApprovalUserPaySucMessageHolder"},
            {"commodity", "bean.message.CustomCommodityMessageBean", "ui.view.message.viewholder.CustomCommodityMessageHolder"},
    };

    private static final Map<String, Class<? extends TUIMessageBean>> beanClasses = new HashMap<>();
    /** View types: the index of the holder class; 0 is the text holder. */
    private static final List<Class<? extends MessageContentHolder>> holderClasses = new ArrayList<>();
    private static final Map<Class<? extends TUIMessageBean>, Integer> holderTypes = new HashMap<>();

    static {
        holderClasses.add(TextMessageHolder.class);
        holderTypes.put(TextMessageBean.class, 0);
        for (String[] message : CUSTOM_MESSAGES) {
            try {
                Class<? extends TUIMessageBean> bean = Class.forName(PACKAGE + message[1]).asSubclass(TUIMessageBean.class);
                Class<? extends MessageContentHolder> holder =
                        Class.forName(PACKAGE + message[2]).asSubclass(MessageContentHolder.class);
                beanClasses.put(message[0], bean);
                holderTypes.put(bean, holderClasses.size());
                holderClasses.add(holder);
            } catch (ClassNotFoundException e) {
                Log.w("TUIChatService", "custom message " + message[0] + " not available: " + e);
            }
        }
        TUICore.registerService("TUIChatService", new TUIChatService());
    }

    public static Context getAppContext() {
        return Utils.getApp();
    }

    /** The bean class for a custom message's businessID, or null. */
    public static Class<? extends TUIMessageBean> getMessageBeanClass(String businessID) {
        return beanClasses.get(businessID);
    }

    /** The view type that shows a bean of this class. */
    public static int getViewType(Class<? extends TUIMessageBean> beanClass) {
        Integer type = holderTypes.get(beanClass);
        return type == null ? 0 : type;
    }

    public static Class<? extends MessageContentHolder> getViewHolderClass(int viewType) {
        return holderClasses.get(viewType);
    }

    @Override
    public Object onCall(String method, Map<String, Object> param) {
        if ("getDisplayString".equals(method) && param != null && param.get("v2TIMMessage") instanceof V2TIMMessage) {
            return ChatMessageParser.parseMessage((V2TIMMessage) param.get("v2TIMMessage")).onGetDisplayString();
        }
        return null;
    }
}

/*
 * Stand-in for TUIChat (not served by the registry). Turns an IM message into the bean that shows
 * it: a custom message by the businessID in its JSON data (beans registered in TUIChatService),
 * anything else as a text message.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TUIMessageBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.TextMessageBean;

public class ChatMessageParser {

    public static TUIMessageBean parseMessage(V2TIMMessage message) {
        TUIMessageBean bean = null;
        if (message.getCustomElem() != null) {
            Class<? extends TUIMessageBean> beanClass = TUIChatService.getMessageBeanClass(businessID(message));
            if (beanClass != null) {
                try {
                    bean = beanClass.getDeclaredConstructor().newInstance();
                } catch (ReflectiveOperationException e) {
                    TUIChatLog.e("ChatMessageParser", "cannot make " + beanClass + ": " + e);
                }
            }
        }
        if (bean == null) {
            bean = new TextMessageBean();
        }
        bean.setV2TIMMessage(message);
        bean.onProcessMessage(message);
        return bean;
    }

    private static String businessID(V2TIMMessage message) {
        byte[] data = message.getCustomElem().getData();
        if (data == null) {
            return null;
        }
        try {
            JsonElement json = JsonParser.parseString(new String(data));
            if (json.isJsonObject()) {
                JsonObject object = json.getAsJsonObject();
                if (object.has("businessID") && object.get("businessID").isJsonPrimitive()) {
                    return object.get("businessID").getAsString();
                }
            }
        } catch (RuntimeException e) {
            TUIChatLog.e("ChatMessageParser", "custom data is not JSON: " + e);
        }
        return null;
    }
}

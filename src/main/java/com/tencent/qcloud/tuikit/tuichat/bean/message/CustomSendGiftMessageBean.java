/*
 * Parses a custom IM gift message's JSON into a CustomSendGiftMessage and exposes the sender name,
 * gift name, amount and image to the chat UI. onProcessMessage must run first: it parses the
 * payload and sets the extra text, [礼物] on success or the unsupported-message string, which
 * onGetDisplayString returns. Getters return empty strings while nothing is parsed, except
 * getGiftName, which returns that extra text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.CustomSendGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomSendGiftMessageBean extends TUIMessageBean {

    private CustomSendGiftMessage customSendGiftMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // An empty payload skips parsing; malformed JSON is only logged, leaving the field
        // unassigned.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                customSendGiftMessage = new Gson().fromJson(data, CustomSendGiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomSendGiftMessageBean", "exception e = " + e);
            }
        }

        // Gson returns null for a JSON literal null, which also lands in the fallback branch.
        if (customSendGiftMessage != null) {
            setExtra("[礼物]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getGiftName() {
        if (customSendGiftMessage != null) {
            return customSendGiftMessage.giftName;
        }
        // Falls back to the extra text, the unsupported-message string when parsing failed.
        return getExtra();
    }

    /**
     * Replaces the inherited getNickName with the sender name carried in the payload, and returns
     * an empty string rather than the inherited value when nothing was parsed.
     */
    @Override
    public String getNickName() {
        if (customSendGiftMessage != null) {
            return customSendGiftMessage.nickName;
        }
        return "";
    }

    public String getGiftNum() {
        if (customSendGiftMessage != null) {
            return customSendGiftMessage.giftNum;
        }
        return "";
    }

    public String getGiftImg() {
        if (customSendGiftMessage != null) {
            return customSendGiftMessage.giftImg;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}

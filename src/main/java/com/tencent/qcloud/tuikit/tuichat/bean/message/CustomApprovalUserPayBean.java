/*
 * Parses a custom IM message's JSON payload into an ApprovalManPayGiftMessage and exposes its
 * fields to the chat UI. onProcessMessage must run first: it parses the data and sets the extra
 * text that onGetDisplayString returns. Until parsing succeeds, every getter returns an empty
 * string except getGiftName, which falls back to the extra text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ApprovalManPayGiftMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomApprovalUserPayBean extends TUIMessageBean {

    private ApprovalManPayGiftMessage approvalManPayGiftMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // Decodes the bytes with the platform default charset; an empty payload skips parsing and
        // leaves the field as it was.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                // A parse failure is only logged, and the field is not assigned.
                approvalManPayGiftMessage = new Gson().fromJson(data, ApprovalManPayGiftMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomSendGiftMessageBean", "exception e = " + e);
            }
        }

        // Gson returns null for a JSON literal null, so that case also takes the fallback branch.
        if (approvalManPayGiftMessage != null) {
            setExtra("[价格]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getGiftName() {
        if (approvalManPayGiftMessage != null) {
            return approvalManPayGiftMessage.giftName;
        }
        // Falls back to the extra text, which is the unsupported-message string when parsing
        // failed.
        return getExtra();
    }


    public String getGiftNum() {
        if (approvalManPayGiftMessage != null ) {
            return approvalManPayGiftMessage.giftNum;
        }
        return "";
    }

    public String approvalPayUserId(){
        if (approvalManPayGiftMessage != null ) {
            return approvalManPayGiftMessage.approvalUserId;
        }
        return "";
    }

    public String approvalPayUserName(){
        if (approvalManPayGiftMessage != null ) {
            return approvalManPayGiftMessage.approvalUserName;
        }
        return "";
    }

    public String getGiftImg() {
        if (approvalManPayGiftMessage != null) {
            return approvalManPayGiftMessage.giftImg;
        }
        return "";
    }

    public String getOrderId(){
        if (approvalManPayGiftMessage != null) {
            return approvalManPayGiftMessage.orderId;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}

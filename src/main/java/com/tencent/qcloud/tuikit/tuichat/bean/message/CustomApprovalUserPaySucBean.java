/*
 * Parses a custom IM message's JSON into an ApprovalManPayGiftSucMessage and exposes it to the
 * chat UI. onProcessMessage must run before any getter: it fills the payload and sets the extra
 * text that onGetDisplayString returns. Without a parsed payload the getters return empty strings,
 * except getGiftName, which returns the extra text.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.ApprovalManPayGiftSucMessage;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomLinkReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

public class CustomApprovalUserPaySucBean extends TUIMessageBean {

    private ApprovalManPayGiftSucMessage approvalManPayGiftSucMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        // An empty payload skips parsing; a malformed one is only logged, leaving the field
        // unassigned.
        String data = new String(v2TIMMessage.getCustomElem().getData());
        if (!TextUtils.isEmpty(data)) {
            try {
                approvalManPayGiftSucMessage = new Gson().fromJson(data, ApprovalManPayGiftSucMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomSendGiftMessageBean", "exception e = " + e);
            }
        }

        if (approvalManPayGiftSucMessage != null) {
            // For giftNum "5" the preview reads [已支付云朵*5]; a JSON without giftNum gives
            // [已支付云朵*null], since string concatenation prints null.
            setExtra("[已支付云朵*"+approvalManPayGiftSucMessage.giftNum+"]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    public String getGiftName() {
        if (approvalManPayGiftSucMessage != null) {
            return approvalManPayGiftSucMessage.giftName;
        }
        // Falls back to the extra text, the unsupported-message string when nothing was parsed.
        return getExtra();
    }
    /**
     * Returns paySucOrderId from the payload under the name getOrderId.
     */
    public String getOrderId(){
        if (approvalManPayGiftSucMessage != null) {
            return approvalManPayGiftSucMessage.paySucOrderId;
        }
        return "";
    }
    public String getGiftNum(){
        if (approvalManPayGiftSucMessage != null) {
            return approvalManPayGiftSucMessage.giftNum;
        }
        return "";
    }
    public String getGiftImg(){
        if (approvalManPayGiftSucMessage != null) {
            return approvalManPayGiftSucMessage.giftImg;
        }
        return "";
    }

    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomLinkReplyQuoteBean.class;
    }
}

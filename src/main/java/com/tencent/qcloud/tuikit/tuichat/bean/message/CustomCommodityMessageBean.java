/*
 * Parses a custom IM message's JSON into a nested CustomCommodityMessage and exposes each field to
 * the chat UI through null-guarded getters. onProcessMessage must run first: it logs the raw data,
 * parses it with Gson and sets the extra text that onGetDisplayString returns as the list preview.
 * Replies to this message are quoted with CustomOrderMessageReplyQuoteBean rather than the link
 * quote bean the gift messages use.
 */
package com.tencent.qcloud.tuikit.tuichat.bean.message;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.qcloud.tuikit.tuichat.R;
import com.tencent.qcloud.tuikit.tuichat.TUIChatService;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.CustomOrderMessageReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.bean.message.reply.TUIReplyQuoteBean;
import com.tencent.qcloud.tuikit.tuichat.util.TUIChatLog;

import java.io.Serializable;

public class CustomCommodityMessageBean extends TUIMessageBean {

    private CustomCommodityMessage customCommodityMessage;

    @Override
    public String onGetDisplayString() {
        return getExtra();
    }

    @Override
    public void onProcessMessage(V2TIMMessage v2TIMMessage) {
        String data = new String(v2TIMMessage.getCustomElem().getData());
        // Logs the full raw payload before parsing, at debug level.
        TUIChatLog.d("CustomCommodityMessageBean", "data = " + data);
        if (!TextUtils.isEmpty(data)) {
            try {
                // A parse failure is only logged, and the field is not assigned.
                customCommodityMessage = new Gson().fromJson(data, CustomCommodityMessage.class);
            } catch (Exception e) {
                TUIChatLog.e("CustomCommodityMessageBean", "exception e = " + e);
            }
        }

        // Gson yields null for a JSON literal null, which also takes the unsupported-message
        // branch.
        if (customCommodityMessage != null) {
            setExtra("[商品]");
        } else {
            setExtra(TUIChatService.getAppContext().getString(R.string.no_support_msg));
        }
    }

    /**
     * String getters return an empty string when nothing was parsed, but a parsed payload still
     * yields null for keys missing from the JSON.
     */
    public String getGoodsName() {
        if (customCommodityMessage != null) {
            return customCommodityMessage.goodsName;
        }
        return "";
    }
    /**
     * Numeric getters return 0 when nothing was parsed, the same value Gson leaves for ints
     * missing from the JSON, so the two cases cannot be told apart.
     */
    public int getPromotionType(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.promotionType;
        }
        return 0;
    }
    public String getPictureHttp(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.pictureHttp;
        }
        return "";
    }
    public String getSeckillPrice(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.seckillPrice;
        }
        return "";
    }
    public String getPrice(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.price;
        }
        return "";
    }
    public String getLinePrice(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.linePrice;
        }
        return "";
    }
    public String getCommodityId(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.commodityId;
        }
        return "";
    }

    public int getMonthRealSales(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.monthRealSales;
        }
        return 0;
    }
    public int getSeckillNum(){
        if (customCommodityMessage != null) {
            return customCommodityMessage.seckillNum;
        }
        return 0;
    }


    /**
     * Gson maps JSON keys to these public fields by name; the class is static, so Gson can build
     * it without an outer instance.
     */
    public static class CustomCommodityMessage  implements Serializable {
        public String goodsName;
        // 商品单价
        public String price;
        // 商品划线价
        public String linePrice;
        // 商品图片
        public String pictureHttp;
        // 营销活动类型
        public int promotionType;
        // 商品ID
        public String commodityId;
        // 秒杀专享价格
        public String seckillPrice;
        // 已拼件数
        public int seckillNum;
        // 已售件数
        public int monthRealSales;
        public String businessID = "commodity";
        public int version = 0;
    }
    /**
     * Unlike the gift beans, replies quote this message with CustomOrderMessageReplyQuoteBean.
     */
    @Override
    public Class<? extends TUIReplyQuoteBean> getReplyQuoteBeanClass() {
        return CustomOrderMessageReplyQuoteBean.class;
    }
}

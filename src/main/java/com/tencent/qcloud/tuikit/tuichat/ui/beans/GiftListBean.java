/*
 * One gift of the gift list (/api/v1/gift/getGift): id, name, image and price in platform coins;
 * select marks the gift picked in the send-gift dialog and is not part of the reply.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.beans;

import java.io.Serializable;

public class GiftListBean implements Serializable {

    private String id;
    private String giftName;
    private String giftImg;
    private String giftPrice;
    private boolean select;

    public String getId() {
        return id;
    }

    public String getGiftName() {
        return giftName;
    }

    public String getGiftImg() {
        return giftImg;
    }

    public String getGiftPrice() {
        return giftPrice;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

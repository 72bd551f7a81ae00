/*
 * Pairs an order id with a gift count, both kept as strings without validation. The constructor
 * sets both, and the setters can replace either one later.
 */
package com.ixvera.ui.base.event;

public class GiftPayEvent {
    private String orderId,giftNum;

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(String orderId) {
        this.orderId = orderId;
    }

    public String getGiftNum() {
        return giftNum;
    }

    public void setGiftNum(String giftNum) {
        this.giftNum = giftNum;
    }

    public GiftPayEvent(String orderId, String giftNum) {
        this.orderId = orderId;
        this.giftNum = giftNum;
    }
}

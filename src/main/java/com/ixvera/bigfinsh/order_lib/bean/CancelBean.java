/*
 * One order cancellation reason of the dictionary: its text and value, plus the selection flag
 * the reason list keeps on it.
 */
package com.ixvera.bigfinsh.order_lib.bean;

public class CancelBean {
    private String text;
    private String value;
    private boolean select;

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

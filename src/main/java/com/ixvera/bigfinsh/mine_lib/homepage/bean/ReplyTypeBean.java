/*
 * One report reason (text shown, title and value sent), plus the selection flag the reason list
 * keeps on it.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class ReplyTypeBean {
    private String text;
    private String title;
    private String value;
    private boolean select;

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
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

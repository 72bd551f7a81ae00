/*
 * One choosable reason (feedback type, report reason, account cancellation reason): its title or
 * text, the value sent back to the server, and whether the user has selected it.
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class ReportBean implements Serializable {
    private String title;
    private String text;
    private String value;
    private boolean select;

    public String getTitle() {
        return title;
    }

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

/*
 * One half-hour slot ("14:30") of the appointment time picker: whether it is selected and whether
 * it still lies ahead of now (only such slots can be picked).
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class TimeNewBean {
    private String time;
    private boolean select;
    private boolean now;

    public String getTime() {
        return time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public boolean isNow() {
        return now;
    }

    public void setNow(boolean now) {
        this.now = now;
    }
}

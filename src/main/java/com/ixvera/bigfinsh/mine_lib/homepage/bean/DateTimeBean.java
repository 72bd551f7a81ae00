/*
 * One day in the appointment time picker (a date text) and whether it is the selected day.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.bean;

public class DateTimeBean {
    private String time;
    private boolean select;

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}

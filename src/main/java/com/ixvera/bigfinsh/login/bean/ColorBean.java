/*
 * A text colour and background tint pair (colour resource ids) for a tag chip.
 */
package com.ixvera.bigfinsh.login.bean;

public class ColorBean {
    private int text_color;
    private int back_groud_color;

    public int getText_color() {
        return text_color;
    }

    public void setText_color(int text_color) {
        this.text_color = text_color;
    }

    public int getBack_groud_color() {
        return back_groud_color;
    }

    public void setBack_groud_color(int back_groud_color) {
        this.back_groud_color = back_groud_color;
    }
}

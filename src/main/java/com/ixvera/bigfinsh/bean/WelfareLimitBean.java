/*
 * Serializable holder for four integer bounds: a minimum and a maximum for the welfare title and
 * for the welfare content. Setters store values exactly as given and never check that a minimum is
 * below its maximum.
 */
package com.ixvera.bigfinsh.bean;

import java.io.Serializable;

public class WelfareLimitBean implements Serializable {

    /**
     * Each bound is independent and reads 0 until set; for example, setting welfareTitleMax to 20
     * leaves welfareTitleMin at 0.
     */
    private int welfareContentMax;
    private int welfareTitleMax;
    private int welfareContentMin;
    private int welfareTitleMin;

    public int getWelfareContentMax() {
        return welfareContentMax;
    }

    public void setWelfareContentMax(int welfareContentMax) {
        this.welfareContentMax = welfareContentMax;
    }

    public int getWelfareTitleMax() {
        return welfareTitleMax;
    }

    public void setWelfareTitleMax(int welfareTitleMax) {
        this.welfareTitleMax = welfareTitleMax;
    }

    public int getWelfareContentMin() {
        return welfareContentMin;
    }

    public void setWelfareContentMin(int welfareContentMin) {
        this.welfareContentMin = welfareContentMin;
    }

    public int getWelfareTitleMin() {
        return welfareTitleMin;
    }

    public void setWelfareTitleMin(int welfareTitleMin) {
        this.welfareTitleMin = welfareTitleMin;
    }
}

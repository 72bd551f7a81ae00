/*
 * The user's remaining package counts (/api/v1/package/getPackageList) as the price and remind
 * dialogs read them: views of a price left and online reminders left.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.beans;

import java.io.Serializable;

public class PackageTimesInfo implements Serializable {

    private int pricesTimes;
    private int remindTimes;

    public int getPricesTimes() {
        return pricesTimes;
    }

    public int getRemindTimes() {
        return remindTimes;
    }
}

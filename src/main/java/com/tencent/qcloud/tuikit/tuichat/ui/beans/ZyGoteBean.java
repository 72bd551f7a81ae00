/*
 * The order that paying a user's price makes (/api/v1/order/newBuildOrder): its id and amount,
 * which the pay page is opened with.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.beans;

import java.io.Serializable;

public class ZyGoteBean implements Serializable {

    private String id;
    private String packagePrice;

    public String getId() {
        return id;
    }

    public String getPackagePrice() {
        return packagePrice;
    }
}

/*
 * One appointment package of a user (/api/v1/order/choicePackage); the chat's price and
 * gift dialogs read the price of the first.
 */
package com.tencent.qcloud.tuikit.tuichat.ui.view.input;

import java.io.Serializable;

public class AppointmentPackageBean implements Serializable {

    private double packagePrice;

    public double getPackagePrice() {
        return packagePrice;
    }
}

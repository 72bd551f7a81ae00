/*
 * Stand-in for XPopupExt (not served by the registry). Told when the city picker's choice
 * changes, when it is confirmed and when it is cancelled.
 */
package com.lxj.xpopupext.listener;

import android.view.View;

public interface CityPickerListener {

    void onCityConfirm(String province, String city, String area, View v);

    void onCityChange(String province, String city, String area);

    void onCancel();
}

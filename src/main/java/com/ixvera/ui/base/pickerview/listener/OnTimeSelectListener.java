/*
 * Receives the time the user confirmed in a TimePickerView, with the view that was tapped.
 */
package com.ixvera.ui.base.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}

/*
 * The settings a TimePickerBuilder collects for its TimePickerView: which of year, month, day,
 * hour, minute and second are shown, their labels, the start value and allowed range, the title
 * and the colours.
 */
package com.ixvera.ui.base.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.ixvera.ui.base.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    public boolean[] type = {true, true, true, false, false, false};
    public String[] labels = {"", "", "", "", "", ""};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String titleText = "";
    public int titleColor = Color.BLACK;
    public int cancelColor = Color.GRAY;
    public int submitColor = Color.BLACK;
    public int textColorCenter = Color.BLACK;
}

/*
 * Stand-in for Android-PickerView (not served by the registry): the wheels of a TimePickerView, one
 * NumberPicker for each shown field (year, month, day, hour, minute, second) added to the given
 * row, each value followed by its label. The day wheel follows the chosen month; a hidden seconds
 * field reads 0. getTime gives the wheels' time kept inside the allowed range. The app's own
 * ui.base.pickerview TimePickerView uses the same wheels.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class WheelTime {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private final Calendar startDate;
    private final Calendar endDate;
    private final Calendar current;

    public WheelTime(LinearLayout row, boolean[] type, String[] labels, Calendar date, Calendar startDate,
                     Calendar endDate) {
        this.startDate = startDate;
        this.endDate = endDate;
        current = clamp((Calendar) (date != null ? date : Calendar.getInstance()).clone());
        if (!type[5]) {
            current.set(Calendar.SECOND, 0);
        }
        current.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (type[i]) {
                wheels[i] = wheel(row, i, labels[i] == null ? "" : labels[i]);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private NumberPicker wheel(LinearLayout row, int index, String label) {
        NumberPicker picker = new NumberPicker(row.getContext());
        int year = current.get(Calendar.YEAR);
        switch (index) {
            case 0:
                picker.setMinValue(startDate != null ? startDate.get(Calendar.YEAR) : year - 100);
                picker.setMaxValue(endDate != null ? endDate.get(Calendar.YEAR) : year + 100);
                break;
            case 1:
                picker.setMinValue(1);
                picker.setMaxValue(12);
                break;
            case 2:
                picker.setMinValue(1);
                picker.setMaxValue(current.getActualMaximum(Calendar.DAY_OF_MONTH));
                break;
            case 3:
                picker.setMinValue(0);
                picker.setMaxValue(23);
                break;
            default:
                picker.setMinValue(0);
                picker.setMaxValue(59);
                break;
        }
        String pattern = index >= 3 ? "%02d%s" : "%d%s";
        picker.setFormatter(value -> String.format(Locale.US, pattern, value, label));
        picker.setValue(value(index));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(index, newVal));
        return picker;
    }

    private int value(int index) {
        return index == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[index]);
    }

    private void onWheel(int index, int value) {
        if (index > 1) {
            current.set(FIELDS[index], value);
            return;
        }
        // Year or month: keep the day inside the new month and let the day wheel follow.
        int day = current.get(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, 1);
        current.set(FIELDS[index], index == 1 ? value - 1 : value);
        int max = current.getActualMaximum(Calendar.DAY_OF_MONTH);
        current.set(Calendar.DAY_OF_MONTH, Math.min(day, max));
        if (wheels[2] != null) {
            wheels[2].setMaxValue(max);
            wheels[2].setValue(current.get(Calendar.DAY_OF_MONTH));
        }
    }

    private Calendar clamp(Calendar calendar) {
        if (startDate != null && calendar.before(startDate)) {
            return (Calendar) startDate.clone();
        }
        if (endDate != null && calendar.after(endDate)) {
            return (Calendar) endDate.clone();
        }
        return calendar;
    }

    /** The wheels' time as they stand (a value set on a wheel directly reports no change). */
    public Date getTime() {
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && wheels[i].getValue() != value(i)) {
                onWheel(i, wheels[i].getValue());
            }
        }
        return clamp((Calendar) current.clone()).getTime();
    }
}

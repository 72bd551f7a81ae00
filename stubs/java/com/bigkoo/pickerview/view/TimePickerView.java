/*
 * Stand-in for Android-PickerView (not served by the registry): a date/time picker with one
 * NumberPicker wheel for each shown field (year, month, day, hour, minute, second), each value
 * followed by its label. The day wheel follows the chosen month; returnData reports the wheels'
 * time, kept inside the allowed range, to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.configure.PickerOptions;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BasePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar current;

    public TimePickerView(PickerOptions options) {
        super(options);
        current = clamp((Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone());
        current.set(Calendar.MILLISECOND, 0);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheels[i] = wheel(i);
                wheelRow.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
    }

    private NumberPicker wheel(int index) {
        NumberPicker picker = new NumberPicker(options.context);
        int year = current.get(Calendar.YEAR);
        switch (index) {
            case 0:
                picker.setMinValue(options.startDate != null ? options.startDate.get(Calendar.YEAR) : year - 100);
                picker.setMaxValue(options.endDate != null ? options.endDate.get(Calendar.YEAR) : year + 100);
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
        String label = options.labels[index] == null ? "" : options.labels[index];
        String pattern = index >= 3 ? "%02d%s" : "%d%s";
        picker.setFormatter(value -> String.format(Locale.US, pattern, value, label));
        picker.setValue(index == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[index]));
        picker.setOnValueChangedListener((p, oldVal, newVal) -> onWheel(index, newVal));
        return picker;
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
        if (options.startDate != null && calendar.before(options.startDate)) {
            return (Calendar) options.startDate.clone();
        }
        if (options.endDate != null && calendar.after(options.endDate)) {
            return (Calendar) options.endDate.clone();
        }
        return calendar;
    }

    @Override
    public void returnData() {
        // The wheels' values as they stand (a value set on a wheel directly reports no change).
        for (int i = 0; i < FIELDS.length; i++) {
            if (wheels[i] != null && wheels[i].getValue() != (i == 1 ? current.get(Calendar.MONTH) + 1 : current.get(FIELDS[i]))) {
                onWheel(i, wheels[i].getValue());
            }
        }
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(clamp((Calendar) current.clone()).getTime(), null);
        }
    }
}

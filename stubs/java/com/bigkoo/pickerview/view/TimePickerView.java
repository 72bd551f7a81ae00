/*
 * Stand-in for Android-PickerView (not served by the registry): a date/time picker dialog whose
 * wheels are a WheelTime (one per shown field, the day following the month); returnData reports
 * the wheels' time, kept inside the allowed range, to the OnTimeSelectListener.
 */
package com.bigkoo.pickerview.view;

import com.bigkoo.pickerview.configure.PickerOptions;

public class TimePickerView extends BasePickerView {
    private final WheelTime wheelTime;

    public TimePickerView(PickerOptions options) {
        super(options);
        wheelTime = new WheelTime(wheelRow, options.type, options.labels, options.date, options.startDate,
                options.endDate);
    }

    @Override
    public void returnData() {
        if (options.timeSelectListener != null) {
            options.timeSelectListener.onTimeSelect(wheelTime.getTime(), null);
        }
    }
}

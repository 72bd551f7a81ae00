/*
 * Bottom popup for picking a date and time, built in code: a bar with cancel, the title and
 * confirm, over one number wheel for each shown field (year, month, day, hour, minute, second),
 * each value followed by its label. The day wheel follows the chosen month. Confirm closes the
 * popup and reports the picked time, moved into the allowed range if it lies outside it.
 */
package com.ixvera.ui.base.pickerview.view;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.ixvera.ui.base.pickerview.configure.PickerOptions;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Calendar;
import java.util.Locale;

public class TimePickerView extends BottomPopupView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH,
            Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final PickerOptions options;
    private final NumberPicker[] wheels = new NumberPicker[FIELDS.length];
    private Calendar current;

    public TimePickerView(@NonNull PickerOptions options) {
        super(options.context);
        this.options = options;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        current = clamp((Calendar) (options.date != null ? options.date : Calendar.getInstance()).clone());
        if (!options.type[5]) {
            current.set(Calendar.SECOND, 0);
        }
        current.set(Calendar.MILLISECOND, 0);

        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);

        LinearLayout bar = new LinearLayout(getContext());
        bar.setGravity(Gravity.CENTER_VERTICAL);
        TextView cancel = barText("取消", options.cancelColor);
        cancel.setOnClickListener(v -> dismiss());
        TextView title = barText(options.titleText, options.titleColor);
        title.setGravity(Gravity.CENTER);
        TextView submit = barText("确定", options.submitColor);
        submit.setOnClickListener(v -> {
            Calendar picked = clamp((Calendar) current.clone());
            dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(picked.getTime(), v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        for (int i = 0; i < FIELDS.length; i++) {
            if (options.type[i]) {
                wheels[i] = wheel(i);
                row.addView(wheels[i], new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
            }
        }
        root.addView(row);
        addView(root);
    }

    private TextView barText(String text, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(text);
        tv.setTextColor(color);
        tv.setTextSize(16);
        tv.setPadding(dp(16), dp(12), dp(16), dp(12));
        return tv;
    }

    private NumberPicker wheel(int index) {
        NumberPicker picker = new NumberPicker(getContext());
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
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            picker.setTextColor(options.textColorCenter);
        }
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
}

/*
 * Bottom popup for picking a date and time, built in code: a bar with cancel, the title and
 * confirm, over one number wheel for each shown field (year, month, day, hour, minute, second),
 * each value followed by its label: the wheels are the picker stand-in's WheelTime, so the day
 * wheel follows the chosen month. Confirm closes the popup and reports the picked time, moved into
 * the allowed range if it lies outside it.
 */
package com.ixvera.ui.base.pickerview.view;

import android.graphics.Color;
import android.os.Build;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.bigkoo.pickerview.view.WheelTime;
import com.blankj.utilcode.util.ConvertUtils;
import com.ixvera.ui.base.pickerview.configure.PickerOptions;
import com.lxj.xpopup.core.BottomPopupView;

import java.util.Date;

public class TimePickerView extends BottomPopupView {
    private final PickerOptions options;
    private WheelTime wheelTime;

    public TimePickerView(@NonNull PickerOptions options) {
        super(options.context);
        this.options = options;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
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
            Date picked = wheelTime.getTime();
            dismiss();
            if (options.timeSelectListener != null) {
                options.timeSelectListener.onTimeSelect(picked, v);
            }
        });
        bar.addView(cancel);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(submit);
        root.addView(bar);

        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        wheelTime = new WheelTime(row, options.type, options.labels, options.date, options.startDate, options.endDate);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            for (int i = 0; i < row.getChildCount(); i++) {
                ((NumberPicker) row.getChildAt(i)).setTextColor(options.textColorCenter);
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
        tv.setPadding(ConvertUtils.dp2px(16), ConvertUtils.dp2px(12), ConvertUtils.dp2px(16), ConvertUtils.dp2px(12));
        return tv;
    }
}

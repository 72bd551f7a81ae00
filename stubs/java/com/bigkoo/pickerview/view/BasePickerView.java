/*
 * Stand-in for Android-PickerView (not served by the registry): the bottom dialog a picker shows.
 * Its top is the caller's layout (handed to the CustomListener) or a bar with cancel, title and
 * confirm (ids btnCancel, tvTitle, btnSubmit in the bar rv_topbar); the wheels sit below it.
 */
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.graphics.Color;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.ixvera.bigfinsh.R;

/**
 * Builds the picker panel in code, with a top bar or the caller's layout above a row of platform
 * wheels, and shows it as a bottom Dialog. Android-PickerView instead inflates its own layouts
 * and, by default, adds the picker to the activity's decor view rather than a dialog.
 */
public abstract class BasePickerView {
    protected final PickerOptions options;
    protected final LinearLayout contentView;
    protected final LinearLayout wheelRow;
    private final Dialog dialog;
    private TextView titleView;

    protected BasePickerView(PickerOptions options) {
        this.options = options;
        contentView = new LinearLayout(options.context);
        contentView.setOrientation(LinearLayout.VERTICAL);
        contentView.setBackgroundColor(Color.WHITE);
        if (options.layoutRes != 0) {
            View custom = LayoutInflater.from(options.context).inflate(options.layoutRes, contentView, false);
            contentView.addView(custom);
            if (options.customListener != null) {
                options.customListener.customLayout(custom);
            }
        } else {
            contentView.addView(topBar());
        }
        wheelRow = new LinearLayout(options.context);
        wheelRow.setGravity(Gravity.CENTER);
        contentView.addView(wheelRow);

        dialog = new Dialog(options.context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(contentView);
        dialog.setCanceledOnTouchOutside(options.outSideCancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private View topBar() {
        RelativeLayout bar = new RelativeLayout(options.context);
        bar.setId(R.id.rv_topbar);
        TextView cancel = barText(R.id.btnCancel, "取消");
        cancel.setOnClickListener(v -> dismiss());
        titleView = barText(R.id.tvTitle, "");
        TextView submit = barText(R.id.btnSubmit, "确定");
        submit.setOnClickListener(v -> {
            returnData();
            dismiss();
        });
        RelativeLayout.LayoutParams lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_START);
        bar.addView(cancel, lp);
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.CENTER_IN_PARENT);
        bar.addView(titleView, lp);
        lp = new RelativeLayout.LayoutParams(-2, -2);
        lp.addRule(RelativeLayout.ALIGN_PARENT_END);
        bar.addView(submit, lp);
        return bar;
    }

    private TextView barText(int id, String text) {
        TextView tv = new TextView(options.context);
        tv.setId(id);
        tv.setText(text);
        tv.setTextColor(Color.BLACK);
        tv.setTextSize(16);
        int pad = (int) (12 * options.context.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        return tv;
    }

    /** Reports the current wheel values to the builder's listener. */
    public abstract void returnData();

    public void setTitleText(String text) {
        if (titleView != null) {
            titleView.setText(text);
        }
    }

    public View findViewById(int id) {
        return contentView.findViewById(id);
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }
}

/*
 * Bottom sheet with two choices and a cancel row, built in code. A tap on a choice closes the sheet
 * and runs the matching hook; AvatarEditDialog and PhotoCheckDialog name the choices.
 */
package com.ixvera.ui.base.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

abstract class ChoiceDialog extends Dialog {

    ChoiceDialog(Activity activity, String first, String second) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(row(activity, first, this::onFirst));
        panel.addView(row(activity, second, this::onSecond));
        panel.addView(row(activity, "取消", null));
        setContentView(panel);
        Window window = getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(Gravity.BOTTOM);
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
    }

    private TextView row(Activity activity, String text, Runnable action) {
        TextView tv = new TextView(activity);
        int pad = (int) (14 * activity.getResources().getDisplayMetrics().density);
        tv.setPadding(pad, pad, pad, pad);
        tv.setGravity(Gravity.CENTER);
        tv.setTextSize(16);
        tv.setTextColor(action == null ? Color.GRAY : Color.BLACK);
        tv.setText(text);
        tv.setOnClickListener(v -> {
            dismiss();
            if (action != null) {
                action.run();
            }
        });
        return tv;
    }

    abstract void onFirst();

    abstract void onSecond();
}

/*
 * Bottom sheet for changing the avatar, built in code: take a photo (onCamera), pick one from the
 * album (onSelect) or cancel. A tap on a row closes the sheet and runs the matching hook;
 * PhotoCheckDialog is the same sheet with its own two labels.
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

public class AvatarEditDialog extends Dialog {

    public AvatarEditDialog(Activity activity, setClick click) {
        this(activity, "拍照", "从相册选择", click);
    }

    AvatarEditDialog(Activity activity, String first, String second, setClick click) {
        super(activity);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout panel = new LinearLayout(activity);
        panel.setOrientation(LinearLayout.VERTICAL);
        panel.setBackgroundColor(Color.WHITE);
        panel.addView(row(activity, first, () -> click.onCamera()));
        panel.addView(row(activity, second, () -> click.onSelect()));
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

    public interface setClick {
        void onCamera();

        void onSelect();
    }
}

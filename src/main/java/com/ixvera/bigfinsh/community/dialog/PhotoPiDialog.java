/*
 * Bottom dialog with two choices (e.g. "拍照" and "从手机相册选择") and "取消". Tapping a choice
 * closes the dialog and reports it to setClick as onSelectTop1 or onSelectTop2; "取消" only
 * closes it.
 */
package com.ixvera.bigfinsh.community.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * onSelectTop1 answers to top1 and onSelectTop2 to top2, in the order the rows are stacked; "取消"
 * reports nothing.
 */
public class PhotoPiDialog extends Dialog {
    private final String top1;
    private final String top2;
    /**
     * Told which choice row was tapped, and only after dismiss() has been called for that tap.
     */
    private final setClick click;

    public PhotoPiDialog(Activity activity, String top1, String top2, setClick click) {
        super(activity);
        this.top1 = top1;
        this.top2 = top2;
        this.click = click;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Android throws if a window feature is requested after content has been added, so this
        // has to come before setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        LinearLayout root = new LinearLayout(getContext());
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        // Each choice row dismisses first and reports second, so the callback runs while the
        // dialog is already closing.
        root.addView(item(top1, v -> {
            dismiss();
            click.onSelectTop1();
        }));
        // A grey separator goes between the rows, so there are two separators for three rows.
        root.addView(line());
        root.addView(item(top2, v -> {
            dismiss();
            click.onSelectTop2();
        }));
        root.addView(line());
        root.addView(item("取消", v -> dismiss()));
        setContentView(root);
        Window window = getWindow();
        // The transparent window background, full width, wrapped height and bottom gravity
        // together make the white rows sit as a sheet along the bottom edge.
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            window.setGravity(Gravity.BOTTOM);
        }
    }

    private TextView item(String text, View.OnClickListener listener) {
        TextView view = new TextView(getContext());
        view.setText(text);
        view.setTextSize(16);
        view.setTextColor(Color.parseColor("#333333"));
        view.setGravity(Gravity.CENTER);
        // Puts 15 dp of padding on every side, converted to pixels by dp().
        int pad = dp(15);
        view.setPadding(pad, pad, pad, pad);
        view.setOnClickListener(listener);
        return view;
    }

    private View line() {
        View view = new View(getContext());
        view.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // The separator is 1 pixel high, not 1 dp, so it stays a hairline at any density.
        view.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1));
        return view;
    }

    /**
     * Rounds to the nearest pixel: at density 2.75, 15 dp gives 41.25 + 0.5 = 41.75, which the
     * cast cuts to 41.
     */
    private int dp(int value) {
        return (int) (value * getContext().getResources().getDisplayMetrics().density + 0.5f);
    }

    public interface setClick {
        void onSelectTop1();

        void onSelectTop2();
    }
}

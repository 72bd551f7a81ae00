/*
 * Centre popup, built in code, that sends the user to the WeChat official account: a title, a
 * message, "取消" (closes it) and "打开微信" (closes it and opens WeChat, or says it is not
 * installed). BindWXGZHDialog and JumpWXGZHDialog give the words.
 */
package com.ixvera.bigfinsh.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ConvertUtils;
import com.lxj.xpopup.core.CenterPopupView;

/**
 * Builds the whole popup in onCreate with no layout resource: a rounded white panel holds the
 * title, the message and a row of two buttons, and the panel goes into the centre popup. The words
 * come only from the constructor, so each subclass fixes them once. Both buttons dismiss the popup
 * first. The open button then asks the package manager for WeChat's launch intent and either
 * starts it in a new task or shows a short toast.
 */
abstract class WXGZHPopup extends CenterPopupView {
    private final String title;
    private final String message;

    WXGZHPopup(Context context, String title, String message) {
        super(context);
        this.title = title;
        this.message = message;
    }

    @Override
    protected void onCreate() {
        LinearLayout panel = new LinearLayout(getContext());
        panel.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        // dp2px turns each design size into pixels for the screen's density, so corners and
        // padding keep their look across densities.
        bg.setCornerRadius(ConvertUtils.dp2px(10));
        panel.setBackground(bg);
        panel.setPadding(ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(20), ConvertUtils.dp2px(12));

        TextView tvTitle = text(title, 17, Color.BLACK);
        tvTitle.setGravity(Gravity.CENTER);
        panel.addView(tvTitle);
        TextView tvMessage = text(message, 14, Color.DKGRAY);
        tvMessage.setPadding(0, ConvertUtils.dp2px(12), 0, ConvertUtils.dp2px(16));
        panel.addView(tvMessage);

        LinearLayout buttons = new LinearLayout(getContext());
        TextView tvCancel = text("取消", 15, Color.GRAY);
        TextView tvOpen = text("打开微信", 15, Color.parseColor("#07C160"));
        for (TextView tv : new TextView[]{tvCancel, tvOpen}) {
            tv.setGravity(Gravity.CENTER);
            tv.setPadding(0, ConvertUtils.dp2px(10), 0, ConvertUtils.dp2px(10));
            // Width 0 with weight 1 on both buttons splits the row into equal halves whatever each
            // label's length.
            buttons.addView(tv, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
        panel.addView(buttons);
        addView(panel);

        tvCancel.setOnClickListener(v -> dismiss());
        tvOpen.setOnClickListener(v -> {
            dismiss();
            // Null when no app with this package can be launched; the branch below turns that into
            // the install hint.
            Intent intent = getContext().getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
            if (intent == null) {
                Toast.makeText(getContext(), "请您先安装微信", Toast.LENGTH_SHORT).show();
            } else {
                // NEW_TASK lets the start work even when the popup's context is not an activity.
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                getContext().startActivity(intent);
            }
        });
    }

    /**
     * setTextSize with one argument takes scaled pixels, so 17 here follows the user's font size
     * setting.
     */
    private TextView text(String s, int sp, int color) {
        TextView tv = new TextView(getContext());
        tv.setText(s);
        tv.setTextSize(sp);
        tv.setTextColor(color);
        return tv;
    }
}

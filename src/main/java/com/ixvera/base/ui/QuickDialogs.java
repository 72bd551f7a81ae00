/*
 * Builds the confirm dialogs and the progress dialog that QuickActivity and QuickFragment show:
 * plain android.app.Dialog windows laid out in code on a white rounded card. Colour arguments are
 * colour resource ids; 0 keeps the default colour (or no background for the button slots).
 * Every button dismisses its dialog first and then calls the listener.
 */
package com.ixvera.base.ui;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

/**
 * Static factories only, package-private, reached by QuickActivity from the same package; the
 * private constructor keeps it from being instantiated.
 */
final class QuickDialogs {

    private QuickDialogs() {
    }

    /**
     * Assembles the card top to bottom (title, message, divider, button row), wires the buttons,
     * then shows it. The returned dialog is already on screen, which is why callers keep it so
     * they can dismiss it later.
     */
    static Dialog twoBtn(Context context, String title, String message, String leftBtn, String rightBtn,
                         int leftColor, int rightColor, int leftBg, int rightBg, int titleColor, int messageColor,
                         boolean showTitle, boolean tip, QuickActivity.IDialogListener listener,
                         DialogInterface.OnDismissListener dismissListener) {
        // Captured by both button lambdas below, which close it on click.
        Dialog dialog = new Dialog(context);
        LinearLayout card = card(context);
        addTexts(context, card, title, message, titleColor, messageColor, showTitle, tip);

        LinearLayout buttons = new LinearLayout(context);
        buttons.setOrientation(LinearLayout.HORIZONTAL);
        // The left button's default colour is grey and the right one's is dark, so the right
        // button reads as the main action.
        TextView left = button(context, leftBtn, leftColor, leftBg, Color.parseColor("#999999"));
        TextView right = button(context, rightBtn, rightColor, rightBg, Color.parseColor("#333333"));
        // Width 0 with weight 1 on both buttons splits the row into two equal halves.
        buttons.addView(left, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, dp(context, 48), 1));
        card.addView(line(context));
        card.addView(buttons);

        left.setOnClickListener(v -> {
            // Dismisses before calling the listener, so the listener never sees this dialog still
            // open.
            dialog.dismiss();
            if (listener != null) listener.leftClick();
        });
        right.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.rightClick();
        });
        // Also runs when the dialog is closed with back or by a touch outside it, because
        // two-button dialogs are always cancelable.
        if (dismissListener != null) dialog.setOnDismissListener(dismissListener);
        // Always cancelable: back or an outside touch closes the dialog without calling leftClick
        // or rightClick.
        show(dialog, card, true);
        return dialog;
    }

    /**
     * Unlike twoBtn, the caller chooses whether the dialog can be cancelled; with cancelable
     * false, only the button or a call to dismiss() closes it.
     */
    static Dialog oneBtn(Context context, String title, String message, String confirmBtn,
                         int btnColor, int btnBg, int titleColor, int messageColor,
                         boolean showTitle, boolean cancelable, boolean tip,
                         QuickActivity.IOneDialogListener listener) {
        Dialog dialog = new Dialog(context);
        LinearLayout card = card(context);
        addTexts(context, card, title, message, titleColor, messageColor, showTitle, tip);
        TextView btn = button(context, confirmBtn, btnColor, btnBg, Color.parseColor("#333333"));
        card.addView(line(context));
        // A single full-width button, 48dp high, the same height as the two-button row.
        card.addView(btn, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, dp(context, 48)));
        btn.setOnClickListener(v -> {
            dialog.dismiss();
            if (listener != null) listener.clickListener();
        });
        show(dialog, card, cancelable);
        return dialog;
    }

    /**
     * Has no buttons and is not cancelable, so only a dismiss from the caller
     * (QuickActivity.hideProgress) closes it. It skips show(), so the window is not widened to 80%
     * and wraps the card.
     */
    static Dialog progress(Context context, String message) {
        Dialog dialog = new Dialog(context);
        LinearLayout card = card(context);
        // Centres both the spinner and the message under it horizontally.
        card.setGravity(Gravity.CENTER_HORIZONTAL);
        int pad = dp(context, 20);
        card.setPadding(pad, pad, pad, pad);
        card.addView(new ProgressBar(context));
        TextView text = new TextView(context);
        text.setText(message);
        text.setTextColor(Color.parseColor("#333333"));
        text.setPadding(0, dp(context, 10), 0, 0);
        // A null or empty message hides the text, leaving only the spinner.
        text.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
        card.addView(text);
        // Android requires window features to be requested before content is set, so this has to
        // come before setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(card);
        dialog.setCancelable(false);
        if (dialog.getWindow() != null) {
            // A transparent window background lets the card's rounded corners show instead of a
            // rectangular frame.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
        dialog.show();
        return dialog;
    }

    /**
     * The title is added only when showTitle is true and the title is non-empty. The message view
     * is always added, even for a null or empty message, so it still takes up its padding.
     */
    private static void addTexts(Context context, LinearLayout card, String title, String message,
                                 int titleColor, int messageColor, boolean showTitle, boolean tip) {
        int pad = dp(context, 20);
        // Example: showTitle true with title "" adds no title view, and the message then sits
        // directly at the top of the card.
        if (showTitle && !TextUtils.isEmpty(title)) {
            TextView titleView = new TextView(context);
            titleView.setText(title);
            titleView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
            titleView.setGravity(Gravity.CENTER);
            titleView.setTextColor(color(context, titleColor, Color.parseColor("#333333")));
            titleView.setPadding(pad, pad, pad, 0);
            card.addView(titleView);
        }
        TextView messageView = new TextView(context);
        messageView.setText(message);
        messageView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        // The tip variants are longer notices, read left-aligned; the plain ones are centred.
        messageView.setGravity(tip ? Gravity.START : Gravity.CENTER);
        messageView.setTextColor(color(context, messageColor, Color.parseColor("#666666")));
        messageView.setPadding(pad, pad, pad, pad);
        card.addView(messageView);
    }

    /**
     * colorRes 0 falls back to defColor; bgRes 0 leaves the button with no background, so the
     * card's white shows through.
     */
    private static TextView button(Context context, String text, int colorRes, int bgRes, int defColor) {
        TextView btn = new TextView(context);
        btn.setText(text);
        btn.setGravity(Gravity.CENTER);
        btn.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        btn.setTextColor(color(context, colorRes, defColor));
        if (bgRes != 0) btn.setBackgroundColor(ContextCompat.getColor(context, bgRes));
        return btn;
    }

    private static View line(Context context) {
        View line = new View(context);
        line.setBackgroundColor(Color.parseColor("#EEEEEE"));
        // One pixel high, not 1dp, so the divider stays a hairline on every density.
        line.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 1));
        return line;
    }

    /**
     * The white 10dp-radius background is the only visible frame, since the window behind it is
     * made transparent.
     */
    private static LinearLayout card(Context context) {
        LinearLayout card = new LinearLayout(context);
        card.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(context, 10));
        card.setBackground(bg);
        return card;
    }

    /**
     * Shared by both confirm dialogs. The feature request has to come before setContentView, and
     * setLayout is applied to the window once the content is set.
     */
    private static void show(Dialog dialog, View content, boolean cancelable) {
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(content);
        dialog.setCancelable(cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            // 80% of the current display width: a 1080 px wide screen gives an 864 px dialog,
            // while the height wraps the card.
            int width = (int) (content.getResources().getDisplayMetrics().widthPixels * 0.8f);
            window.setLayout(width, android.view.ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.show();
    }

    /**
     * 0 means "no resource", so the default is used without looking anything up.
     */
    private static int color(Context context, int colorRes, int defColor) {
        return colorRes == 0 ? defColor : ContextCompat.getColor(context, colorRes);
    }

    /**
     * Same rounding as QuickActionBar.dp; package-visible because QuickActivity uses it for the
     * title-bar height and top margins.
     */
    static int dp(Context context, int value) {
        return (int) (value * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}

/*
 * The default title bar that QuickActivity puts above a screen's layout when the screen keeps
 * isLoadDefaultTitleBar() true: a back icon on the left, the title in the middle, and on the
 * right an optional text and an optional icon. The setters return the bar so calls can be
 * chained; the right text and icon stay hidden until something is set on them.
 */
package com.ixvera.base.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.ixvera.base.R;

/**
 * Built entirely in code on a RelativeLayout, so the title is centred on the whole bar, whatever
 * the widths of the back icon and the right-hand views.
 */
public class QuickActionBar extends RelativeLayout {

    /**
     * All four child views are created once in the constructor; the getters hand out these same
     * instances.
     */
    private final ImageView leftRes;
    private final TextView centerTxt;
    private final TextView rightTxt;
    private final ImageView rightRes;

    /**
     * Only a Context constructor exists, so the bar is created in code, as QuickActivity does, and
     * cannot be inflated from XML.
     */
    public QuickActionBar(Context context) {
        super(context);
        setBackgroundColor(Color.WHITE);
        // One 44dp size serves the back icon's square, the right container's height and the right
        // icon's square, matching the 44dp row QuickActivity gives the bar.
        int height = dp(44);

        leftRes = new ImageView(context);
        leftRes.setImageResource(R.mipmap.ic_back_black);
        leftRes.setScaleType(ImageView.ScaleType.CENTER);
        // The icon has no text, so this description is what accessibility services read out.
        leftRes.setContentDescription("返回");
        // A square height × height touch area, larger than the icon itself, since ScaleType.CENTER
        // does not stretch the image.
        LayoutParams lp = new LayoutParams(height, height);
        lp.addRule(ALIGN_PARENT_LEFT);
        lp.addRule(CENTER_VERTICAL);
        addView(leftRes, lp);

        centerTxt = new TextView(context);
        centerTxt.setTextColor(Color.parseColor("#333333"));
        centerTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 17);
        centerTxt.setSingleLine(true);
        centerTxt.setGravity(Gravity.CENTER);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        lp.addRule(CENTER_IN_PARENT);
        addView(centerTxt, lp);

        // Holds the right text followed by the right icon; while both are GONE it wraps to zero
        // width.
        LinearLayout right = new LinearLayout(context);
        right.setOrientation(LinearLayout.HORIZONTAL);
        right.setGravity(Gravity.CENTER_VERTICAL);
        lp = new LayoutParams(LayoutParams.WRAP_CONTENT, height);
        lp.addRule(ALIGN_PARENT_RIGHT);
        lp.addRule(CENTER_VERTICAL);
        addView(right, lp);

        rightTxt = new TextView(context);
        rightTxt.setTextColor(Color.parseColor("#333333"));
        rightTxt.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        rightTxt.setGravity(Gravity.CENTER);
        rightTxt.setPadding(dp(12), 0, dp(12), 0);
        // GONE rather than INVISIBLE, so the text takes no space until setRightText is called.
        rightTxt.setVisibility(GONE);
        right.addView(rightTxt, new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, height));

        rightRes = new ImageView(context);
        rightRes.setScaleType(ImageView.ScaleType.CENTER);
        rightRes.setVisibility(GONE);
        right.addView(rightRes, new LinearLayout.LayoutParams(height, height));
    }

    /**
     * Rounds to the nearest pixel: 12dp at density 2.625 is 31.5, plus 0.5 is 32.0, cast to 32 px.
     */
    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }

    public QuickActionBar setCenterText(String text) {
        centerTxt.setText(text);
        return this;
    }

    /**
     * Shows the text even when it is empty, because visibility is set unconditionally.
     */
    public QuickActionBar setRightText(String text) {
        rightTxt.setText(text);
        rightTxt.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Takes an ARGB colour value; setRightTextColorRes below takes a colour resource id instead.
     */
    public QuickActionBar setRightTextColor(int color) {
        rightTxt.setTextColor(color);
        return this;
    }

    public QuickActionBar setRightTextColorRes(int colorRes) {
        rightTxt.setTextColor(ContextCompat.getColor(getContext(), colorRes));
        return this;
    }

    /**
     * Shows the icon next to any right text; the text stays visible if it was set.
     */
    public QuickActionBar setRightRes(int resId) {
        rightRes.setImageResource(resId);
        rightRes.setVisibility(VISIBLE);
        return this;
    }

    /**
     * Sets the listener on both the right text and the right icon.
     */
    public QuickActionBar setRightOnClickListener(View.OnClickListener listener) {
        // A GONE view gets no clicks, so only the parts that have been shown respond.
        rightTxt.setOnClickListener(listener);
        rightRes.setOnClickListener(listener);
        return this;
    }

    /**
     * QuickActivity sets finish() as this icon's click listener; setting another listener replaces
     * that one.
     */
    public ImageView getLeftRes() {
        return leftRes;
    }

    public ImageView getRightRes() {
        return rightRes;
    }

    public TextView getRightTxt() {
        return rightTxt;
    }
}

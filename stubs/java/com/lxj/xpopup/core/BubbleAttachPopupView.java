/*
 * Stand-in for XPopup (not served by the registry). A rounded bubble placed just below the view
 * given to XPopup.Builder.atView (above it when there is no room below), its edge lined up with
 * the anchor's nearer side and shifted by offsetX. Centered when there is no anchor.
 */
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;

public class BubbleAttachPopupView extends BasePopupView {

    private final GradientDrawable mBubble = new GradientDrawable();
    private int mArrowHeight;

    public BubbleAttachPopupView(@NonNull Context context) {
        super(context);
        mBubble.setColor(0xFFFFFFFF);
        setBackground(mBubble);
    }

    /** The gap between the anchor and the bubble. */
    public BubbleAttachPopupView setArrowHeight(int height) {
        mArrowHeight = height;
        return this;
    }

    public BubbleAttachPopupView setArrowWidth(int width) {
        return this;
    }

    public BubbleAttachPopupView setBubbleRadius(int radius) {
        mBubble.setCornerRadius(radius);
        return this;
    }

    public BubbleAttachPopupView setBubbleBgColor(int color) {
        mBubble.setColor(color);
        return this;
    }

    @Override
    protected FrameLayout.LayoutParams createPopupLayoutParams() {
        View anchor = popupInfo.atView;
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                anchor == null ? Gravity.CENTER : Gravity.TOP | Gravity.START);
    }

    @Override
    protected void onHostLayout(ViewGroup host) {
        View anchor = popupInfo.atView;
        if (anchor == null) {
            return;
        }
        int[] anchorPos = new int[2];
        int[] hostPos = new int[2];
        anchor.getLocationOnScreen(anchorPos);
        host.getLocationOnScreen(hostPos);
        int anchorX = anchorPos[0] - hostPos[0];
        int anchorY = anchorPos[1] - hostPos[1];
        int width = getMeasuredWidth();
        int height = getMeasuredHeight();
        boolean rightHalf = anchorX + anchor.getWidth() / 2 > host.getWidth() / 2;
        int x = (rightHalf ? anchorX + anchor.getWidth() - width : anchorX) + popupInfo.offsetX;
        x = Math.max(0, Math.min(x, host.getWidth() - width));
        int y = anchorY + anchor.getHeight() + mArrowHeight;
        if (y + height > host.getHeight()) {
            y = Math.max(0, anchorY - height - mArrowHeight);
        }
        layout(x, y, x + width, y + height);
    }
}

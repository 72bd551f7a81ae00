/*
 * TextView for agreement notices: setTitle shows a text and turns each given link substring (e.g.
 * "《隐私政策》") into an underlined clickable span in the given colour; a tap reports the link's
 * index and text to the ProtocolClickeListner.
 */
package com.ixvera.bigfinsh.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

public class MyDrawableTextView extends AppCompatTextView {
    /**
     * Listener that taps report to; it may be null. It is read at tap time, so it can be set
     * before or after setTitle.
     */
    private ProtocolClickeListner protocolClickeListner;

    public MyDrawableTextView(Context context) {
        super(context);
    }

    public MyDrawableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyDrawableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Example: text "阅读《用户协议》和《隐私政策》" with links "《用户协议》" and "《隐私政策》" gives a span over [2, 8)
     * reporting index 0 and one over [9, 15) reporting index 1. A link not found in text is
     * skipped, but later links keep their position in links as their index.
     */
    public void setTitle(Activity activity, int color, String text, String... links) {
        SpannableString span = new SpannableString(text);
        for (int i = 0; i < links.length; i++) {
            final int index = i;
            final String title = links[i];
            // indexOf marks only the first occurrence, so a link repeated in text is clickable
            // once, and two equal links cover the same range.
            int start = text.indexOf(title);
            if (start < 0) {
                continue;
            }
            span.setSpan(new ClickableSpan() {
                @Override
                public void onClick(View widget) {
                    // A tap with no listener set does nothing.
                    if (protocolClickeListner != null) {
                        protocolClickeListner.protocol(index, title);
                    }
                }

                @Override
                public void updateDrawState(TextPaint ds) {
                    // Replaces the default link colour with the caller's colour and keeps the
                    // underline.
                    ds.setColor(color);
                    ds.setUnderlineText(true);
                }
            }, start, start + title.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        setText(span);
        // Without LinkMovementMethod the TextView does not pass taps to its ClickableSpans, so
        // onClick would never run.
        setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped link from showing a coloured selection
        // background.
        setHighlightColor(Color.TRANSPARENT);
    }

    public void setProtocolClickeListner(ProtocolClickeListner listener) {
        // Replaces any earlier listener; passing null stops taps from being reported.
        this.protocolClickeListner = listener;
    }

    public interface ProtocolClickeListner {
        void protocol(int index, String title);
    }
}

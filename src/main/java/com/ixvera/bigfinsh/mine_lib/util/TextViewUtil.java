/*
 * Text helpers for the pay dialogs: a price text whose tail (the decimals) is drawn in another
 * size.
 */
package com.ixvera.bigfinsh.mine_lib.util;

import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

public class TextViewUtil {

    /**
     * Returns text with the characters from start (inclusive) to end (exclusive) drawn at sp
     * scaled pixels, converted to pixels with the context's display metrics.
     */
    public static SpannableString getSizeSpanSpToPx(Context context, String text, int start, int end, int sp) {
        SpannableString span = new SpannableString(text);
        int px = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics());
        span.setSpan(new AbsoluteSizeSpan(px), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }
}

/*
 * Text helper: a text whose characters start..end are drawn at a given size in sp.
 */
package com.tencent.qcloud.tuikit.tuichat.util;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.AbsoluteSizeSpan;
import android.util.TypedValue;

public class TextViewUtil {

    /**
     * The sp value is turned into pixels using the display's scaled density and then rounded; for
     * example, 14 sp at a scale of 2 gives 28 px.
     */
    public static SpannableString getSizeSpanSpToPx(Context context, String text, int start, int end, int sp) {
        SpannableString spannable = new SpannableString(text);
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, sp,
                context.getResources().getDisplayMetrics()));
        // start is raised to at least 0 and end is cut to the text length, with end exclusive;
        // start must still not exceed the clamped end, or setSpan throws.
        spannable.setSpan(new AbsoluteSizeSpan(px), Math.max(0, start), Math.min(end, text.length()),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }
}

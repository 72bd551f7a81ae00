/*
 * Stand-in for ShadowLayout (com.lihang, not served by the registry): the layouts only use it as
 * a container around an item, so it is a plain FrameLayout without the drawn shadow.
 */
package com.lihang;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class ShadowLayout extends FrameLayout {
    public ShadowLayout(Context context) {
        super(context);
    }

    public ShadowLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

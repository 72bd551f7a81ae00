/*
 * getScreenWidth gives the screen width in pixels for the given context.
 */
package com.ixvera.base.utils;

import android.content.Context;

public class ScreenUtils {

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}

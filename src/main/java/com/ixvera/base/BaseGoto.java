/*
 * Shared navigation shortcuts. toWebView opens the in-app web page screen (WebViewActivity) with
 * the page title under "title" and the address under "link"; the colour, back-icon and flag
 * arguments are the title-bar styling the callers pass, which that screen does not read (its
 * title bar is the default one).
 */
package com.ixvera.base;

import android.app.Activity;
import android.content.Intent;

import com.ixvera.ui.base.WebViewActivity;

public class BaseGoto {

    public static void toWebView(Activity activity, String title, String url, int titleBarColorRes,
                                 int backIconRes, boolean showTitleBar) {
        Intent intent = new Intent(activity, WebViewActivity.class);
        intent.putExtra("title", title);
        intent.putExtra("link", url);
        activity.startActivity(intent);
    }
}

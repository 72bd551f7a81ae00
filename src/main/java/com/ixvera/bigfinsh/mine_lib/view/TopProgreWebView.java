/*
 * The mine module's web view with a progress bar along its top edge; it shows the HTML text the
 * server sends through loadTextContent, as com.ixvera.ui.base.TopProgressWebView does.
 */
package com.ixvera.bigfinsh.mine_lib.view;

import android.content.Context;
import android.util.AttributeSet;

import com.ixvera.ui.base.TopProgressWebView;

public class TopProgreWebView extends TopProgressWebView {

    public TopProgreWebView(Context context) {
        super(context);
    }

    public TopProgreWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

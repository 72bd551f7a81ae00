/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). What the layout asks of its
 * header and footer: their view, the theme colours, and the state to show.
 */
package com.scwang.smartrefresh.layout.api;

import android.view.View;

import com.scwang.smartrefresh.layout.constant.RefreshState;

public interface RefreshInternal {

    View getView();

    /** colors[0] is the background, colors[1] (if given) the text. */
    void setPrimaryColors(int... colors);

    void onStateChanged(RefreshLayout layout, RefreshState newState);

    /** Shows how the refresh or load ended. */
    void onFinish(RefreshLayout layout, boolean success);
}

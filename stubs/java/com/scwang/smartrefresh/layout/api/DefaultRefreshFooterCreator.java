/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). Makes the footer of every
 * layout that has none (set once through SmartRefreshLayout.setDefaultRefreshFooterCreator).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshFooterCreator {

    RefreshFooter createRefreshFooter(Context context, RefreshLayout layout);
}

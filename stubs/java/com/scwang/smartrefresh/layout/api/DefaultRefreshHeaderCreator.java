/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). Makes the header of every
 * layout that has none (set once through SmartRefreshLayout.setDefaultRefreshHeaderCreator).
 */
package com.scwang.smartrefresh.layout.api;

import android.content.Context;

public interface DefaultRefreshHeaderCreator {

    RefreshHeader createRefreshHeader(Context context, RefreshLayout layout);
}

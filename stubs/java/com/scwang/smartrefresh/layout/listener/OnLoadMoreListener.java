/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). Called when loading more
 * starts (the user released the pulled footer at the end of the content).
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnLoadMoreListener {

    void onLoadMore(@NonNull RefreshLayout refreshLayout);
}

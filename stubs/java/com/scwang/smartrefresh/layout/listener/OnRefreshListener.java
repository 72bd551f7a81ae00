/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). Called when a refresh starts
 * (the user released the pulled header, or autoRefresh).
 */
package com.scwang.smartrefresh.layout.listener;

import androidx.annotation.NonNull;

import com.scwang.smartrefresh.layout.api.RefreshLayout;

public interface OnRefreshListener {

    void onRefresh(@NonNull RefreshLayout refreshLayout);
}

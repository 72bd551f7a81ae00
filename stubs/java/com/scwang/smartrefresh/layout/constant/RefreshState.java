/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). The states the layout passes
 * through while the user pulls, refreshes and loads more; the header and footer show them.
 */
package com.scwang.smartrefresh.layout.constant;

public enum RefreshState {
    None,
    PullDownToRefresh,
    ReleaseToRefresh,
    Refreshing,
    RefreshFinish,
    PullUpToLoad,
    ReleaseToLoad,
    Loading,
    LoadFinish
}

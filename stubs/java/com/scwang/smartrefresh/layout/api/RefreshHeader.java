/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). A view shown above the content
 * while the user pulls down and while the refresh runs.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshHeader extends RefreshInternal {
}

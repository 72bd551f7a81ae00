/*
 * Stand-in for SmartRefreshLayout 1.x (not served by the registry). A view shown below the content
 * while the user pulls up and while more items load; it also tells when there is no more data.
 */
package com.scwang.smartrefresh.layout.api;

public interface RefreshFooter extends RefreshInternal {

    void setNoMoreData(boolean noMoreData);
}

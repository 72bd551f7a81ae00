package com.ixvera.ui.base.event;

//刷新收藏全部页面
public class RefreshCollectAllEvent {
}

/*
 * Stand-in for TUICore (not served by the registry). Told how a kit call ended: its result, or the
 * module, code and message of its error. Both do nothing unless overridden.
 */
package com.tencent.qcloud.tuicore.component.interfaces;

public abstract class IUIKitCallback<T> {

    public void onSuccess(T data) {
    }

    public void onError(String module, int errCode, String errMsg) {
    }
}

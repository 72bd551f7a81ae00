/*
 * Stand-in for TUICore (not served by the registry). Told how a TUICore call without a result
 * ended.
 */
package com.tencent.qcloud.tuicore.interfaces;

public abstract class TUICallback {

    public abstract void onSuccess();

    public abstract void onError(int errorCode, String errorMessage);
}

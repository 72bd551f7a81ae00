/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and lacks calls the app makes).
 * Told how a call without a result ended.
 */
package com.tencent.imsdk.v2;

public interface V2TIMCallback {

    void onSuccess();

    void onError(int code, String desc);
}

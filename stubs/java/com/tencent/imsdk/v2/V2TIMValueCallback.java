/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Told the result of a call, or its error.
 */
package com.tencent.imsdk.v2;

public interface V2TIMValueCallback<T> {

    void onSuccess(T t);

    void onError(int code, String desc);
}

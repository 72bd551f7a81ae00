/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Told how sending a message ended, and how
 * far an upload has got.
 */
package com.tencent.imsdk.v2;

public interface V2TIMSendCallback<T> extends V2TIMValueCallback<T> {

    void onProgress(int progress);
}

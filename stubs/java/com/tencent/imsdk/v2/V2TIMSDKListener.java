/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). Listens for the IM connection's events; the
 * in-memory IM has no other device that could take the account over, so none is ever sent.
 */
package com.tencent.imsdk.v2;

public abstract class V2TIMSDKListener {

    public void onKickedOffline() {
    }
}

/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). The data of a custom message (the app puts
 * JSON in it).
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;

    V2TIMCustomElem(byte[] data) {
        this.data = data;
    }

    public byte[] getData() {
        return data;
    }
}

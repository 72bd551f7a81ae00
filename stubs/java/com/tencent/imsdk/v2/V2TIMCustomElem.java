/*
 * Stand-in for the Tencent IM SDK (the served 5.1.62 is native and too old). The data of a custom message (the app puts
 * JSON in it), with the description and extension it was made with.
 */
package com.tencent.imsdk.v2;

public class V2TIMCustomElem {

    private final byte[] data;
    private final String description;
    private final byte[] extension;

    V2TIMCustomElem(byte[] data, String description, byte[] extension) {
        this.data = data;
        this.description = description;
        this.extension = extension;
    }

    public byte[] getData() {
        return data;
    }

    public String getDescription() {
        return description;
    }

    public byte[] getExtension() {
        return extension;
    }
}

/*
 * Stand-in for the ZIM face verification SDK (com.alipay.face, not on any registry): gives the
 * ZIMFacade a verification runs through.
 */
package com.alipay.face.api;

import android.content.Context;

public final class ZIMFacadeBuilder {
    private ZIMFacadeBuilder() {
    }

    public static ZIMFacade create(Context context) {
        return new ZIMFacade();
    }
}

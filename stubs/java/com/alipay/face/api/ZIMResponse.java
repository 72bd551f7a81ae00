/*
 * Stand-in for the ZIM face verification SDK (com.alipay.face, not on any registry): the outcome
 * of a verification; code 1000 means passed, and lastBitmap is the last captured frame.
 */
package com.alipay.face.api;

import android.graphics.Bitmap;

public class ZIMResponse {
    public int code;
    public String reason;
    public Bitmap lastBitmap;
}

/*
 * Stand-in for the ZIM face verification SDK (com.alipay.face, not on any registry): receives the
 * outcome of a verification.
 */
package com.alipay.face.api;

public interface ZIMCallback {
    boolean response(ZIMResponse response);
}

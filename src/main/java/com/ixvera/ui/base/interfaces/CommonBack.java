/*
 * Result callback that presenters hand their screens: getSucc with the parsed payload, or
 * getError with a code and a message.
 */
package com.ixvera.ui.base.interfaces;

public interface CommonBack<T> {
    void getSucc(T data);

    void getError(int code, String msg);
}

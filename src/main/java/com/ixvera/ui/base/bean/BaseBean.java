/*
 * The server's reply envelope {code, msg, data}, parsed by the network layer into the callback's
 * type. A reply succeeded when code is 1; data carries the payload of type T and msg the server's
 * message, which callers show or test themselves (e.g. "token过期").
 */
package com.ixvera.ui.base.bean;

import java.io.Serializable;

public class BaseBean<T> implements Serializable {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public boolean isSucc() {
        return code == 1;
    }

    /**
     * Same test as isSucc(). The flag is what some callers pass; neither form shows a message, the
     * callers handle the failure branch themselves.
     */
    public boolean isSucc(boolean flag) {
        return isSucc();
    }
}

/*
 * EventBus message keyed by a string ("USERINFOREFRESH", "home_data", "0x147", ...) that can carry
 * a payload of type T plus a code and a user id, all optional.
 */
package com.ixvera.ui.base.bean;

public class MessageEvent<T> {
    private final String key;
    private T data;
    private String code;
    private String user_id;

    public MessageEvent(String key) {
        this.key = key;
    }

    public MessageEvent(String key, T data) {
        this.key = key;
        this.data = data;
    }

    public MessageEvent(String key, T data, String code) {
        this(key, data);
        this.code = code;
    }

    public MessageEvent(String key, T data, String code, String user_id) {
        this(key, data, code);
        this.user_id = user_id;
    }

    public String getKey() {
        return key;
    }

    public T getData() {
        return data;
    }

    public String getCode() {
        return code;
    }

    public String getUser_id() {
        return user_id;
    }
}

/*
 * The API envelope without its data: code (1 means success) and msg. Read by Gson into public
 * fields, which callers use directly.
 */
package com.ixvera.network.noHttp.bean;

public class BaseResponse {
    public int code;
    public String msg;
}

/*
 * Result callback of a ProRequest. Callers always subclass it anonymously, e.g.
 * new ICallback<BaseBean<UserInfo>>() {...}, so ProRequest reads T from the generic superclass and
 * parses the reply into it (String gets the raw body). Both methods run on the main thread.
 */
package com.ixvera.network.noHttp.core;

public abstract class ICallback<T> {

    public abstract void onSuccess(T data);

    /** code is the HTTP status for an HTTP error, -1 for an IO failure or an unreadable reply. */
    public abstract void onFail(int code, String msg);
}

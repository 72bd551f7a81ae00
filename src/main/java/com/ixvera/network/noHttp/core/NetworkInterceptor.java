/*
 * Sees the raw body of every reply before it is parsed for the callback; registered through
 * NetSetting.addNetworkInterceptor. Called on the network thread.
 */
package com.ixvera.network.noHttp.core;

public interface NetworkInterceptor {

    void interceptor(String body);
}

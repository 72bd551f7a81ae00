/*
 * Global settings of the network layer, set up once in the Application: the headers sent with
 * every request and the interceptors that see every raw reply. The headers map is kept by
 * reference and read at each request, so the owner of the map (CommonConfig) can change its
 * entries later, e.g. put the token after login, and later requests send them.
 */
package com.ixvera.network.noHttp.core;

import android.app.Application;

import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetSetting {
    private static final NetSetting INSTANCE = new NetSetting();

    private Application application;
    private Map<String, String> headers;
    private final List<NetworkInterceptor> interceptors = new CopyOnWriteArrayList<>();

    private NetSetting() {
    }

    public static NetSetting getInstance() {
        return INSTANCE;
    }

    /** Only records the application; the HTTP client itself is made on first use by CallServer. */
    public void init(Application application) {
        this.application = application;
    }

    public void setHeaders(Map<String, String> headers) {
        this.headers = headers;
    }

    public Map<String, String> getHeaders() {
        return headers;
    }

    public void addNetworkInterceptor(NetworkInterceptor interceptor) {
        interceptors.add(interceptor);
    }

    public List<NetworkInterceptor> getInterceptors() {
        return interceptors;
    }
}

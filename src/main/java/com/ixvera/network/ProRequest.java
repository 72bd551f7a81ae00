/*
 * One request of the app's API, over OkHttp. ProRequest.get(sign) starts a builder; the sign
 * (the calling activity, fragment or context) tags the call so CallServer.cancelBySign can cancel
 * it. getAsync sends the params as a query string, postAsync as a form, postBodyAsync as a JSON
 * object. Every request carries NetSetting's headers; every reply body goes to NetSetting's
 * interceptors, is parsed into the callback's type (String: the raw body; otherwise Gson with the
 * type argument of the anonymous ICallback) and handed to the callback on the main thread.
 */
package com.ixvera.network;

import android.os.Handler;
import android.os.Looper;

import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import com.ixvera.network.noHttp.CallServer;
import com.ixvera.network.noHttp.core.ICallback;
import com.ixvera.network.noHttp.core.NetSetting;
import com.ixvera.network.noHttp.core.NetworkInterceptor;

import java.io.IOException;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.util.LinkedHashMap;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okhttp3.ResponseBody;

public class ProRequest {
    private static final MediaType JSON = MediaType.get("application/json; charset=utf-8");
    private static final Gson GSON = new Gson();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final Object sign;
    private final String url;
    private final Map<String, Object> params;

    private ProRequest(RequestBuilder builder) {
        this.sign = builder.sign;
        this.url = builder.url;
        this.params = new LinkedHashMap<>(builder.params);
    }

    public static RequestBuilder get(Object sign) {
        return new RequestBuilder(sign);
    }

    public static class RequestBuilder {
        private final Object sign;
        private String url;
        private final Map<String, Object> params = new LinkedHashMap<>();

        private RequestBuilder(Object sign) {
            this.sign = sign;
        }

        public RequestBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public RequestBuilder addParam(String key, Object value) {
            params.put(key, value);
            return this;
        }

        public ProRequest build() {
            return new ProRequest(this);
        }
    }

    public <T> void getAsync(ICallback<T> callback) {
        HttpUrl target = url == null ? null : HttpUrl.parse(url);
        if (target != null) {
            HttpUrl.Builder query = target.newBuilder();
            for (Map.Entry<String, Object> param : params.entrySet()) {
                query.addQueryParameter(param.getKey(), text(param.getValue()));
            }
            target = query.build();
        }
        send(target, null, callback);
    }

    public <T> void postAsync(ICallback<T> callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            form.add(param.getKey(), text(param.getValue()));
        }
        send(url == null ? null : HttpUrl.parse(url), form.build(), callback);
    }

    /**
     * The callers pass true on their login, register and profile-saving posts and nothing visible
     * depends on the flag (they show their own dialogs), so this is the same plain form POST.
     */
    public <T> void postAsync(boolean flag, ICallback<T> callback) {
        postAsync(callback);
    }

    public <T> void postBodyAsync(ICallback<T> callback) {
        RequestBody body = RequestBody.create(GSON.toJson(params), JSON);
        send(url == null ? null : HttpUrl.parse(url), body, callback);
    }

    private static String text(Object value) {
        return value == null ? "" : String.valueOf(value);
    }

    /** body null means GET. */
    private <T> void send(HttpUrl target, RequestBody body, ICallback<T> callback) {
        if (target == null) {
            MAIN.post(() -> callback.onFail(-1, "bad url: " + url));
            return;
        }
        Headers.Builder headers = new Headers.Builder();
        Map<String, String> common = NetSetting.getInstance().getHeaders();
        if (common != null) {
            for (Map.Entry<String, String> header : common.entrySet()) {
                if (header.getKey() != null && header.getValue() != null) {
                    headers.addUnsafeNonAscii(header.getKey(), header.getValue());
                }
            }
        }
        Request.Builder request = new Request.Builder().url(target).headers(headers.build()).tag(sign);
        if (body != null) {
            request.post(body);
        }
        Type type = typeOf(callback);
        CallServer server = CallServer.getRequestInstance();
        server.newCall(request.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(server, call, () -> callback.onFail(-1, String.valueOf(e.getMessage())));
            }

            @Override
            @SuppressWarnings("unchecked")
            public void onResponse(Call call, Response response) {
                String reply;
                try (ResponseBody responseBody = response.body()) {
                    reply = responseBody == null ? "" : responseBody.string();
                } catch (IOException e) {
                    onFailure(call, e);
                    return;
                }
                for (NetworkInterceptor interceptor : NetSetting.getInstance().getInterceptors()) {
                    interceptor.interceptor(reply);
                }
                if (!response.isSuccessful()) {
                    int code = response.code();
                    String msg = response.message();
                    deliver(server, call, () -> callback.onFail(code, msg));
                    return;
                }
                Object data;
                try {
                    data = type == String.class ? reply : GSON.fromJson(reply, type);
                } catch (JsonParseException e) {
                    data = null;
                }
                if (data == null) {
                    deliver(server, call, () -> callback.onFail(-1, "unreadable reply from " + url));
                } else {
                    T result = (T) data;
                    deliver(server, call, () -> callback.onSuccess(result));
                }
            }
        });
    }

    /** Runs the callback on the main thread unless the call was cancelled by then. */
    private static void deliver(CallServer server, Call call, Runnable action) {
        MAIN.post(() -> {
            server.finish(call);
            if (!call.isCanceled()) {
                action.run();
            }
        });
    }

    /** T of the anonymous ICallback subclass; String when it cannot be read. */
    private static Type typeOf(ICallback<?> callback) {
        Type superclass = callback.getClass().getGenericSuperclass();
        if (superclass instanceof ParameterizedType) {
            return ((ParameterizedType) superclass).getActualTypeArguments()[0];
        }
        return String.class;
    }
}

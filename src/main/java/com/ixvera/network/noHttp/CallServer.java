/*
 * Owns the app's one OkHttpClient and the calls still waiting to be answered. Each call carries
 * the sign (usually the screen) given to ProRequest.get as its tag; cancelBySign cancels them all
 * when the screen goes away, and a cancelled call never calls back.
 */
package com.ixvera.network.noHttp;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import okhttp3.Call;
import okhttp3.OkHttpClient;
import okhttp3.Request;

public class CallServer {
    private static final CallServer INSTANCE = new CallServer();

    private final OkHttpClient client = new OkHttpClient();
    private final Set<Call> calls = new HashSet<>();

    private CallServer() {
    }

    public static CallServer getRequestInstance() {
        return INSTANCE;
    }

    /** A call stays listed until finish(call), i.e. until its answer reached the main thread. */
    public synchronized Call newCall(Request request) {
        Call call = client.newCall(request);
        calls.add(call);
        return call;
    }

    public synchronized void finish(Call call) {
        calls.remove(call);
    }

    public void cancelBySign(Object sign) {
        if (sign == null) {
            return;
        }
        List<Call> matching = new ArrayList<>();
        synchronized (this) {
            for (Call call : calls) {
                if (call.request().tag() == sign) {
                    matching.add(call);
                }
            }
            calls.removeAll(matching);
        }
        for (Call call : matching) {
            call.cancel();
        }
    }
}

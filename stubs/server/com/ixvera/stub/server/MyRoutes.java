/*
 * Routes of the API stand-in for the signed-in user's own data: the profile (personalData, which
 * includes isCertification: 0 not certified, 1 passed, 2 failed) and whether the profile details
 * the app asks for after sign-up (address, detail address, height, weight) are all filled in.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

public class MyRoutes {

    private static final String[] REQUIRED = {"address", "addressInfo", "height", "weight"};

    private MyRoutes() {
    }

    static void register(ApiServer server, Store store) {
        server.route("/api/v1/my/personalData", req -> personalData(store, req));
        server.route("/api/v1/my/checkMyInfo", req -> checkMyInfo(store, req));
    }

    private static Reply personalData(Store store, Req req) {
        JsonObject user = store.user(req.userId);
        if (user == null) {
            return Reply.tokenExpired();
        }
        return Reply.ok("", user.deepCopy());
    }

    private static Reply checkMyInfo(Store store, Req req) {
        JsonObject user = store.user(req.userId);
        if (user == null) {
            return Reply.tokenExpired();
        }
        for (String field : REQUIRED) {
            if (user.get(field).getAsString().isEmpty()) {
                return Reply.ok("", false);
            }
        }
        return Reply.ok("", true);
    }
}

/*
 * Routes of the API stand-in for the signed-in user's own data: the profile (personalData, which
 * includes isCertification: 0 not certified, 1 passed, 2 failed) and whether the profile details
 * the app asks for after sign-up (address, detail address, height, weight) are all filled in.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;

public class MyRoutes {

    private static final String[] REQUIRED = {"address", "addressInfo", "height", "weight"};

    private MyRoutes() {
    }

    static void register(ApiServer server, Store store) {
        server.route("/api/v1/my/personalData", (req, user) -> personalData(user));
        server.route("/api/v1/my/checkMyInfo", (req, user) -> checkMyInfo(user));
    }

    private static Reply personalData(JsonObject user) {
        return Reply.ok("", user.deepCopy());
    }

    private static Reply checkMyInfo(JsonObject user) {
        for (String field : REQUIRED) {
            if (user.get(field).getAsString().isEmpty()) {
                return Reply.ok("", false);
            }
        }
        return Reply.ok("", true);
    }
}

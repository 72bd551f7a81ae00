/*
 * Routes of the API stand-in for config texts: getAgreement answers the entry named by
 * configName from the store's configs (an agreement is {title, description, configValue} with
 * configValue as HTML; other entries may be a plain value). TreatyPresenter's getConfig(code)
 * lands here with the code as configName.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonElement;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

public class ConfigRoutes {

    private ConfigRoutes() {
    }

    static void register(ApiServer server, Store store) {
        server.route("/api/v1/config/getAgreement", req -> agreement(store, req));
    }

    private static Reply agreement(Store store, Req req) {
        JsonElement entry = store.configs.get(req.get("configName"));
        if (entry == null) {
            return Reply.fail("配置不存在");
        }
        return Reply.ok("", entry.deepCopy());
    }
}

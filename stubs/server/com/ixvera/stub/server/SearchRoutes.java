/*
 * Routes of the API stand-in for the search screen: hotword/queryHotwordList answers the hot words
 * of the seed's "hotWords", in their order, as [{word}]. The search history stays on the device
 * and the result screen asks the server nothing.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;

import java.util.ArrayList;
import java.util.List;

public class SearchRoutes {

    private SearchRoutes() {
    }

    static void register(ApiServer server, Store store) {
        server.route("/wanyuan-boot/api/v1/hotword/queryHotwordList", req -> hotWords(store));
    }

    private static Reply hotWords(Store store) {
        List<JsonObject> rows = new ArrayList<>();
        if (store.seed.has("hotWords")) {
            for (JsonElement word : store.seed.getAsJsonArray("hotWords")) {
                JsonObject row = new JsonObject();
                row.addProperty("word", word.getAsString());
                rows.add(row);
            }
        }
        return Reply.ok("", rows);
    }
}

/*
 * Routes of the API stand-in for recycling (donation) requests: a user submits one (title, text,
 * uploaded photo paths), sees own requests by status, opens the cabinet to put the things in,
 * and may cancel a request that is not yet in the cabinet. Statuses: 1 waiting to be put in the
 * cabinet, 2 in the cabinet and waiting for pick-up (the cabinet was opened), 3 done (the
 * platform's step, not the app's). Title and text must meet the seed's "welfareLimit" config
 * group, the same limits the app's form reads.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.now;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.util.ArrayList;
import java.util.List;

public class RecycleRoutes {

    private static final String WB = "/wanyuan-boot/api/v1/welfareRecove";

    private final Store store;
    /** Requests, oldest first: {id, userId, status, title, content, imgs, score, comfireDate, entryDate, finishDate}. */
    private final List<JsonObject> requests = new ArrayList<>();

    private RecycleRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        RecycleRoutes r = new RecycleRoutes(store);
        server.route(WB + "/addAddWelfareRecove", r::add);
        server.route(WB + "/queryWelfareRecoveList", r::list);
        server.route(WB + "/queryWelfareRecoveById", r::byId);
        server.route(WB + "/openCabinet", (req, me) -> r.waiting(req, true));
        server.route(WB + "/deleteWelfareRecove", (req, me) -> r.waiting(req, false));
    }

    private Reply add(Req req, JsonObject me) {
        String title = req.get("title");
        String content = req.get("content");
        if (title.length() < Math.max(1, limit("welfareTitleMin", 1)) || title.length() > limit("welfareTitleMax", 50)) {
            return Reply.fail("请输入标题");
        }
        if (content.length() < Math.max(1, limit("welfareContentMin", 1)) || content.length() > limit("welfareContentMax", 500)) {
            return Reply.fail("请输入回收内容");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", store.newId());
        r.addProperty("userId", req.userId);
        r.addProperty("status", 1);
        r.addProperty("title", title);
        r.addProperty("content", content);
        r.addProperty("imgs", req.get("imgs"));
        r.addProperty("score", 0);
        r.addProperty("comfireDate", now());
        r.addProperty("entryDate", "");
        r.addProperty("finishDate", "");
        requests.add(r);
        return Reply.ok("提交成功", null);
    }

    /** My requests, newest first, one page: status 0 all, else that status. */
    private Reply list(Req req, JsonObject me) {
        int status = toInt(req.get("status"), 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : requests) {
            if (r.get("userId").getAsString().equals(req.userId) && (status == 0 || r.get("status").getAsInt() == status)) {
                mine.add(0, r);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject r : Store.page(mine, req.get("pageNo"), req.get("pageSize"), 15)) {
            rows.add(r.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("data", rows);
        return Reply.ok("", data);
    }

    private Reply byId(Req req, JsonObject me) {
        JsonObject r = Store.owned(requests, req.get("welfareId"), req.userId);
        return r == null ? Reply.fail("回收不存在") : Reply.ok("", r.deepCopy());
    }

    /**
     * Opens the cabinet for a request waiting for it (the things are then in, waiting for pick-up),
     * or cancels one that waits.
     */
    private Reply waiting(Req req, boolean open) {
        JsonObject r = Store.owned(requests, req.get("welfareId"), req.userId);
        if (r == null) {
            return Reply.fail("回收不存在");
        }
        if (r.get("status").getAsInt() != 1) {
            return Reply.fail(open ? "物品已入柜" : "物品已入柜，不能取消");
        }
        if (open) {
            r.addProperty("status", 2);
            r.addProperty("entryDate", now());
        } else {
            requests.remove(r);
        }
        return Reply.ok(open ? "柜子打开成功" : "取消成功", null);
    }

    /** A value of the seed's "welfareLimit" config group ({configName, configValue} entries), else the default. */
    private int limit(String name, int otherwise) {
        JsonObject groups = store.seed.getAsJsonObject("configGroups");
        if (groups != null && groups.has("welfareLimit")) {
            for (JsonElement e : groups.getAsJsonArray("welfareLimit")) {
                if (name.equals(e.getAsJsonObject().get("configName").getAsString())) {
                    return toInt(e.getAsJsonObject().get("configValue").getAsString(), otherwise);
                }
            }
        }
        return otherwise;
    }
}

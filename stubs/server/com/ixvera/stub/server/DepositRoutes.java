/*
 * Routes of the API stand-in for config groups and the deposit. config/queryByConfigGroup answers
 * the seed's "configGroups" ({group: [{configName, configValue}]}) as one object
 * {configName: configValue, ...}, the shape the app's beans read (DepositBean, WelfareLimitBean).
 * Every user has a deposit account: the seed's "deposits" ({mobile, deposStatus, bills}) give
 * some users one, everyone else starts at status 1 (not paid) with no bills. Status 2 is paid,
 * 3 a refund asked for, 4 paid but deducted; withdraw/backDepos moves 2 or 4 to 3, so a refund is
 * asked once and a second ask (or one without a deposit) is refused.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.util.HashMap;
import java.util.Map;

public class DepositRoutes {

    private static final String WB = "/wanyuan-boot/api/v1";

    private final Store store;
    /** Deposit accounts by user id: {deposStatus, bills: [{orderNo, createTime, changeMoney, reason}]}. */
    private final Map<String, JsonObject> accounts = new HashMap<>();

    private DepositRoutes(Store store) {
        this.store = store;
        if (store.seed.has("deposits")) {
            for (JsonElement e : store.seed.getAsJsonArray("deposits")) {
                JsonObject d = e.getAsJsonObject().deepCopy();
                accounts.put(store.userIdByMobile(d.remove("mobile").getAsString()), d);
            }
        }
    }

    static void register(ApiServer server, Store store) {
        DepositRoutes r = new DepositRoutes(store);
        server.route(WB + "/config/queryByConfigGroup", r::configGroup);
        server.route(WB + "/account/queryAccountByUserId", r::account);
        server.route(WB + "/userDeposBill/queryUserDeposBillList", r::bills);
        server.route(WB + "/withdraw/backDepos", r::backDepos);
    }

    private Reply configGroup(Req req) {
        JsonObject groups = store.seed.getAsJsonObject("configGroups");
        if (groups == null || !groups.has(req.get("configGroup"))) {
            return Reply.fail("配置不存在");
        }
        JsonObject data = new JsonObject();
        for (JsonElement e : groups.getAsJsonArray(req.get("configGroup"))) {
            JsonObject entry = e.getAsJsonObject();
            data.add(entry.get("configName").getAsString(), entry.get("configValue").deepCopy());
        }
        return Reply.ok("", data);
    }

    private JsonObject accountOf(String userId) {
        return accounts.computeIfAbsent(userId, id -> {
            JsonObject a = new JsonObject();
            a.addProperty("deposStatus", 1);
            a.add("bills", new JsonArray());
            return a;
        });
    }

    private Reply account(Req req, JsonObject me) {
        JsonObject data = new JsonObject();
        data.add("deposStatus", accountOf(req.userId).get("deposStatus"));
        return Reply.ok("", data);
    }

    private Reply bills(Req req, JsonObject me) {
        JsonArray records = accountOf(req.userId).getAsJsonArray("bills").deepCopy();
        JsonObject data = new JsonObject();
        data.add("records", records);
        data.addProperty("total", records.size());
        return Reply.ok("", data);
    }

    private Reply backDepos(Req req, JsonObject me) {
        JsonObject account = accountOf(req.userId);
        int status = account.get("deposStatus").getAsInt();
        if (status == 3) {
            return Reply.fail("押金退还已在申请中");
        }
        if (status != 2 && status != 4) {
            return Reply.fail("未缴纳押金");
        }
        account.addProperty("deposStatus", 3);
        return Reply.ok("申请成功", null);
    }
}

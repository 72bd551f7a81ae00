/*
 * Routes of the API stand-in for my appointment orders (Store.orders, made by order/buildOrder or
 * order/newBuildOrder, paid by order/payOrder) and my verification-call records
 * (Store.verifyRecords, made by verify/addRecord). Order statuses: 1 booked (isPayed 0 unpaid,
 * 1 paid and waiting for the booked user to confirm the date), 2 date confirmed, 3 under way (a
 * confirmed order whose appointment time has come), 6 a meeting asked for, 7 completion asked for
 * (metId / finshId: the side who must confirm it), 4 completed (the price goes to the booked
 * user's charm coins), 5 cancelled (a paid price goes back to the payer's platform coins). Each
 * side may take only the step that is its own, in order. A verification record's caller may ask
 * for a refund (verifyStatus 1 verified or 5 withdrawn -> 2 asked) and withdraw it (2 -> 5);
 * deciding a refund (3 refunded, 4 refused) is the platform's, not the app's.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.now;
import static com.ixvera.stub.server.Store.str;
import static com.ixvera.stub.server.Store.toInt;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class OrderRoutes {

    private final Store store;
    /** User id -> the state (status/isPayed) of each of their orders when they last opened their order list. */
    private final Map<String, Map<String, String>> seen = new HashMap<>();

    private OrderRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        OrderRoutes r = new OrderRoutes(store);
        server.filter(r::freshOrderCount);
        server.route("/api/v1/my/myOrder", r::myOrder);
        server.route("/api/v1/my/myOrderInfo", r::myOrderInfo);
        server.route("/api/v1/my/changeOrderStatus", r::changeStatus);
        server.route("/api/v1/my/cancelOrder", r::cancel);
        server.route("/api/v1/verify/myVerifyRecordList", r::verifyRecords);
        server.route("/api/v1/verify/applyBackMoney", r::applyBackMoney);
        server.route("/api/v1/verify/cancelBackMoney", r::cancelBackMoney);
    }

    /**
     * My orders on either side, newest first, one page: status 1 all, 2 to confirm, 3 to meet, 4
     * current (all but cancelled), 5 completed, 6 cancelled.
     */
    private Reply myOrder(Req req, JsonObject me) {
        Predicate<Integer> shown;
        switch (req.get("status")) {
            case "2": shown = s -> s == 1; break;
            case "3": shown = s -> s == 2 || s == 3 || s == 6 || s == 7; break;
            case "4": shown = s -> s != 5 && s != 9; break;
            case "5": shown = s -> s == 4; break;
            case "6": shown = s -> s == 5 || s == 9; break;
            default: shown = s -> true;
        }
        List<JsonObject> mine = new ArrayList<>();
        Map<String, String> states = seen.computeIfAbsent(req.userId, k -> new HashMap<>());
        for (JsonObject o : store.orders.values()) {
            if (side(o, req.userId) && shown.test(status(underWay(o)))) {
                mine.add(0, o);
            }
            if (side(o, req.userId)) {
                states.put(str(o, "id"), state(o));
            }
        }
        freshOrderCount(req);
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(mine, req.get("pageNum"), req.get("pageSize"), 10)) {
            rows.add(o.deepCopy());
        }
        JsonObject data = new JsonObject();
        data.add("rows", rows);
        data.addProperty("total", mine.size());
        return Reply.ok("", data);
    }

    private Reply myOrderInfo(Req req, JsonObject me) {
        JsonObject o = store.orders.get(req.get("orderId"));
        if (o == null || !side(o, req.userId)) {
            return Reply.fail("订单不存在");
        }
        return Reply.ok("", underWay(o).deepCopy());
    }

    /** One step on, by the side whose step it is; any other step is refused. */
    private Reply changeStatus(Req req, JsonObject me) {
        JsonObject o = store.orders.get(req.get("orderId"));
        if (o == null || !side(o, req.userId)) {
            return Reply.fail("订单不存在");
        }
        int from = status(underWay(o));
        String to = req.get("status");
        String other = req.userId.equals(str(o, "userId")) ? str(o, "acceptUserId") : str(o, "userId");
        String msg;
        if (from == 1 && to.equals("2")) {
            if (!"1".equals(str(o, "isPayed"))) {
                return Reply.fail("订单未支付");
            }
            if (!req.userId.equals(str(o, "acceptUserId"))) {
                return Reply.fail("请等待对方确认");
            }
            msg = "已确认约会";
        } else if (from == 2 && to.equals("6")) {
            o.addProperty("metId", other);
            msg = "已发起见面申请";
        } else if (from == 3 && to.equals("7")) {
            o.addProperty("finshId", other);
            msg = "已发起完成申请";
        } else if ((from == 6 && to.equals("4") && req.userId.equals(str(o, "metId")))
                || (from == 7 && to.equals("4") && req.userId.equals(str(o, "finshId")))) {
            complete(o);
            msg = "约会已完成";
        } else {
            return Reply.fail("订单状态已变化，请刷新");
        }
        o.addProperty("status", Integer.parseInt(to));
        return Reply.ok(msg, null);
    }

    /** The price goes to the booked user's charm coins. */
    private void complete(JsonObject o) {
        o.addProperty("finshTime", now());
        store.move(store.user(str(o, "acceptUserId")), "charmCoins", "+", new BigDecimal(str(o, "packagePrice")), "约会收益", str(o, "userId"));
    }

    /** Either side cancels an order not yet under way or done, with a reason of the order_reason list. */
    private Reply cancel(Req req, JsonObject me) {
        JsonObject o = store.orders.get(req.get("orderId"));
        if (o == null || !side(o, req.userId)) {
            return Reply.fail("订单不存在");
        }
        int status = status(underWay(o));
        if (status != 1 && status != 2 && status != 6 && status != 7) {
            return Reply.fail(status == 5 || status == 9 ? "订单已取消" : "该订单不能取消");
        }
        String reason = null;
        JsonElement reasons = store.dicts.get("order_reason");
        for (JsonElement e : reasons == null ? new JsonArray() : reasons.getAsJsonArray()) {
            if (str(e.getAsJsonObject(), "value").equals(req.get("reason"))) {
                reason = str(e.getAsJsonObject(), "text");
            }
        }
        if (reason == null) {
            return Reply.fail("请选择取消原因");
        }
        if ("1".equals(str(o, "isPayed"))) {
            store.move(store.user(str(o, "userId")), "platformCoins", "+", new BigDecimal(str(o, "packagePrice")), "订单退款", "");
        }
        o.addProperty("status", 5);
        o.addProperty("cancelTime", now());
        o.addProperty("reason", reason);
        o.addProperty("reasonContent", req.get("content"));
        return Reply.ok("订单已取消", null);
    }

    /** My records as caller or callee, newest first, one page; verifyStatus 0 all, else that status. */
    private Reply verifyRecords(Req req, JsonObject me) {
        int status = toInt(req.get("verifyStatus"), 0);
        List<JsonObject> mine = new ArrayList<>();
        for (JsonObject r : store.verifyRecords) {
            boolean side = req.userId.equals(str(r, "userId")) || req.userId.equals(str(r, "verifyUserId"));
            if (side && (status == 0 || status(r, "verifyStatus") == status)) {
                mine.add(0, r);
            }
        }
        JsonArray rows = new JsonArray();
        for (JsonObject o : Store.page(mine, req.get("pageNum"), req.get("pageSize"), 10)) {
            rows.add(o.deepCopy());
        }
        return Reply.ok("", rows);
    }

    private Reply applyBackMoney(Req req) {
        JsonObject r = myRecord(req);
        if (r == null) {
            return store.user(req.userId) == null ? Reply.tokenExpired() : Reply.fail("记录不存在");
        }
        int status = status(r, "verifyStatus");
        if (status == 2) {
            return Reply.fail("已申请退款，请等待处理");
        }
        if (status != 1 && status != 5) {
            return Reply.fail("该验证不能申请退款");
        }
        r.addProperty("verifyStatus", 2);
        return Reply.ok("退款申请已提交", null);
    }

    private Reply cancelBackMoney(Req req) {
        JsonObject r = myRecord(req);
        if (r == null) {
            return store.user(req.userId) == null ? Reply.tokenExpired() : Reply.fail("记录不存在");
        }
        if (status(r, "verifyStatus") != 2) {
            return Reply.fail("没有待处理的退款申请");
        }
        r.addProperty("verifyStatus", 5);
        return Reply.ok("已取消退款", null);
    }

    /** The record with the request's id of which I am the caller (who paid). */
    private JsonObject myRecord(Req req) {
        for (JsonObject r : store.verifyRecords) {
            if (str(r, "id").equals(req.get("id")) && str(r, "userId").equals(req.userId)) {
                return r;
            }
        }
        return null;
    }

    /** Before every request: the caller's orderCount is their orders that changed since they last opened their order list. */
    private void freshOrderCount(Req req) {
        JsonObject user = store.user(req.userId);
        if (user == null) {
            return;
        }
        Map<String, String> states = seen.getOrDefault(req.userId, Map.of());
        int n = 0;
        for (JsonObject o : store.orders.values()) {
            if (side(o, req.userId) && !state(o).equals(states.get(str(o, "id")))) {
                n++;
            }
        }
        user.addProperty("orderCount", n);
    }

    private static String state(JsonObject o) {
        return status(underWay(o)) + "/" + str(o, "isPayed");
    }

    /** A confirmed order whose appointment time has come is under way (3). */
    private static JsonObject underWay(JsonObject o) {
        if (status(o) == 2 && time(str(o, "beginTime")) <= System.currentTimeMillis()) {
            o.addProperty("status", 3);
        }
        return o;
    }

    private static boolean side(JsonObject o, String userId) {
        return userId.equals(str(o, "userId")) || userId.equals(str(o, "acceptUserId"));
    }

    /** "yyyy-MM-dd HH:mm:ss" or "yyyy-MM-dd HH:mm" (as the booking sends it) in ms; unreadable: now. */
    private static long time(String text) {
        for (String pattern : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm"}) {
            try {
                return new SimpleDateFormat(pattern).parse(text).getTime();
            } catch (ParseException e) {
                // the other pattern
            }
        }
        return System.currentTimeMillis();
    }

    private static int status(JsonObject o) {
        return status(o, "status");
    }

    private static int status(JsonObject o, String field) {
        return toInt(str(o, field), 0);
    }
}

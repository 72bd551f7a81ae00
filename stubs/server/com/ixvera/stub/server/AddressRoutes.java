/*
 * Routes of the API stand-in for the signed-in user's delivery addresses: list (the default
 * first), add, update, make one the default and delete. An address needs a receiver's name, a phone and a street
 * address; a user has at most one default address: making one the default clears the others.
 */
package com.ixvera.stub.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.util.ArrayList;
import java.util.List;

public class AddressRoutes {

    private static final String WB = "/wanyuan-boot/api/v1/address/";
    private static final String[] FIELDS = {"reciverName", "reciverTelephone", "areap", "areac", "areax",
            "detailedAddress", "addressLabel", "expressCab", "expressCabNo"};

    private final Store store;
    /** Every user's addresses, oldest first: the form's fields plus id, userId, sex (1 man) and defaultFlag "1"/"0". */
    private final List<JsonObject> addresses = new ArrayList<>();
    private long nextId = 1;

    private AddressRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        AddressRoutes r = new AddressRoutes(store);
        server.route(WB + "queryAddress", r::list);
        server.route(WB + "addAddress", (req, me) -> r.save(req, false));
        server.route(WB + "updateAddress", (req, me) -> r.save(req, true));
        server.route(WB + "editDefaultAddress", (req, me) -> r.change(req, false));
        server.route(WB + "deleteAddress", (req, me) -> r.change(req, true));
    }

    private Reply list(Req req, JsonObject me) {
        JsonArray out = new JsonArray();
        for (JsonObject a : addresses) {
            if (a.get("userId").getAsString().equals(req.userId) && "1".equals(a.get("defaultFlag").getAsString())) {
                out.add(a.deepCopy());
            }
        }
        for (int i = addresses.size() - 1; i >= 0; i--) {
            JsonObject a = addresses.get(i);
            if (a.get("userId").getAsString().equals(req.userId) && !"1".equals(a.get("defaultFlag").getAsString())) {
                out.add(a.deepCopy());
            }
        }
        return Reply.ok("", out);
    }

    /** Adds an address from the form, or updates the caller's address the id names. */
    private Reply save(Req req, boolean update) {
        JsonObject old = update ? Store.owned(addresses, req.get("id"), req.userId) : null;
        if (update && old == null) {
            return Reply.fail("地址不存在");
        }
        if (req.get("reciverName").isEmpty()) {
            return Reply.fail("请输入收货人");
        }
        if (req.get("reciverTelephone").isEmpty()) {
            return Reply.fail("请输入联系电话");
        }
        if (req.get("detailedAddress").isEmpty()) {
            return Reply.fail("请输入详细地址");
        }
        JsonObject a = old;
        if (a == null) {
            a = new JsonObject();
            a.addProperty("id", String.valueOf(nextId++));
            a.addProperty("userId", req.userId);
            addresses.add(a);
        }
        for (String field : FIELDS) {
            a.addProperty(field, req.get(field));
        }
        a.addProperty("sex", "1".equals(req.get("sex")) ? 1 : 0);
        a.addProperty("defaultFlag", "0");
        if ("1".equals(req.get("defaultFlag"))) {
            setDefault(a);
        }
        return Reply.ok(old == null ? "添加成功" : "修改成功", null);
    }

    /** Makes the caller's address the id names the default, or deletes it. */
    private Reply change(Req req, boolean delete) {
        JsonObject a = Store.owned(addresses, req.get("id"), req.userId);
        if (a == null) {
            return Reply.fail("地址不存在");
        }
        if (delete) {
            addresses.remove(a);
        } else {
            setDefault(a);
        }
        return Reply.ok(delete ? "删除成功" : "设置成功", null);
    }

    /** Makes a the default and every other address of its user not. */
    private void setDefault(JsonObject a) {
        for (JsonObject other : addresses) {
            if (other.get("userId").getAsString().equals(a.get("userId").getAsString())) {
                other.addProperty("defaultFlag", other == a ? "1" : "0");
            }
        }
    }
}

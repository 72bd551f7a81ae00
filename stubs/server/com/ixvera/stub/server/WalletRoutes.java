/*
 * Routes of the API stand-in for the wallet: the balances (the user fields platformCoins and
 * charmCoins) with the bills of a time window (Store.bills; billType 0 all, 1 income, 2 spending),
 * exchanging charm coins for platform coins (1:1), the top-up presets and top-up orders by Alipay
 * or WeChat pay (an order is made and stays unpaid: nothing here can take the money, so a top-up
 * never credits coins), the payout accounts (an Alipay or WeChat real name, bound with the SMS
 * code of event verifyPhone), withdrawals (lower the balance, kept as records under review),
 * whether a payment password is set, and paying an order with platform coins.
 */
package com.ixvera.stub.server;

import static com.ixvera.stub.server.Store.coins;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.ixvera.stub.server.ApiServer.Reply;
import com.ixvera.stub.server.ApiServer.Req;

import java.math.BigDecimal;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class WalletRoutes {

    /** The top-up amounts offered, in yuan (one platform coin a yuan). */
    private static final int[] RECHARGE_PRESETS = {6, 30, 68, 128, 328, 648};

    private final Store store;
    /** Payout accounts: user id -> {ali, wechat} (the account holder's real name, "" unbound). */
    private final Map<String, JsonObject> accounts = new HashMap<>();
    /** Withdrawals, oldest first: {userId, money, coinsType 1 platform / 2 charm, type 1 Alipay / 2 WeChat, status 1 under review, createTime ms}. */
    private final List<JsonObject> cashOuts = new ArrayList<>();
    /** Top-up orders, oldest first: {orderNo, userId, money, channel, status "unpaid", createTime ms}. */
    private final List<JsonObject> recharges = new ArrayList<>();
    /** User id -> how many bills they had when they last opened their wallet. */
    private final Map<String, Integer> billsSeen = new HashMap<>();

    private WalletRoutes(Store store) {
        this.store = store;
    }

    static void register(ApiServer server, Store store) {
        WalletRoutes r = new WalletRoutes(store);
        server.filter(r::freshBillCount);
        server.route("/api/v1/wallet/myWallet", r::myWallet);
        server.route("/api/v1/wallet/exchange", r::exchange);
        server.route("/api/v1/recharge/queryRechargeMenu", r::rechargeMenu);
        server.route("/api/v1/recharge/aliPay", (req, me) -> r.recharge(req, me, "ali"));
        server.route("/api/v1/recharge/wxPay", (req, me) -> r.recharge(req, me, "wx"));
        server.route("/api/v1/wallet/accountBind", r::accountBind);
        server.route("/api/v1/wallet/bandAliOrWechat", r::bindAccount);
        server.route("/api/v1/config/queryConfig", r::queryConfig);
        server.route("/api/v1/wallet/cashOut", r::cashOut);
        server.route("/api/v1/wallet/cashOutList", r::cashOutList);
        server.route("/api/v1/account/isPayPassword", r::isPayPassword);
        server.route("/api/v1/order/payOrder", r::payOrder);
    }

    private Reply myWallet(Req req, JsonObject user) {
        long[] window = window(req);
        String billType = req.get("billType");
        JsonArray list = new JsonArray();
        for (int i = store.bills.size() - 1; i >= 0; i--) {
            JsonObject b = store.bills.get(i);
            long time = b.get("createTime").getAsLong();
            String sign = b.get("sign").getAsString();
            if (!b.get("userId").getAsString().equals(req.userId) || time < window[0] || time > window[1]
                    || (billType.equals("1") && !sign.equals("+")) || (billType.equals("2") && !sign.equals("-"))) {
                continue;
            }
            JsonObject row = new JsonObject();
            row.addProperty("title", b.get("title").getAsString());
            row.addProperty("createTime", format(time));
            row.addProperty("sign", sign);
            row.addProperty("changeMoney", b.get("changeMoney").getAsString());
            list.add(row);
        }
        JsonObject data = new JsonObject();
        data.addProperty("platformCoins", coins(user, "platformCoins"));
        data.addProperty("charmCoins", coins(user, "charmCoins"));
        data.add("accountBillList", list);
        billsSeen.put(req.userId, bills(req.userId));
        freshBillCount(req);
        return Reply.ok("", data);
    }

    /** Before every request: the caller's accountBillCount is their bills written since they last opened their wallet. */
    private void freshBillCount(Req req) {
        JsonObject user = store.user(req.userId);
        if (user != null) {
            user.addProperty("accountBillCount", bills(req.userId) - billsSeen.getOrDefault(req.userId, 0));
        }
    }

    private int bills(String userId) {
        int n = 0;
        for (JsonObject b : store.bills) {
            if (b.get("userId").getAsString().equals(userId)) {
                n++;
            }
        }
        return n;
    }

    /** Turns changeMoney charm coins into as many platform coins. */
    private Reply exchange(Req req, JsonObject user) {
        BigDecimal amount = amount(req.get("changeMoney"));
        if (amount == null) {
            return Reply.fail("请输入兑换数量");
        }
        if (!store.move(user, "charmCoins", "-", amount, "魅力币兑换平台币", "")) {
            return Reply.fail("魅力币不足");
        }
        store.move(user, "platformCoins", "+", amount, "魅力币兑换平台币", "");
        return Reply.ok("兑换成功", coins(user, "platformCoins").toPlainString());
    }

    private Reply rechargeMenu(Req req, JsonObject me) {
        JsonArray list = new JsonArray();
        for (int price : RECHARGE_PRESETS) {
            JsonObject item = new JsonObject();
            item.addProperty("price", price);
            list.add(item);
        }
        return Reply.ok("", list);
    }

    /**
     * Makes an unpaid top-up order and answers what the payment SDK needs to pay it: for Alipay the
     * order string, for WeChat the prepay fields. Nothing confirms a payment here, so the order
     * stays unpaid and no coins are credited.
     */
    private Reply recharge(Req req, JsonObject me, String channel) {
        BigDecimal money = amount(req.get("money"));
        if (money == null) {
            return Reply.fail("请选择充值金额");
        }
        long now = System.currentTimeMillis();
        String orderNo = "R" + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date(now)) + store.newId();
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("userId", req.userId);
        order.addProperty("money", money.toPlainString());
        order.addProperty("channel", channel);
        order.addProperty("status", "unpaid");
        order.addProperty("createTime", now);
        recharges.add(order);
        JsonObject data = new JsonObject();
        if (channel.equals("ali")) {
            data.addProperty("result", "out_trade_no=" + orderNo + "&total_amount=" + money.toPlainString()
                    + "&subject=平台币充值");
        } else {
            JsonObject result = new JsonObject();
            result.addProperty("appid", "");
            result.addProperty("partnerid", "");
            result.addProperty("prepayid", orderNo);
            result.addProperty("package", "Sign=WXPay");
            result.addProperty("noncestr", store.newId());
            result.addProperty("timestamp", String.valueOf(now / 1000));
            result.addProperty("sign", "");
            data.add("result", result);
        }
        return Reply.ok("下单成功", data);
    }

    private Reply accountBind(Req req, JsonObject me) {
        return Reply.ok("", account(req.userId).deepCopy());
    }

    /** Binds the real name of an Alipay (type 1) or WeChat (type 2) account, checked by SMS code. */
    private Reply bindAccount(Req req, JsonObject user) {
        String type = req.get("type");
        if (!type.equals("1") && !type.equals("2")) {
            return Reply.fail("请选择绑定类型");
        }
        if (req.get("name").isEmpty()) {
            return Reply.fail("请输入真实姓名");
        }
        if (!store.useCode(user.get("mobile").getAsString(), "verifyPhone", req.get("code"))) {
            return Reply.fail("验证码错误或已过期");
        }
        account(req.userId).addProperty(type.equals("1") ? "ali" : "wechat", req.get("name"));
        return Reply.ok("绑定成功", "");
    }

    private Reply queryConfig(Req req) {
        JsonElement entry = store.configs.get(req.get("configName"));
        if (entry == null) {
            return Reply.fail("配置不存在");
        }
        return Reply.ok("", entry.deepCopy());
    }

    /**
     * A withdrawal of platform (coinsType 1) or charm (2) coins to the bound Alipay (type 1) or
     * WeChat (type 2) account: the balance goes down at once and the record waits for review.
     */
    private Reply cashOut(Req req, JsonObject user) {
        BigDecimal money = amount(req.get("money"));
        if (money == null) {
            return Reply.fail("请输入提现金额");
        }
        String type = req.get("type");
        String bound = type.equals("2") ? "wechat" : type.equals("1") ? "ali" : null;
        if (bound == null || account(req.userId).get(bound).getAsString().isEmpty()) {
            return Reply.fail(type.equals("2") ? "请先绑定微信" : "请先绑定支付宝");
        }
        String field = req.get("coinsType").equals("2") ? "charmCoins" : "platformCoins";
        if (!store.move(user, field, "-", money, type.equals("2") ? "提现到微信" : "提现到支付宝", "")) {
            return Reply.fail(field.equals("charmCoins") ? "魅力币不足" : "平台币不足");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", req.userId);
        record.addProperty("money", money.toPlainString());
        record.addProperty("coinsType", field.equals("charmCoins") ? 2 : 1);
        record.addProperty("type", Integer.parseInt(type));
        record.addProperty("status", 1);
        record.addProperty("createTime", System.currentTimeMillis());
        cashOuts.add(record);
        return Reply.ok("提现申请已提交", "");
    }

    /** My withdrawals in the time window, newest first, one page (pageNum from 1). */
    private Reply cashOutList(Req req, JsonObject me) {
        long[] window = window(req);
        List<JsonObject> mine = new ArrayList<>();
        for (int i = cashOuts.size() - 1; i >= 0; i--) {
            JsonObject c = cashOuts.get(i);
            long time = c.get("createTime").getAsLong();
            if (c.get("userId").getAsString().equals(req.userId) && time >= window[0] && time <= window[1]) {
                mine.add(c);
            }
        }
        int size = Store.toInt(req.get("pageSize"), 10);
        int from = (Store.toInt(req.get("pageNum"), 1) - 1) * size;
        JsonArray page = new JsonArray();
        for (int i = Math.max(from, 0); i < mine.size() && i < from + size; i++) {
            JsonObject row = new JsonObject();
            row.addProperty("money", mine.get(i).get("money").getAsString());
            row.addProperty("status", mine.get(i).get("status").getAsInt());
            row.addProperty("createTime", mine.get(i).get("createTime").getAsLong());
            page.add(row);
        }
        return Reply.ok("", page);
    }

    /** Whether the user has set a payment password (no route here sets one). */
    private Reply isPayPassword(Req req, JsonObject user) {
        return Reply.ok("", user.has("payPassword") && !user.get("payPassword").getAsString().isEmpty());
    }

    /** Pays my unpaid order with platform coins; too few answers "平台币不足". */
    private Reply payOrder(Req req, JsonObject user) {
        JsonObject order = store.orders.get(req.get("orderId"));
        if (order == null || !order.get("userId").getAsString().equals(req.userId)) {
            return Reply.fail("订单不存在");
        }
        int status = order.get("status").getAsInt();
        if (status == 5 || status == 9) {
            return Reply.fail("订单已取消");
        }
        if (order.get("isPayed").getAsInt() != 0) {
            return Reply.fail("订单已支付");
        }
        BigDecimal price = new BigDecimal(order.get("packagePrice").getAsString());
        if (!store.move(user, "platformCoins", "-", price, "支付订单", "")) {
            return Reply.fail("平台币不足");
        }
        order.addProperty("isPayed", 1);
        JsonObject data = new JsonObject();
        data.addProperty("beginTime", order.get("beginTime").getAsString());
        data.addProperty("acceptUserId", order.get("acceptUserId").getAsString());
        return Reply.ok("支付成功", data);
    }

    private JsonObject account(String userId) {
        return accounts.computeIfAbsent(userId, id -> {
            JsonObject a = new JsonObject();
            a.addProperty("ali", "");
            a.addProperty("wechat", "");
            return a;
        });
    }

    /** A positive amount with at most two decimals, else null. */
    private static BigDecimal amount(String text) {
        try {
            BigDecimal value = new BigDecimal(text);
            return value.signum() > 0 && value.stripTrailingZeros().scale() <= 2 ? value.stripTrailingZeros() : null;
        } catch (NumberFormatException e) {
            return null;
        }
    }

    /**
     * The request's beginTime..endTime in ms, each "yyyy-MM-dd HH:mm:ss" or a whole day
     * "yyyy-MM-dd" (an end day counts to its last moment); an empty or unreadable end is open.
     */
    private static long[] window(Req req) {
        return new long[]{time(req.get("beginTime"), false, Long.MIN_VALUE), time(req.get("endTime"), true, Long.MAX_VALUE)};
    }

    private static long time(String text, boolean end, long otherwise) {
        try {
            if (text.length() == 10) {
                long day = new SimpleDateFormat("yyyy-MM-dd").parse(text).getTime();
                return end ? day + 24L * 3600 * 1000 - 1 : day;
            }
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(text).getTime() + (end ? 999 : 0);
        } catch (ParseException e) {
            return otherwise;
        }
    }

    private static String format(long time) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(time));
    }
}

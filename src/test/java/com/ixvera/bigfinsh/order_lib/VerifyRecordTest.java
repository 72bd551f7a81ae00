/*
 * My verification-call records (the order screen's second tab, and the screen by its route): asking
 * for a refund of a verified call and withdrawing it, complaining about the other side; and the
 * rule that a refund is asked once (and only by the caller who paid).
 */
package com.ixvera.bigfinsh.order_lib;

import static com.ixvera.bigfinsh.order_lib.Orders.HER;
import static com.ixvera.bigfinsh.order_lib.Orders.MAN;
import static com.ixvera.bigfinsh.order_lib.Orders.tap;
import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every test in this class shares one stub server store, so each makes its own verified call and
 * finds its row by that record's verification number, never by position in the list.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class VerifyRecordTest {

    @BeforeClass
    public static void startServer() {
        // Called only for its side effect, with the result dropped, so the shared server is up
        // before any test signs in or sends a request.
        AppHost.server();
    }

    /** The man pays her verification call, it is recorded and she answers it: the record's id. */
    private static String verifiedCall() {
        // The 50 coins match the "50平台币" price the row shows later. The three calls that follow
        // must run in this order: pay, add the record, then mark it verified.
        AppHost.user(MAN).addProperty("platformCoins", 50);
        String her = AppHost.user(HER).get("id").getAsString();
        Orders.call(MAN, "/api/v1/account/PayVerifyMoney", "id", her);
        String id = Orders.call(MAN, "/api/v1/verify/addRecord", "id", her).getAsJsonObject("data").get("id").getAsString();
        Orders.call(MAN, "/api/v1/account/verifySuccess", "id", her);
        return id;
    }

    /**
     * Scans every verification record in the store. An unknown id throws with that id, so a
     * missing record fails the test at once rather than as a null later.
     */
    private static JsonObject record(String id) {
        for (JsonObject r : AppHost.server().store().verifyRecords()) {
            if (r.get("id").getAsString().equals(id)) return r;
        }
        throw new IllegalArgumentException(id);
    }

    /**
     * The exact number text a row shows, which Orders.row then finds with a contains match.
     */
    private static String no(String id) {
        return "验证编号:" + record(id).get("verifyNo").getAsString();
    }

    @Test
    public void askForARefundAndWithdrawIt() {
        String id = verifiedCall();
        AppHost host = Orders.myOrders(MAN).clickText("视频记录");
        View row = Orders.row(host, no(id));
        assertEquals("验证成功", text(row, "tv_order_type"));
        assertEquals("50平台币", text(row, "tv_price"));
        // The refund button asks for confirmation, so the dialog's confirm must be tapped before
        // anything is sent.
        tap(host, row, "tv_pay").clickText("确定");
        assertTrue(host.toast(), host.toast().contains("退款申请已提交"));
        assertEquals(2, record(id).get("verifyStatus").getAsInt());
        // The row is looked up again because a RecyclerView can rebind its row views once its data
        // changes.
        row = Orders.row(host, no(id));
        assertEquals("申请退款", text(row, "tv_order_type"));

        tap(host, row, "tv_cansel_tuikuan").clickText("确定");
        assertEquals(5, record(id).get("verifyStatus").getAsInt());
        assertEquals("取消退款", text(Orders.row(host, no(id)), "tv_order_type"));
    }

    @Test
    public void complainFromARecord() {
        String id = verifiedCall();
        AppHost host = AppHost.signIn(HER);
        // The screen is opened by its route while she, the callee, is signed in. settle() then
        // lets it start before the class check.
        ARouter.getInstance().build("/order/VerifyVideoOrderActivity").navigation(host.activity);
        host.settle();
        assertEquals(VerifyVideoOrderActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("\"验证失败\""));
        View row = Orders.row(host, no(id));
        assertEquals("验证成功", text(row, "tv_order_type"));
        tap(host, row, "tv_confirm_complete");
        assertEquals("ReplyActivity", host.activity.getClass().getSimpleName());
        assertEquals("0", host.activity.getIntent().getStringExtra("type"));
        // The complaint screen gets type "0" and the man's user id, so the complaint is against
        // the caller who paid.
        assertEquals("against the caller", AppHost.user(MAN).get("id").getAsString(), host.activity.getIntent().getStringExtra("user_id"));
    }

    @Test
    public void aRefundIsAskedOnceAndOnlyByTheCaller() {
        String id = verifiedCall();
        // The order of these calls matters. The callee's request fails with "记录不存在". A cancel
        // before any request fails. The first request succeeds, and a second one is refused while
        // the status stays 2.
        assertEquals("记录不存在", refund(HER, "applyBackMoney", id));
        assertEquals("没有待处理的退款申请", refund(MAN, "cancelBackMoney", id));
        assertEquals("退款申请已提交", refund(MAN, "applyBackMoney", id));
        assertEquals("已申请退款，请等待处理", refund(MAN, "applyBackMoney", id));
        assertEquals(2, record(id).get("verifyStatus").getAsInt());
        assertEquals("已取消退款", refund(MAN, "cancelBackMoney", id));
        assertEquals(5, record(id).get("verifyStatus").getAsInt());
    }

    private static String refund(String mobile, String route, String id) {
        // Returns only the envelope's msg text, which each assertion compares.
        return Orders.call(mobile, "/api/v1/verify/" + route, "id", id).get("msg").getAsString();
    }
}

/*
 * Delivery addresses, through the app's own screens as a signed-in user reaches them by the
 * route /mine/AddressActivity (nothing in the app opens it): adding one with the region picker,
 * a new tag, the cupboard list and the default switch, then editing it; making another the default
 * and deleting one. The rules: an address without a receiver's name is refused (by the form, and by
 * the server), and a user has only one default address.
 */
package com.ixvera.bigfinsh.mine_lib.address;

import static com.ixvera.bigfinsh.AppHost.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.ui.base.manager.AccountManger;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class AddressTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** Logs in and opens the address list by its route. */
    static AppHost addresses(String mobile) {
        AppHost host = AppHost.signIn(mobile);
        ARouter.getInstance().build("/mine/AddressActivity").navigation(host.activity);
        host.settle();
        assertEquals(AddressManageActivity.class, host.activity.getClass());
        return host;
    }

    /** The form has saved and closed: back on the list, which reloads as it comes to the front. */
    static AppHost back(AppHost host, Activity list) {
        assertTrue(host.activity.isFinishing());
        host.activity = list;
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(list);
        return host.settle();
    }

    /** Adds an address through the form: a man, the picker's first region, a street. */
    private static void add(AppHost host, String name, boolean isDefault) {
        Activity list = host.activity;
        host.click("tv_add_address").type("edt_name", name).type("edt_phone", "13912345678");
        host.click("ll_address").clickText("确定").type("edt_address_detail", "东长安街1号");
        if (isDefault) host.click("sw_view");
        back(host.click("tv_submit"), list);
    }

    /** The list's row whose name starts with name, or null. */
    static View row(AppHost host, String name) {
        RecyclerView rows = (RecyclerView) host.find("rlv_address");
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), "tv_name").startsWith(name)) return rows.getChildAt(i);
        }
        return null;
    }

    private static void tap(View row, String idName) {
        row.findViewById(row.getResources().getIdentifier(idName, "id", row.getContext().getPackageName())).performClick();
    }

    private static int defaults(AppHost host) {
        RecyclerView rows = (RecyclerView) host.find("rlv_address");
        int n = 0;
        for (int i = 0; i < rows.getChildCount(); i++) {
            if (text(rows.getChildAt(i), "tv_set_default").equals("默认地址")) n++;
        }
        return n;
    }

    @Test
    public void addThenEditAnAddress() {
        String name = "王芳" + System.nanoTime() % 100000;
        AppHost host = addresses("13800000002");
        Activity list = host.activity;
        host.click("tv_add_address").type("edt_name", name).click("ll_women").type("edt_phone", "13912345678");
        host.click("ll_address").clickText("确定");
        assertEquals("北京市 北京市 东城区", host.text("tv_address"));
        host.type("edt_address_detail", "东长安街1号");

        RecyclerView tags = (RecyclerView) host.find("rcv_address_tag");
        tap(tags.getChildAt(tags.getChildCount() - 1), "ll_address_tag");
        host.settle().type("ed_pop_add", "父母家").click("tv_pop_add");
        assertTrue(host.screen().contains("\"父母家\""));

        host.click("tv_cupboard");
        assertTrue(host.screen().contains("选择快递柜"));
        host.dialog().onBackPressed();
        host.settle().click("sw_view");
        back(host.click("tv_submit"), list);

        View row = row(host, name);
        assertEquals(name + "(女士)", text(row, "tv_name"));
        assertEquals("父母家", text(row, "tv_address_tag"));
        assertEquals("北京市 北京市 东城区 东长安街1号", text(row, "tv_address"));
        assertEquals("默认地址", text(row, "tv_set_default"));

        tap(row, "tv_edit");
        host.settle();
        assertEquals(AddAddressActivity.class, host.activity.getClass());
        assertEquals(name, host.text("edt_name"));
        assertEquals("东长安街1号", host.text("edt_address_detail"));
        host.type("edt_address_detail", "王府井大街88号");
        back(host.click("tv_submit"), list);
        assertEquals("北京市 北京市 东城区 王府井大街88号", text(row(host, name), "tv_address"));
    }

    @Test
    public void setAnotherDefaultThenDeleteOne() {
        long n = System.nanoTime() % 100000;
        AppHost host = addresses("13800000001");
        add(host, "甲" + n, true);
        add(host, "乙" + n, true);
        assertEquals("默认地址", text(row(host, "乙" + n), "tv_set_default"));
        assertEquals("设为默认", text(row(host, "甲" + n), "tv_set_default"));
        assertEquals(1, defaults(host));

        tap(row(host, "甲" + n), "ll_set_default");
        host.settle();
        assertEquals("默认地址", text(row(host, "甲" + n), "tv_set_default"));
        assertEquals("设为默认", text(row(host, "乙" + n), "tv_set_default"));
        assertEquals(1, defaults(host));

        tap(row(host, "乙" + n), "tv_delete");
        host.settle();
        assertTrue(host.screen().contains("确定删除该地址？"));
        host.clickText("删除");
        assertNull(row(host, "乙" + n));
        assertEquals("甲" + n + "(先生)", text(row(host, "甲" + n), "tv_name"));
    }

    @Test
    public void anAddressWithoutANameIsRefused() {
        AppHost host = addresses("13800000002");
        host.click("tv_add_address").type("edt_phone", "13912345678");
        host.click("ll_address").clickText("确定").type("edt_address_detail", "东长安街1号").click("tv_submit");
        assertEquals("请输入收货人", host.toast());
        assertFalse(host.activity.isFinishing());

        JsonObject reply = AppHost.post(AccountManger.getInstance().getUserToken(), "/wanyuan-boot/api/v1/address/addAddress",
                "reciverName", "", "reciverTelephone", "13912345678", "detailedAddress", "东长安街1号", "defaultFlag", "1");
        assertEquals(0, reply.get("code").getAsInt());
        assertEquals("请输入收货人", reply.get("msg").getAsString());
    }
}

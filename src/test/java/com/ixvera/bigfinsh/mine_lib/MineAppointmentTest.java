/*
 * My appointment terms, from the Mine tab (verification price, WeChat id, packages, order type,
 * public price) and through the onboarding copy's route, which goes on to the tag step; and the
 * rules they rest on: a price must be chosen, at most three packages (the screen stops adding rows,
 * the server refuses more), each priced at least 500.
 */
package com.ixvera.bigfinsh.mine_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.material.AppointmentSettingsActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Both tests register a new user through MineUsers and reach the terms through firstStep, a price
 * pick and a WeChat id, then set package prices with the price helper. One enters from the Mine
 * tab and reopens the settings to check what was saved; the other enters by the onboarding route
 * and must land on the tag screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MineAppointmentTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** Types a package price into the first package row, as a person focusing the field does. */
    private static AppHost price(AppHost host, String price) {
        // host.find returns the first et_intent_gold, so this always sets the first package row.
        EditText field = (EditText) host.find("et_intent_gold");
        field.requestFocus();
        field.setText(price);
        return host;
    }

    /** First step: pick a verification price and type a WeChat id, then go on. */
    private static AppHost firstStep(AppHost host) {
        // Going on with no price chosen is refused first.
        host.click("tv_next");
        assertEquals("请输入验证费用", host.toast());
        MineProfileTest.pick(host.click("tv_select_price"), "100");
        return host.type("etWechat", "wx_yue").click("tv_next");
    }

    @Test
    public void setTermsFromMineTab() {
        MineUsers me = MineUsers.register("约会设置者", 2, "");
        // Four identical packages, one more than the server allows.
        String four = "[" + String.join(",", java.util.Collections.nCopies(4, "{\"packageId\":\"1\",\"packagePrice\":\"600\"}")) + "]";
        // Posted straight to the API, so the server's own limit is checked apart from the
        // screen's.
        JsonObject refused = me.call("/api/v1/my/setDate", "userVerifyPrice", "100", "wechat", "wx", "orderType", "0", "isPublicPrice", "1", "dateVO", four);
        assertEquals(0, refused.get("code").getAsInt());
        assertEquals("最多设置3个套餐", refused.get("msg").getAsString());

        AppHost host = firstStep(MineUsers.tapMine(me.login().clickText("我的"), "tv_yhsz"));
        assertEquals("AppointmentSettingSecondActivity", host.activity.getClass().getSimpleName());
        assertEquals("共进晚餐", host.text("tv_appointment_name"));

        // Two taps make three rows, and the add button hides at that limit.
        host.click("tv_add_apppoint").click("tv_add_apppoint");
        assertEquals(View.GONE, host.find("tv_add_apppoint").getVisibility());
        ViewGroup rows = (ViewGroup) host.find("rlv_list");
        // Deletes row 2 and then row 1, so the row still to delete keeps its index; host.find only
        // supplies the ivDel id, which is looked up inside each row.
        for (int row = 2; row > 0; row--) {
            rows.getChildAt(row).findViewById(host.find("ivDel").getId()).performClick();
            host.settle();
        }
        assertEquals(1, rows.getChildCount());
        assertEquals(View.VISIBLE, host.find("tv_add_apppoint").getVisibility());
        host.click("tv_add_apppoint");
        // Tapping the new row's name and settling fills its package, and then the row's own price
        // field is set to 700.
        rows.getChildAt(1).findViewById(host.find("tv_appointment_name").getId()).performClick();
        EditText secondPrice = rows.getChildAt(1).findViewById(host.settle().find("et_intent_gold").getId());
        secondPrice.requestFocus();
        secondPrice.setText("700");

        host.click("rb_save_order");
        // 400 in the first row is below the 500 minimum and is refused; 600 saves.
        price(host, "400").click("tv_submit");
        assertEquals("最低约会价格不能低于500金噢", host.toast());
        price(host, "600").click("tv_submit");
        assertEquals("设置成功", host.toast());

        // Reopening the settings screen loads the saved terms: the price, the WeChat id, the order
        // type and both packages with their prices.
        host.start(new Intent(host.activity, AppointmentSettingsActivity.class));
        assertEquals("100", host.text("tv_select_price"));
        assertEquals("wx_yue", host.text("etWechat"));
        host.click("tv_next");
        assertEquals("600", host.text("et_intent_gold"));
        ViewGroup saved = (ViewGroup) host.find("rlv_list");
        assertEquals(2, saved.getChildCount());
        assertEquals("700", ((EditText) saved.getChildAt(1).findViewById(host.find("et_intent_gold").getId())).getText().toString());
        assertTrue(((android.widget.RadioButton) host.find("rb_save_order")).isChecked());
    }

    @Test
    public void onboardingCopyGoesOnToTags() {
        MineUsers me = MineUsers.register("新来的", 2, "");
        AppHost host = me.login();
        // Opens the onboarding copy of the settings by its route.
        ARouter.getInstance().build("/mine/reAppointmentSettingsActivity").navigation(host.activity);
        host.settle();
        assertEquals("reAppointmentSettingsActivity", host.activity.getClass().getSimpleName());

        firstStep(host);
        price(host, "800").click("tv_submit");
        assertEquals("设置成功", host.toast());
        // After saving, the onboarding copy goes on to the personal tag screen.
        assertEquals("EditorInfoTwoActivity", host.activity.getClass().getSimpleName());
    }
}

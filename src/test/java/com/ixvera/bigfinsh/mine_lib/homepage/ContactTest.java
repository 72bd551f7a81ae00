/*
 * Paid contact from another user's profile: a woman sends her WeChat id to a man (a fee; without a
 * membership the VIP button leads to the membership screen), the man unlocks a woman's WeChat id by
 * paying (then sees it free, copies it) or with a package count (then chats; with no count left the
 * button leads to the package screen), reminds her to come online (fee or count; without coins the
 * app goes to recharge), and unlocks her price to book an appointment, which becomes an unpaid
 * order and leads on to payment.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.HER;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.KE;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.MAN;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.coins;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.count;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.id;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.open;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.openAsMan;
import static com.ixvera.bigfinsh.mine_lib.homepage.Profiles.set;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.R;

import java.util.Calendar;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Every test in the class runs under Robolectric with ShadowClassUtils as a shadow.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ContactTest {

    /**
     * LIN is the woman's mobile, used to sign in and to set and read her coins.
     */
    private static final String LIN = "13800000001";

    @BeforeClass
    public static void startServer() {
        // This makes sure the server exists before the first sign-in. The return value is not
        // used.
        AppHost.server();
    }

    @Test
    public void womanSendsHerWechatForAFee() {
        // Her server record gets a WeChat id to send, and she gets 100 coins to pay the fee.
        AppHost.user(LIN).addProperty("wechat", "lin_xiaoyu");
        set(LIN, "platformCoins", 100);
        // LIN signs in and opens the man's profile.
        AppHost host = open(AppHost.signIn(LIN), MAN);
        host.click("ll_wechat");
        assertEquals("20.00", host.text("tv_price"));
        assertEquals("查看会员/聊天", host.text("tv_vip"));
        host.click("tv_pay");
        assertEquals("已发送微信给对方", host.toast());
        // The 20.00 fee leaves 100 − 20 = 80. A delta of 0 makes the coin check exact.
        assertEquals(80, coins(LIN), 0);

        // tv_vip in the same dialog leads to the women's package screen instead of paying.
        host.click("ll_wechat").click("tv_vip");
        assertEquals(PackageWomenActivity.class, host.activity.getClass());
    }

    @Test
    public void unlockWechatByPayingThenSeeItFreeAndCopy() {
        // The man opens HER's profile with 100 coins, as the checks below bear out: the 30.00
        // unlock leaves 70.
        AppHost host = openAsMan(HER, 100);
        host.click("tv_yue").click("tv_wx");
        assertEquals("30.00", host.text("tv_price"));
        host.click("tv_pay").clickText("确定");
        assertTrue(host.screen().contains("hexin_0720"));
        assertEquals(70, coins(MAN), 0);
        // "复制" puts the id on the system clipboard, which is read back through ClipboardManager.
        host.clickText("复制");
        ClipboardManager clipboard = (ClipboardManager) host.activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("hexin_0720", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // Opening the WeChat entry a second time shows the id again and takes no coins.
        host.click("tv_yue").click("tv_wx");
        assertTrue("shown again without paying", host.screen().contains("hexin_0720"));
        assertEquals(70, coins(MAN), 0);
    }

    @Test
    public void unlockWechatWithAPackageCountThenChat() {
        set(MAN, "wechatTimes", 0);
        // With no coins and a wechatTimes count of 0, the count button offers the package screen
        // instead of unlocking.
        AppHost host = openAsMan(KE, 0);
        host.click("tv_yue").click("tv_wx");
        assertEquals("查看套餐", host.text("tv_consume_pack"));
        host.click("tv_consume_pack");
        assertEquals("no count left", PackageActivity.class, host.activity.getClass());

        set(MAN, "wechatTimes", 2);
        // The count is set to 2 before the profile is opened again, so the dialog reads it fresh
        // as "2次".
        host = open(host, KE).click("tv_yue").click("tv_wx");
        assertEquals("查看微信/聊天:2次", host.text("tv_consume_pack"));
        host.click("tv_consume_pack");
        assertTrue(host.screen().contains("chenke_0214"));
        // The unlock used one count, leaving 2 − 1 = 1.
        assertEquals(1, count(MAN, "wechatTimes"));
        host.clickText("去聊天");
        // The chat screen is checked by its simple name.
        assertEquals("TUIC2CChatActivity", host.activity.getClass().getSimpleName());
    }

    @Test
    public void remindByFeeOrByCount() {
        // The man has 10 coins, so the 5.00 remind fee leaves 5.
        AppHost host = openAsMan(KE, 10);
        host.click("ll_gifs").clickText("提醒");
        assertEquals("5.00", host.text("tv_price"));
        host.click("tv_pay");
        assertEquals("已提醒对方上线", host.toast());
        assertEquals(5, coins(MAN), 0);

        set(MAN, "pricesTimes", 1);
        set(MAN, "remindTimes", 2);
        // With remindTimes set, the dialog offers the count on tv_vip instead of the fee.
        host.click("ll_gifs").clickText("提醒");
        assertEquals("剩余提醒上线次数：2", host.text("tv_vip"));
        host.click("tv_vip");
        assertEquals("已提醒对方上线", host.toast());
        assertEquals(1, count(MAN, "remindTimes"));
        // Using a count leaves the count at 1 and the coins untouched at 5.
        assertEquals(5, coins(MAN), 0);
    }

    @Test
    public void remindWithoutCoinsGoesToRecharge() {
        // With 0 coins, paying the remind fee is refused and the app moves on to recharge.
        AppHost host = openAsMan(KE, 0);
        host.click("ll_gifs").clickText("提醒").click("tv_pay");
        assertEquals("平台币不足", host.toast());
        assertEquals("RechargeActivity", host.activity.getClass().getSimpleName());
    }

    @Test
    public void unlockPriceAndBookAnAppointmentIntoAnOrder() {
        // The man has 1000 coins. The 10.00 price unlock leaves 990, then her 共进晚餐 package shows
        // at 520.00.
        AppHost host = openAsMan(HER, 1000);
        Activity profile = host.activity;
        host.click("tv_yue").click("tv_look_price");
        assertEquals("10.00", host.text("tv_price"));
        host.click("tv_pay");
        assertEquals(990, coins(MAN), 0);
        assertTrue(host.screen().contains("共进晚餐"));
        assertEquals("520.00", host.text("tv_price"));
        host.click("tv_confirm");
        // Confirming a booking without a place is refused with a toast.
        assertEquals("请选择约会地点", host.toast());

        host.click("tv_yue").click("tv_look_price");
        // The second open of the price entry charges nothing again.
        assertEquals("unlocked: no second fee", 990, coins(MAN), 0);
        // llAddress starts the place picker for a result.
        host.find("llAddress").performClick();
        // The started intent is taken so the result can be sent back against it.
        Intent picker = shadowOf(profile).getNextStartedActivityForResult().intent;
        // Robolectric records the same start in its plain started list too. Popping it keeps that
        // list clear.
        shadowOf(profile).getNextStartedActivity();
        PoiItem place = new PoiItem("poi1", new LatLonPoint(31.2196, 121.4163), "中山公园", "长宁区");
        // A RESULT_OK result carrying a PoiItem under "poiItem" stands for the picked place. Its
        // title is what the sheet then shows.
        shadowOf(profile).receiveResult(picker, Activity.RESULT_OK, new Intent().putExtra("poiItem", place));
        host.settle();
        assertEquals("中山公园", host.text("tv_address"));
        host.type("edt_content", "七点门口见");
        // the time: tomorrow on the picker's day wheel (its wheels start at now)
        View sheet = host.dialog().getWindow().getDecorView();
        // The booking sheet is kept before tv_time opens the time picker, so the sheet is read
        // later and not the picker.
        host.click("tv_time");
        // The wheels are the children of the first NumberPicker's parent.
        ViewGroup wheels = (ViewGroup) AppHost.first(host.dialog().getWindow().getDecorView(), NumberPicker.class).getParent();
        Calendar tomorrow = Calendar.getInstance();
        // Calendar carries over a month end, so on the 31st, tomorrow's day is 1.
        tomorrow.add(Calendar.DAY_OF_MONTH, 1);
        ((NumberPicker) wheels.getChildAt(1)).setValue(tomorrow.get(Calendar.DAY_OF_MONTH));
        host.clickText("确定");
        // The time is read as the sheet shows it, so the order check does not depend on its
        // format.
        String picked = AppHost.text(sheet, "tv_time");
        // Confirm is clicked on the kept booking sheet, found by its mine_lib id.
        sheet.findViewById(R.id.tv_confirm).performClick();
        host.settle();

        // The booking leads to the payment type screen.
        assertEquals("PayTypeActivity", host.activity.getClass().getSimpleName());
        JsonObject order = null;
        // The order is found in the server store by the remark typed above. If several match, the
        // last one wins.
        for (JsonObject o : AppHost.server().store().orders().values()) {
            if (o.has("remark") && o.get("remark").getAsString().equals("七点门口见")) order = o;
        }
        assertNotNull(order);
        assertEquals(id(MAN), order.get("userId").getAsString());
        assertEquals(id(HER), order.get("acceptUserId").getAsString());
        assertEquals("共进晚餐", order.get("packageName").getAsString());
        assertEquals("中山公园", order.get("address").getAsString());
        assertEquals(picked, order.get("beginTime").getAsString());
        assertEquals(1, order.get("status").getAsInt());
        // A status of 1 with isPayed 0 is the unpaid order the booking creates.
        assertEquals(0, order.get("isPayed").getAsInt());
        // The payment screen receives this order's id as "_order_id".
        assertEquals(order.get("id").getAsString(), host.activity.getIntent().getStringExtra("_order_id"));
    }

    @Test
    public void unlockPriceWithACountOpensTheBooking() {
        set(MAN, "pricesTimes", 1);
        // With 0 coins and a pricesTimes count of 1, the count is what unlocks the price.
        AppHost host = openAsMan(KE, 0);
        host.click("tv_yue").click("tv_look_price");
        assertEquals("剩余查看次数：1", host.text("tv_vip"));
        host.click("tv_vip");
        assertTrue(host.screen().contains("看电影"));
        // Viewing the packages uses up the one count, leaving 1 − 1 = 0.
        assertEquals(0, count(MAN, "pricesTimes"));
    }
}

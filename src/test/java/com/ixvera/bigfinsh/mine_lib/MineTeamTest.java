/*
 * From the Mine tab: my team (the users who registered with my invite code), its search and sort
 * and its rules, and my income statistics by date range.
 */
package com.ixvera.bigfinsh.mine_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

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
public class MineTeamTest {

    @BeforeClass
    public static void startServer() {
        // This makes sure the server exists before any user registers. The return value is not
        // used.
        AppHost.server();
    }

    @Test
    public void teamListsInviteesWithSearchSortAndRules() {
        MineUsers me = MineUsers.register("团长", 2, "");
        MineUsers.register("队员阿明", 1, me.shareCode);
        MineUsers.register("队员小红", 2, me.shareCode);
        // Two users register with my share code and one with none. Only the first two belong to my
        // team.
        MineUsers.register("路人", 1, "");

        AppHost host = MineUsers.tapMine(me.login().clickText("我的"), "tv_team");
        // The team page heads itself with my nickname.
        assertEquals("团长", host.text("tv_name"));

        host.click("tv_gui_ze");
        assertTrue(host.screen().contains("分销规则说明"));
        assertTrue(host.screen().contains("邀请好友使用您的邀请码注册"));
        // The rules dialog is dismissed, so the next clicks reach the activity underneath.
        host.dialog().dismiss();

        host.click("dtv_xj");
        String list = host.screen();
        assertEquals("2", host.text("tv_num"));
        // By default, 阿明, who registered first, is listed above 小红.
        assertTrue(list.indexOf("队员阿明") < list.indexOf("队员小红"));
        assertFalse(list.contains("路人"));

        // Tapping the time sort reverses that order, putting the later registration first.
        host.click("ll_time");
        list = host.screen();
        assertTrue(list.indexOf("队员小红") < list.indexOf("队员阿明"));

        // The search filters by name, and tv_num counts only the matching rows.
        host.type("edt_input", "阿明").settle();
        assertEquals("1", host.text("tv_num"));
        assertFalse(host.screen().contains("队员小红"));

        host.type("edt_input", "没有这个人").settle();
        assertEquals("0", host.text("tv_num"));
        // With no match, the count is 0 and the empty-data view is shown.
        assertEquals(View.VISIBLE, host.find("llyt_no_data").getVisibility());
    }

    @Test
    public void incomeByDateRange() {
        MineUsers me = MineUsers.register("收益人", 2, "");
        MineUsers payer = MineUsers.register("付款人", 1, "");
        long now = System.currentTimeMillis();
        AppHost.server().store().addIncome(me.id, "礼物收益", "30", payer.id, now);
        // One income is from now and one from 40 days ago. 40L keeps the product in long, since
        // 40·24·3600·1000 = 3,456,000,000 is beyond int. With no range set, the total is 30 + 50 =
        // 80.
        AppHost.server().store().addIncome(me.id, "解锁微信", "50", payer.id, now - 40L * 24 * 3600 * 1000);

        AppHost host = MineUsers.tapMine(me.login().clickText("我的"), "tv_team").click("dtv_sytj");
        assertEquals("80", host.text("tv_money"));
        assertTrue(host.screen().contains("解锁微信"));
        assertTrue(host.screen().contains("付款人"));

        // The range runs from day 1 of this month to today. The 1st is at most 30 days back, so
        // the income from 40 days ago always falls outside and only the 30 is left.
        host.click("iv_rl").clickText("1");
        host.clickText(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)));
        assertEquals("30", host.text("tv_money"));
        assertTrue(host.screen().contains("礼物收益"));
        assertFalse(host.screen().contains("解锁微信"));
    }
}

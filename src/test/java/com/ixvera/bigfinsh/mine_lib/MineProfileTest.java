/*
 * My profile, from the Mine tab: edit nickname, signature, address, city, height, weight and tags
 * (tags through SettingTagActivity), the rules it rests on (a nickname cannot be emptied, height at
 * least 150), and the saved profile after the app starts again, also on my own home page. Also the
 * certification-success page of a certified user.
 */
package com.ixvera.bigfinsh.mine_lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.mine_lib.material.PersonDetailActivity;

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
public class MineProfileTest {

    @BeforeClass
    public static void startServer() {
        // The result is not used. The call only makes sure the server exists before any user
        // registers.
        AppHost.server();
    }

    /** Taps a value in the pop-up list in front, scrolling it into view first. */
    static AppHost pick(AppHost host, String value) {
        // The pop-up in front is the host's dialog. findList walks its decor view for the first
        // RecyclerView.
        RecyclerView list = findList(host.dialog().getWindow().getDecorView());
        // Scrolling to the value's index in the adapter data makes its row get laid out, so
        // clickText can find it. The value must be an element of that data, equal as a string.
        list.scrollToPosition(((BaseQuickAdapter<?, ?>) list.getAdapter()).getData().indexOf(value));
        // settle lets the scroll finish laying out rows before the text is looked up.
        return host.settle().clickText(value);
    }

    /**
     * This is a depth-first search in child order that returns the first RecyclerView it meets, or
     * null. A view that is not a ViewGroup ends the loop at once.
     */
    private static RecyclerView findList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = findList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    @Test
    public void editProfileAndSeeItAfterRestart() {
        MineUsers me = MineUsers.register("小资", 2, "");
        AppHost host = MineUsers.tapMine(me.login().clickText("我的"), "ll_avatar");
        assertEquals("小资", host.text("edt_nick_name"));
        // The user registered with sex 2, which the page shows as "女".
        assertEquals("女", host.text("tv_sex"));

        // The nickname is cleared, yet the save still reports success. The reopened page below
        // shows the old nickname was kept anyway.
        host.type("edt_nick_name", "").type("et_detail_adress", "人民路1号").click("tv_submit");
        assertEquals("保存成功", host.toast());
        // Starting a new PersonDetailActivity reloads the fields, rather than reading back what
        // was typed.
        host.start(new Intent(host.activity, PersonDetailActivity.class));
        assertEquals("an emptied nickname is kept", "小资", host.text("edt_nick_name"));

        host.type("edt_nick_name", "小资新名").type("et_detail_adress", "人民路1号").type("edt_sign", "爱笑的女孩");
        // 148 is refused with a toast, and the height list stays in front, so the next pick
        // happens without tapping tv_height again.
        pick(host.click("tv_height"), "148");
        assertEquals("身高必须大于150", host.toast());
        pick(host, "165");
        pick(host.click("tv_weight"), "50");
        // Confirming the city picker without choosing anything keeps its first entries, giving
        // "北京市-北京市-东城区".
        host.click("ll_city").clickText("确定");
        assertEquals("165cm", host.text("tv_height"));
        assertEquals("北京市-北京市-东城区", host.text("tv_city"));

        // The profile activity is kept so that backTo can return to it after the tag screen saves.
        Activity profile = host.activity;
        // Two tags are chosen on the tag screen and saved there. The profile must then show them
        // before it is submitted.
        host.click("ll_tag").clickText("温柔").clickText("摄影").click("tv_save").backTo(profile);
        assertTrue(host.screen().contains("\"摄影\""));
        host.click("tv_submit");
        assertEquals("保存成功", host.toast());
        // A successful submit closes the profile page.
        assertTrue(host.activity.isFinishing());

        // A new AppHost launches the app again, so every value below has to come back from what
        // was saved, not from the old screens.
        host = MineUsers.tapMine(new AppHost().launch().clickText("我的"), "ll_avatar");
        String screen = host.screen();
        assertEquals("小资新名", host.text("edt_nick_name"));
        assertEquals("爱笑的女孩", host.text("edt_sign"));
        assertEquals("50kg", host.text("tv_weight"));
        assertEquals("人民路1号", host.text("et_detail_adress"));
        assertTrue(screen.contains("\"温柔\"") && screen.contains("\"摄影\""));

        // This opens my own home page by its route, passing my id as the "id" extra.
        ARouter.getInstance().build("/mine/HomePageActivity").withString("id", me.id).navigation(host.activity);
        screen = host.settle().screen();
        assertEquals("HomePageActivity", host.activity.getClass().getSimpleName());
        assertTrue(screen.contains("\"小资新名\"") && screen.contains("\"温柔\"") && screen.contains("\"摄影\""));
    }

    @Test
    public void certifiedUserSeesCertificationSuccess() {
        MineUsers me = MineUsers.register("已认证", 2, "");
        // The user record is marked certified on the server before login, so the app sees that
        // status when it loads the Mine page.
        AppHost.server().store().userJson(me.id).addProperty("isCertification", 1);

        // For a certified user, the certification entry opens the success page.
        AppHost host = MineUsers.tapMine(me.login().clickText("我的"), "tv_authentication");
        assertEquals("MyPhotoResultsSuccessActivity", host.activity.getClass().getSimpleName());
        assertTrue(host.screen().contains("真人认证结果"));
        // tv_finish closes the success page.
        host.click("tv_finish");
        assertTrue(host.activity.isFinishing());
    }
}

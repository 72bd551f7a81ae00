/*
 * The search screen (route /home/SearchActivity, which nothing in the app opens) shows the server's
 * hot words; a search, typed or tapped, is kept in the user's history on the device and opens the
 * result screen with the word; history rows go one by one (long press, then the row's delete icon)
 * or all at once, and stay gone when the screen opens again.
 */
package com.ixvera.bigfinsh.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.ShadowClassUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class SearchTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    private static AppHost openSearch(AppHost host) {
        ARouter.getInstance().build("/home/SearchActivity").navigation(host.activity);
        host.settle();
        assertEquals(SearchActivity.class, host.activity.getClass());
        return host;
    }

    /** The words a list of the search screen shows, top to bottom. */
    private static List<String> words(AppHost host, String list) {
        RecyclerView rv = (RecyclerView) host.find(list);
        List<String> words = new ArrayList<>();
        for (int i = 0; i < rv.getChildCount(); i++) {
            words.add(((TextView) rv.getChildAt(i).findViewById(R.id.tv_content)).getText().toString());
        }
        return words;
    }

    /** Searches for the word, sees it on the result screen and goes back to the search screen. */
    private static void searchFor(AppHost host, String word) {
        Activity search = host.activity;
        host.type("tv_content", word).click("iv_search");
        assertEquals(SearchResultActivity.class, host.activity.getClass());
        assertEquals(word.trim(), ((EditText) host.find("et_input")).getText().toString());
        host.click("iv_back");
        assertTrue(host.activity.isFinishing());
        host.activity = search;
    }

    @Test
    public void aSearchIsRememberedAndOpensItsResult() {
        AppHost host = openSearch(new AppHost().login("13800000002"));
        assertEquals(Arrays.asList("旅行", "摄影", "看电影", "咖啡", "打球"), words(host, "rv_discover"));
        assertEquals(View.VISIBLE, host.find("tv_noData").getVisibility());

        host.type("tv_content", "   ").click("iv_search");
        assertEquals(SearchActivity.class, host.activity.getClass());
        assertEquals("请输入搜索内容", host.toast());

        searchFor(host, " 徐汇 ");
        openSearch(host);
        assertEquals(Arrays.asList("徐汇"), words(host, "rv_content"));
        assertEquals(View.GONE, host.find("tv_noData").getVisibility());

        host.clickText("看电影");
        assertEquals(SearchResultActivity.class, host.activity.getClass());
        assertEquals("看电影", ((EditText) host.find("et_input")).getText().toString());
        openSearch(host);
        assertTrue(words(host, "rv_content").containsAll(Arrays.asList("徐汇", "看电影")));
    }

    @Test
    public void historyGoesOneByOneOrAllAtOnce() {
        AppHost host = openSearch(new AppHost().login("13800000001"));
        searchFor(host, "咖啡馆");
        searchFor(host, "静安");
        openSearch(host);
        List<String> before = words(host, "rv_content");
        assertTrue(before.containsAll(Arrays.asList("咖啡馆", "静安")));

        RecyclerView history = (RecyclerView) host.find("rv_content");
        int row = before.indexOf("静安");
        history.getChildAt(row).performLongClick();
        host.settle();
        assertEquals(View.VISIBLE, history.getChildAt(row).findViewById(R.id.iv_del).getVisibility());
        history.getChildAt(row).findViewById(R.id.iv_del).performClick();
        host.settle();
        assertFalse(words(host, "rv_content").contains("静安"));
        openSearch(host);
        assertFalse(words(host, "rv_content").contains("静安"));
        assertTrue(words(host, "rv_content").contains("咖啡馆"));

        host.click("iv_delete").clickText("确定");
        assertEquals("删除成功", host.toast());
        assertEquals(0, words(host, "rv_content").size());
        assertEquals(View.VISIBLE, host.find("tv_noData").getVisibility());
        openSearch(host);
        assertEquals(0, words(host, "rv_content").size());
    }
}

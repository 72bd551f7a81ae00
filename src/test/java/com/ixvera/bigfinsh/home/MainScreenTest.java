/*
 * After login the main screen shows its four tabs with their badges; a newer app version is offered
 * (a required one cannot be put off); the invite popup leads to the share page; the daily notice
 * popup leads to the rules page.
 */
package com.ixvera.bigfinsh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.home.dialog.EveryDayDialog;
import com.ixvera.bigfinsh.home.fragment.activity.WebViewDetalActivity;
import com.ixvera.stub.server.Store;
import com.lxj.xpopup.XPopup;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class MainScreenTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void fourTabsWithTheirBadges() {
        JsonObject she = AppHost.user("13800000011");
        // The JsonObject returned by AppHost.user is changed in place here, and the finally block
        // puts inviteCount back to 0, so other tests see the seeded value even if an assertion
        // fails.
        she.addProperty("inviteCount", 1);
        // two new bookings she has not seen in her order list; her two unread notices are msgCount
        for (int i = 0; i < 2; i++) {
            // Each call books package 101 with her as the provider, using another user's token;
            // two calls give the two new bookings counted on her badge.
            AppHost.post(AppHost.token("13800000022"), "/api/v1/order/buildOrder", "id", she.get("id").getAsString(),
                    "packageId", "101", "address", "中山公园");
        }
        try {
            AppHost host = AppHost.signIn("13800000011");
            assertEquals(MainActivity.class, host.activity.getClass());
            ViewGroup tabs = (ViewGroup) host.find("tl_main");
            // Each of the four tab views holds its badge TextView at child 1, which badge() reads.
            assertEquals(4, tabs.getChildCount());
            assertTrue(host.screen().contains("\"首页\"") && host.screen().contains("\"我的\""));
            // The orders tab badge adds the two bookings to the IM unread count; with no unread
            // chats it reads "2".
            assertEquals(String.valueOf(2 + imUnread()), badge(tabs, 2));
            // The Mine badge adds the two unread notices to the inviteCount of 1 set above: 2 + 1
            // = "3".
            assertEquals("3", badge(tabs, 3));
            // The Home tab's badge stays hidden.
            assertEquals(View.GONE, ((ViewGroup) tabs.getChildAt(0)).getChildAt(1).getVisibility());
        } finally {
            she.addProperty("inviteCount", 0);
        }
    }

    @Test
    public void newerVersionIsOfferedAndARequiredOneCannotBePutOff() {
        AppHost.signIn("13800000002");
        // Signing in at the current version brings no prompt.
        assertNull("same version: no prompt", update());
        Store store = AppHost.server().store();
        try {
            // The version is published as not required; signing in again is what runs the version
            // check and shows the prompt.
            store.publishVersion("1.1", "修复已知问题", false);
            AppHost.signIn("13800000002");
            AlertDialog offer = update();
            assertTrue(text(offer).contains("发现新版本 1.1") && text(offer).contains("修复已知问题"));
            // A version that is not required keeps its negative button and lets the dialog be
            // cancelled.
            assertEquals(View.VISIBLE, offer.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertTrue(shadowOf(offer).isCancelable());

            store.publishVersion("1.2", "重要安全更新", true);
            AppHost.signIn("13800000002");
            AlertDialog required = update();
            assertTrue(text(required).contains("发现新版本 1.2"));
            // A required version hides the negative button and turns off cancelling, so the prompt
            // can only be accepted.
            assertEquals(View.GONE, required.getButton(DialogInterface.BUTTON_NEGATIVE).getVisibility());
            assertFalse(shadowOf(required).isCancelable());
        } finally {
            // Both versions are withdrawn even on failure, so later logins in other tests get no
            // prompt.
            store.withdrawVersion("1.1");
            store.withdrawVersion("1.2");
        }
    }

    @Test
    public void invitePopupAfterLoginLeadsToTheSharePage() {
        AppHost host = AppHost.signIn("13800000023");
        // This user's isPopup is 0, and the invite popup's ivInvite is then on screen to click.
        assertEquals(0, AppHost.user("13800000023").get("isPopup").getAsInt());
        host.click("ivInvite");
        assertEquals("ShareActivity", host.activity.getClass().getSimpleName());
        assertTrue(host.screen().contains("邀请好友"));
        WebView page = (WebView) host.find("web_view");
        // The share page loads a URL that carries this user's own invite code.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/h5/share.html?inviteCode=CHEN23"));
    }

    @Test
    public void dailyNoticeLeadsToTheRulesPage() {
        AppHost host = AppHost.signIn("13800000002");
        // The daily notice is shown by hand over the main screen, and settle lets XPopup finish
        // showing it.
        new XPopup.Builder(host.activity).asCustom(new EveryDayDialog(host.activity)).show();
        host.settle();
        // The notice's body is loaded with loadDataWithBaseURL, so the shadow's last data is
        // checked rather than a URL.
        assertTrue(shadowOf((WebView) host.find("top_webiew")).getLastLoadDataWithBaseURL().data.contains("今日提醒"));
        host.click("tv_see");
        assertEquals(WebViewDetalActivity.class, host.activity.getClass());
        assertTrue(shadowOf((WebView) host.find("top_view")).getLastLoadDataWithBaseURL().data.contains("平台规则"));
    }

    /** What the IM counts unread for the signed-in user (chats of other tests may have reached her). */
    private static long imUnread() {
        // A one-element array lets the anonymous callback store a value the method can read after
        // it returns.
        long[] unread = new long[1];
        V2TIMManager.getConversationManager().getTotalUnreadMessageCount(new V2TIMValueCallback<Long>() {
            @Override
            public void onSuccess(Long count) {
                unread[0] = count;
            }

            @Override
            public void onError(int code, String desc) {
            }
        });
        // Running the main looper lets a callback posted there deliver its count; if onError runs
        // or no callback comes, the result stays 0.
        shadowOf(Looper.getMainLooper()).idle();
        return unread[0];
    }

    private static String badge(ViewGroup tabs, int tab) {
        TextView badge = (TextView) ((ViewGroup) tabs.getChildAt(tab)).getChildAt(1);
        // A hidden badge gives "", so a count that is not shown never matches a number.
        return badge.getVisibility() == View.VISIBLE ? badge.getText().toString() : "";
    }

    /** The update prompt showing, if any. */
    private static AlertDialog update() {
        // getShownDialogs keeps dialogs that were later dismissed, so isShowing is checked too;
        // the prompt is recognised by its "new version" text and the first match is returned.
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            if (dialog instanceof AlertDialog && dialog.isShowing() && text(dialog).contains("发现新版本")) {
                return (AlertDialog) dialog;
            }
        }
        return null;
    }

    private static String text(Dialog dialog) {
        StringBuilder out = new StringBuilder();
        // All texts in the dialog's window are joined, one per line, so a single contains check
        // can cover title, message and buttons together.
        collect(dialog.getWindow().getDecorView(), out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        // Depth-first over the view tree; buttons count as TextViews, so their labels are gathered
        // as well.
        if (view instanceof TextView) out.append(((TextView) view).getText()).append('\n');
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), out);
        }
    }
}

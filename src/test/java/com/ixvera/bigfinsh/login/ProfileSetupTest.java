/*
 * For a new user: the basic profile (nickname, sex and a birthday of 18 or more), the profile
 * details (avatar, address, height, weight) and the personal tags; each checked in what the server
 * then keeps for the user.
 */
package com.ixvera.bigfinsh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Rect;
import android.view.View;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.request.Request;
import com.google.gson.JsonObject;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.MainActivity;
import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The helpers chain the sign-up steps. basicProfile signs in a new phone by SMS and completes the
 * first screen, and pickRow scrolls a pop-up list and taps a value. Each test then checks the
 * refusal toasts in order and reads back what the server keeps through Accounts.me().
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ProfileSetupTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    /** A new user signs in by SMS and fills in the basic profile; the app is then on the details. */
    private static AppHost basicProfile(String sex, String nickname) {
        // The sex is passed as a view id, tv_man or tv_woman; the year is set on the first
        // NumberPicker in the birthday dialog, and tv_finish closes it before tv_startChat
        // submits.
        AppHost host = Accounts.codeLogin(Accounts.newPhone());
        host.click(sex).type("edt_nickName", nickname).click("tv_birthday");
        ((NumberPicker) AppHost.first(host.dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(1995);
        return host.click("tv_finish").click("tv_startChat");
    }

    /** Scrolls the pop-up list to its row at this position and taps the row's value. */
    private static AppHost pickRow(AppHost host, int position, String value) {
        ((RecyclerView) AppHost.first(host.dialog().getWindow().getDecorView(), RecyclerView.class)).scrollToPosition(position);
        // Settling after the scroll lets the RecyclerView lay out the row, so clickText can find a
        // row that was off screen before.
        return host.settle().clickText(value);
    }

    @Test
    public void basicProfileNeedsNicknameAndAdultBirthday() {
        AppHost host = Accounts.codeLogin(Accounts.newPhone());
        // The checks come in order: nickname first, then birthday, then age.
        host.click("tv_woman").click("tv_startChat");
        assertEquals("请输入昵称", host.toast());
        host.type("edt_nickName", "小雪").click("tv_startChat");
        assertEquals("请选择生日", host.toast());
        // Finishing the picker at its first date is refused as under 18; only after the year is
        // set to 1995 does the picker close.
        host.click("tv_birthday").click("tv_finish");
        assertEquals("年龄必须大于18岁", host.toast());
        ((NumberPicker) AppHost.first(host.dialog().getWindow().getDecorView(), NumberPicker.class)).setValue(1995);
        host.click("tv_finish");
        assertNull("picker closed", host.dialog());
        assertTrue(((TextView) host.find("tv_birthday")).getText().toString().startsWith("1995-"));

        host.click("tv_startChat");
        assertEquals(EditorInfoActivity.class, host.activity.getClass());
        JsonObject me = Accounts.me();
        assertEquals("小雪", me.get("nickname").getAsString());
        // The sex chosen with tv_woman is kept as 2.
        assertEquals(2, me.get("sex").getAsInt());
        assertTrue(me.get("birthday").getAsString().startsWith("1995-"));
    }

    /**
     * The fixed screen size and density make the avatar's pixel height predictable for the check
     * below.
     */
    @Test
    @Config(qualifiers = "w360dp-h760dp-xxhdpi")
    public void profileDetailsWithAvatar() throws java.io.IOException {
        AppHost host = basicProfile("tv_man", "阿杰");
        assertEquals(EditorInfoActivity.class, host.activity.getClass());
        // The details screen refuses to go on until an address is picked.
        host.click("tv_next");
        assertEquals("请选择地址", host.toast());

        host.click("riv_header").clickText("从相册选择").clickText("好的");
        // a picture that decodes, so that the Mine tab can show it
        java.io.File face = AppHost.photo("face.jpg");
        // Overwrites the file AppHost.photo named with a real JPEG from the test resources, since
        // the avatar must decode to be shown.
        java.nio.file.Files.copy(getClass().getResourceAsStream("/files/uploads/sea1.jpg"), face.toPath(),
                java.nio.file.StandardCopyOption.REPLACE_EXISTING);
        host.pickPhoto(face);
        // The address picker is confirmed at its first choice, which the server keeps as three
        // parts joined by dashes.
        host.click("tv_address").clickText("确定");
        host.type("et_detail_address", "人民路1号");
        // Height 145 is refused with a toast, and 175 is then picked from the same list.
        pickRow(host.click("tv_height"), 5, "145");
        assertEquals("身高必须大于150", host.toast());
        pickRow(host, 35, "175");
        pickRow(host.click("tv_weight"), 28, "68");
        host.click("tv_next");

        // Completing the details goes on to MainActivity.
        assertEquals(MainActivity.class, host.activity.getClass());
        JsonObject me = Accounts.me();
        assertTrue(me.get("avatar").getAsString().endsWith("face.jpg"));
        assertEquals(3, me.get("address").getAsString().split("-").length);
        assertEquals("人民路1号", me.get("addressInfo").getAsString());
        assertEquals("175", me.get("height").getAsString());
        assertEquals("68", me.get("weight").getAsString());

        // the Mine tab shows the loaded avatar at its layout's size, and the name on screen
        View page = host.clickText("我的").find("iv_setting");
        while (!(page.getParent() instanceof RecyclerView)) page = (View) page.getParent();
        // page is the Mine tab's row in its RecyclerView, found by climbing from iv_setting, so
        // the avatar and name are looked up only inside it.
        ImageView avatar = page.findViewById(R.id.civ_avatar);
        // Glide keeps its Request as a view tag under this key, and isComplete shows the image
        // finished loading.
        Request load = (Request) avatar.getTag(com.bumptech.glide.R.id.glide_custom_view_target_tag);
        assertTrue("avatar loaded", load.isComplete());
        // At xxhdpi one dp is 3 pixels, so 192 pixels is a 64dp avatar.
        assertEquals(192, avatar.getHeight());
        TextView name = page.findViewById(R.id.tv_name);
        assertEquals("阿杰", name.getText().toString());
        // getGlobalVisibleRect returns true only when some part of the name is visible on screen.
        assertTrue(name.getGlobalVisibleRect(new Rect()));
    }

    @Test
    public void personalTags() {
        AppHost host = Accounts.codeLogin(Accounts.newPhone());
        // The tag screen is opened by its route, as the onboarding does.
        ARouter.getInstance().build("/login/EditorInfoTwoActivity").navigation(host.activity);
        host.settle();
        assertEquals(EditorInfoTwoActivity.class, host.activity.getClass());
        // Saving with no tag chosen is refused.
        host.click("tv_save");
        assertEquals("请选择您的个性标签", host.toast());
        host.clickText("温柔").clickText("摄影").click("tv_save");

        assertEquals(MainActivity.class, host.activity.getClass());
        // The server keeps the tags as a JSON array in the order they were tapped; toString gives
        // that JSON text.
        assertEquals("[\"温柔\",\"摄影\"]", Accounts.me().get("signName").toString());
    }
}

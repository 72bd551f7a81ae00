/*
 * Real-person certification (a photo picked and uploaded as the photo to check; the face check that
 * follows is not available here, so the user stays on the screen) and the certification result
 * screen, for a certified and an uncertified user.
 */
package com.ixvera.bigfinsh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Tests sign in either a new phone by SMS code or an existing certified account by password, then
 * open the upload screen by class or the result screen by its ARouter route. Each outcome is
 * checked on screen and, for the upload, in the profile the server returns.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class CertificationTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void uploadPhotoThenFaceCheckIsNotAvailable() {
        // A new phone each time gives an account with no certification photo yet.
        AppHost host = Accounts.codeLogin(Accounts.newPhone());
        host.start(new Intent(host.activity, UploadAvatarActivity.class));
        // Uploading before any photo is chosen is refused with a toast.
        host.click("tv_up");
        assertEquals("请先选择照片", host.toast());

        // 从相册选择 picks the album source and 好的 agrees to the prompt that follows.
        host.click("rl_avatar").clickText("从相册选择").clickText("好的");
        host.pickPhoto(AppHost.photo("me.jpg")).click("tv_up");

        // The screen stays open after the upload instead of moving on.
        assertEquals(UploadAvatarActivity.class, host.activity.getClass());
        // The server's auditPic path ends with the uploaded file's name.
        assertTrue(Accounts.me().get("auditPic").getAsString().endsWith("me.jpg"));
    }

    @Test
    public void resultOfCertifiedUser() {
        // Clears any stored login so login() starts from the login screen.
        Accounts.freshStart();
        AppHost host = new AppHost().login("13800000001");
        ARouter.getInstance().build("/login/PhotoResultsActivity").navigation(host.activity);
        host.settle();
        assertEquals(PhotoResultsActivity.class, host.activity.getClass());
        // 审核通过 is the approved state: the finish button shows and the failure block is hidden.
        assertEquals("审核通过", ((TextView) host.find("tv_ing")).getText().toString());
        assertEquals(View.VISIBLE, host.find("tv_finish").getVisibility());
        assertEquals(View.GONE, host.find("ll_fail").getVisibility());
    }

    @Test
    public void resultOfUncertifiedUserOffersRetry() {
        AppHost host = Accounts.codeLogin(Accounts.newPhone());
        ARouter.getInstance().build("/login/PhotoResultsActivity").navigation(host.activity);
        host.settle();
        assertEquals(View.VISIBLE, host.find("ll_fail").getVisibility());
        assertEquals(View.GONE, host.find("tv_finish").getVisibility());
        // The retry button leads back to the photo upload screen.
        host.click("tv_retry");
        assertEquals(UploadAvatarActivity.class, host.activity.getClass());
    }
}

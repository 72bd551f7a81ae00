/*
 * Being sent back to the login screen the other way: the IM service says the account has signed in
 * on another device. The screen in front signs the user out, says so, and either button leads to
 * the login screen. The stand-in IM has one device, so the test delivers the service's notice to
 * the listeners the app's screens registered. In a JVM of its own, so only this test's screens
 * listen.
 */
package com.ixvera.bigfinsh.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.ui.base.manager.AccountManger;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMSDKListener;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.lang.reflect.Field;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class KickedOfflineTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    @SuppressWarnings("unchecked")
    public void kickedOfflineGoesBackToLogin() throws Exception {
        Accounts.freshStart();
        AppHost host = new AppHost().login("13800000002");
        Field listeners = V2TIMManager.class.getDeclaredField("sdkListeners");
        listeners.setAccessible(true);
        for (V2TIMSDKListener listener : (List<V2TIMSDKListener>) listeners.get(V2TIMManager.getInstance())) {
            listener.onKickedOffline();
        }
        host.settle();
        assertFalse(AccountManger.getInstance().isLogin());
        host.clickText("确定");
        assertEquals(LoginActivity.class, host.activity.getClass());
    }
}

/*
 * The first launch shows the user agreement; accepting it routes to the login screen, and a later
 * launch skips the agreement.
 */
package com.ixvera.bigfinsh;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.os.Build;

import com.ixvera.bigfinsh.login.LoginActivity;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class StartTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void firstLaunchShowsAgreementThenLogin() {
        // Asserts the emulated API level first, so the test fails at once if the Robolectric
        // configuration runs any level other than 35.
        assertEquals(35, Build.VERSION.SDK_INT);
        AppHost host = new AppHost().launch();
        assertEquals(SplashActivity.class, host.activity.getClass());
        assertNotNull("agreement dialog", host.dialog());
        // tv_garee is looked up inside the open agreement dialog, and clicking it is what accepts
        // the agreement.
        assertNotNull(host.find("tv_garee"));

        host.click("tv_garee");
        assertEquals(LoginActivity.class, host.activity.getClass());

        // The second launch has to stay in this same test and come after the click. Robolectric
        // resets app state between tests, so only here does the accepted agreement carry over.
        AppHost again = new AppHost().launch();
        assertNull("no agreement on a later launch", again.dialog());
        assertEquals(LoginActivity.class, again.activity.getClass());
    }
}

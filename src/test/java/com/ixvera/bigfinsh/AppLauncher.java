/*
 * Starts the app as a person would and shows its screens: run with
 *   mvn -q test -Dtest=AppLauncher [-Dapp.type=edt_phone=13800000000,...] [-Dapp.click=tv_garee,...]
 *       [-Dapp.screenshot=target/screen.png]
 * It starts the stand-in API server, launches the manifest's launcher activity, prints what the
 * screen shows, then types and clicks the views named (by id name, in order), printing the screen
 * after each click. Every screen, request and rule is the app's own code. Its name matches no
 * Surefire pattern, so `mvn test` does not run it.
 */
package com.ixvera.bigfinsh;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class AppLauncher {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void run() throws Exception {
        AppHost host = new AppHost().launch();
        System.out.println(host.screen());
        for (String pair : System.getProperty("app.type", "").split(",")) {
            if (pair.contains("=")) host.type(pair.substring(0, pair.indexOf('=')), pair.substring(pair.indexOf('=') + 1));
        }
        for (String id : System.getProperty("app.click", "").split(",")) {
            if (id.isEmpty()) continue;
            System.out.println("-- click " + id);
            host.click(id);
            System.out.println(host.screen());
        }
        String shot = System.getProperty("app.screenshot");
        if (shot != null) {
            View root = host.dialog() != null ? host.dialog().getWindow().getDecorView() : host.activity.getWindow().getDecorView();
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1), Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            try (FileOutputStream out = new FileOutputStream(shot)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("screenshot: " + shot);
        }
    }
}

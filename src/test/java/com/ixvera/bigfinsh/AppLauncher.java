/*
 * Starts the app as a person would and shows its screens: run with
 *   mvn -q test -Dtest=AppLauncher [-Dapp.click=tv_garee,edt_phone=13800000002,...]
 *       [-Dapp.screenshot=target/screen.png]
 * It starts the stand-in API server, launches the manifest's launcher activity and prints what the
 * screen shows, then takes the steps of app.click in order: "id" clicks the view of that id name
 * and prints the new screen, "id=text" types the text into that field. Every screen, request and rule is the app's own code. Its name matches no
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
        for (String step : System.getProperty("app.click", "").split(",")) {
            if (step.isEmpty()) continue;
            if (step.contains("=")) {
                host.type(step.substring(0, step.indexOf('=')), step.substring(step.indexOf('=') + 1));
                continue;
            }
            System.out.println("-- click " + step);
            host.click(step);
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

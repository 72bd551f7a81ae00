/*
 * The QR scanner (route /home/ZxingActivity) reads a code from a photo picked in the gallery (the
 * camera is a device the host does not have) and opens the pick-up result screen.
 */
package com.ixvera.bigfinsh.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.ixvera.bigfinsh.AppHost;
import com.ixvera.bigfinsh.ShadowClassUtils;
import com.ixvera.bigfinsh.home.ScanResultActivity;
import com.ixvera.bigfinsh.home.ZxingActivity;

import java.awt.image.BufferedImage;
import java.io.File;

import javax.imageio.ImageIO;

import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

/**
 * The test opens the scanner by its route, finds the gallery request that the photo button starts
 * among the activities started for a result, and answers it with a generated QR image. The app
 * must then decode the image and open ScanResultActivity. The qr helper draws the code pixel by
 * pixel into a temporary PNG.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowClassUtils.class)
public class ScanTest {

    @BeforeClass
    public static void startServer() {
        AppHost.server();
    }

    @Test
    public void aCodeInAPhotoOpensThePickUpScreen() throws Exception {
        AppHost host = AppHost.signIn("13800000002");
        // Navigates from the signed-in screen; settle lets the scanner start and become
        // host.activity.
        ARouter.getInstance().build("/home/ZxingActivity").navigation(host.activity);
        host.settle();
        Activity scanner = host.activity;
        assertEquals(ZxingActivity.class, scanner.getClass());

        host.find("iv_photo").performClick();
        // Each call takes the next queued start-for-result from the scanner; the loop skips any
        // that are not ACTION_GET_CONTENT, and if none is left, pick is null and the test fails.
        ShadowActivity.IntentForResult pick = shadowOf(scanner).getNextStartedActivityForResult();
        while (!Intent.ACTION_GET_CONTENT.equals(pick.intent.getAction())) {
            pick = shadowOf(scanner).getNextStartedActivityForResult();
        }
        // The result carries a file Uri of a QR image holding CABINET-0001, the way a gallery pick
        // returns its choice in the data Uri.
        shadowOf(scanner).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qr("CABINET-0001"))));
        host.settle();
        assertEquals(ScanResultActivity.class, host.activity.getClass());
        assertTrue(host.screen().contains("溯源信息"));
    }

    /**
     * Encodes the text into a 300 by 300 BitMatrix, copies it into an RGB image with black where a
     * bit is set and white elsewhere (so pixel x, y inside a dark module becomes 0x000000), and
     * writes it as a PNG temporary file.
     */
    private static File qr(String text) throws Exception {
        BitMatrix bits = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage image = new BufferedImage(300, 300, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 300; x++) {
            for (int y = 0; y < 300; y++) {
                image.setRGB(x, y, bits.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("code", ".png");
        ImageIO.write(image, "png", file);
        return file;
    }
}

/*
 * QR code scanner (route /home/ZxingActivity): the camera preview of the barcode view decodes one
 * code, or the photo icon picks an image from the gallery and decodes the code in it. A decoded
 * code is handed back as the result ("result") and the pick-up order screen opens. The camera
 * runs only once its permission is granted; the back icon closes the screen.
 */
package com.ixvera.bigfinsh.home;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.OnClick;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.MultiFormatReader;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.common.HybridBinarizer;
import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.BaseActivity;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

import java.io.InputStream;

public class ZxingActivity extends BaseActivity {
    /**
     * onRequestPermissionsResult acts on this request code only and passes over any other.
     */
    private static final int REQUEST_CAMERA = 1;

    @BindView(R.id.bv_barcode)
    DecoratedBarcodeView bv_barcode;
    @BindView(R.id.rl_bar)
    RelativeLayout rl_bar;

    /**
     * The Activity Result API needs the launcher registered before the activity starts, so it is a
     * field initializer. The picked Uri, or null when the picker is cancelled, goes to
     * decodeImage.
     */
    private final ActivityResultLauncher<String> pickImage =
            registerForActivityResult(new ActivityResultContracts.GetContent(), this::decodeImage);

    @Override
    protected int getContentViewLayoutID() {
        return R.layout.activity_zxing;
    }

    @Override
    protected boolean isLoadDefaultTitleBar() {
        return false;
    }

    @Override
    protected void initViewsAndEvents() {
        addTopMargin(rl_bar);
        findViewById(R.id.iv_back).setOnClickListener(v -> finish());
        // decodeSingle reports only the first code it decodes and then stops decoding, so onCode
        // runs at most once from the preview.
        bv_barcode.decodeSingle(result -> onCode(result.getText()));
        // Without the permission the preview is not started here; onRequestPermissionsResult
        // resumes it once the permission is granted.
        if (!hasCamera()) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, REQUEST_CAMERA);
        }
    }

    @OnClick(R.id.iv_photo)
    public void onClickView(View view) {
        pickImage.launch("image/*");
    }

    private boolean hasCamera() {
        return ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // On refusal the preview stays paused, and only the gallery path through iv_photo can
        // produce a code.
        if (requestCode == REQUEST_CAMERA) {
            if (hasCamera()) {
                bv_barcode.resume();
            } else {
                toast("未获得相机权限，可从相册选择二维码图片");
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The preview is resumed only while the camera permission is held, whereas onPause pauses
        // it unconditionally.
        if (hasCamera()) {
            bv_barcode.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        bv_barcode.pause();
    }

    /**
     * Reads the picked image (scaled down to at most about 1000 pixels a side) and decodes it.
     */
    private void decodeImage(Uri uri) {
        // A null Uri means the picker was closed without a choice.
        if (uri == null) {
            return;
        }
        try {
            // This first pass reads only the size into outWidth and outHeight. The stream has been
            // consumed by then, so the second pass opens a fresh one.
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inJustDecodeBounds = true;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                BitmapFactory.decodeStream(in, null, options);
            }
            // For example, 4000 x 3000 gives 4000 / 1000 = 4 and decodes at 1000 x 750, while
            // anything under 2000 a side gives 1 (no scaling). The decoder rounds other values
            // down to a power of two, so 3 acts as 2.
            options.inSampleSize = Math.max(1, Math.max(options.outWidth, options.outHeight) / 1000);
            options.inJustDecodeBounds = false;
            Bitmap bitmap;
            try (InputStream in = getContentResolver().openInputStream(uri)) {
                bitmap = BitmapFactory.decodeStream(in, null, options);
            }
            if (bitmap == null) {
                toast("图片无法读取");
                return;
            }
            // ZXing reads packed ARGB ints, one per pixel, row by row, so a 1000 x 750 bitmap
            // needs 750000 of them.
            int[] pixels = new int[bitmap.getWidth() * bitmap.getHeight()];
            bitmap.getPixels(pixels, 0, bitmap.getWidth(), 0, 0, bitmap.getWidth(), bitmap.getHeight());
            RGBLuminanceSource source = new RGBLuminanceSource(bitmap.getWidth(), bitmap.getHeight(), pixels);
            // HybridBinarizer turns the luminance into black and white. MultiFormatReader tries
            // the formats it supports and throws a ReaderException when none decodes.
            onCode(new MultiFormatReader().decode(new BinaryBitmap(new HybridBinarizer(source))).getText());
        } catch (ReaderException e) {
            toast("未识别到二维码");
        } catch (Exception e) {
            toast("图片无法读取");
        }
    }

    /**
     * setResult runs before finish so that a caller which started this screen for a result
     * receives the code. ScanResultActivity is opened without the code.
     */
    private void onCode(String code) {
        setResult(RESULT_OK, new Intent().putExtra("result", code));
        openActivity(ScanResultActivity.class);
        finish();
    }
}

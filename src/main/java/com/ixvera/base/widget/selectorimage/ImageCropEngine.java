/*
 * PictureSelector's crop engine. The crop screen (ucrop) is not served, so nothing is cut: the
 * picked picture is copied unchanged to the destination the picker names and handed back as
 * the crop result (the picker then stores it as the cut path). The square-crop flag the callers
 * pass is therefore not applied.
 */
package com.ixvera.base.widget.selectorimage;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.engine.CropFileEngine;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;

public class ImageCropEngine implements CropFileEngine {

    private static final String TAG = "ImageCropEngine";

    public ImageCropEngine(boolean isSquare) {
    }

    @Override
    public void onStartCrop(Fragment fragment, Uri srcUri, Uri destinationUri, ArrayList<String> dataSource, int requestCode) {
        Intent data = new Intent();
        int resultCode = Activity.RESULT_OK;
        try {
            copy(fragment, srcUri, new File(destinationUri.getPath()));
            data.putExtra("output", destinationUri);
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "could not copy " + srcUri, e);
            // Without a copy the original picture is the result.
            data.putExtra("output", srcUri);
        }
        fragment.onActivityResult(requestCode, resultCode, data);
    }

    private static void copy(Fragment fragment, Uri source, File target) throws IOException {
        File parent = target.getParentFile();
        if (parent != null && !parent.exists()) {
            parent.mkdirs();
        }
        try (InputStream in = fragment.requireContext().getContentResolver().openInputStream(source);
             OutputStream out = new FileOutputStream(target)) {
            if (in == null) {
                throw new IOException("no stream for " + source);
            }
            byte[] buffer = new byte[8192];
            int n;
            while ((n = in.read(buffer)) != -1) {
                out.write(buffer, 0, n);
            }
        }
    }
}

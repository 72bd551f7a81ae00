/*
 * Wraps PictureSelector to open the gallery for one image, several images or several videos. Each
 * picker returns its results to the calling Activity under the given request code. Every picker
 * copies the picked files into the app sandbox with the same transform engine. selectPhotoShow
 * then turns a picked LocalMedia into a path that can be shown, falling back to a MediaStore
 * lookup for content URIs.
 */
package com.ixvera.ui.base.utils;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import com.ixvera.base.widget.selectorimage.GlideEngine;
import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.config.SelectModeConfig;
import com.luck.picture.lib.engine.UriToFileTransformEngine;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnKeyValueResultCallbackListener;
import com.luck.picture.lib.utils.SandboxTransformUtils;

import java.util.List;

public class PhotoSelectSingleUtile {
    /**
     * Single image pick. Unlike the multi pickers, no compress engine is set here.
     */
    public static void selectPhoto(Activity context, final List<LocalMedia> selectList, int resuTest) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setSelectionMode(SelectModeConfig.SINGLE)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Reports the sandbox copy of srcPath, keyed by srcPath. A null
                            // callback is skipped.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(resuTest);
    }

    /**
     * Turns a content URI into a file path by reading the DATA column of the first row. This
     * requires the query to return at least one row.
     */
    public static String returnUri(Activity context,String uri) {
        Uri uri1 = Uri.parse(uri);
        String[] proj = {MediaStore.Images.Media.DATA};
        Cursor actualimagecursor =context.managedQuery(uri1, proj, null, null, null);
        int actual_image_column_index = actualimagecursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
        actualimagecursor.moveToFirst();
        String img_path = actualimagecursor.getString(actual_image_column_index);
        return img_path;
    }
    /**
     * Chooses a path by state: cropped but not compressed gives the crop path; compressed, with or
     * without crop, gives the compress path; otherwise the original path. For example, isCut=true
     * and isCompressed=true gives getCompressPath.
     */
    public static String selectPhotoShow(Activity context ,LocalMedia localMedia){
        String url = "";
        if (localMedia.isCut() && !localMedia.isCompressed()) {
            url = localMedia.getCutPath();
        } else if (localMedia.isCompressed() || (localMedia.isCut() && localMedia.isCompressed())) {
            url = localMedia.getCompressPath();
        } else {
            url = localMedia.getPath();
        }
        // Only the untouched original path can be a content URI, so only that case is resolved
        // through returnUri.
        if (PictureMimeType.isContent(url) && !localMedia.isCut() && !localMedia.isCompressed()) {
            url = returnUri(context,url);
        }
        return url;
    }
    /**
     * Multi-image pick, with compression through ImageCompressEngine.
     */
    public static void selectMultyPhoto(Activity context, final List<LocalMedia> selectList, int resuTest) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofImage())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            // Same sandbox copy as in selectPhoto.
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(resuTest);
    }

    /**
     * Video pick in multiple mode, with the same compress engine and sandbox copy as the
     * multi-image picker.
     */
    public static void selectVideo(Activity context, final List<LocalMedia> selectList, int resuTest) {
        PictureSelector.create(context)
                .openGallery(SelectMimeType.ofVideo())
                .setImageEngine(GlideEngine.createGlideEngine())
                .setCompressEngine(new PictureSelectorImageView.ImageCompressEngine())
                .setSelectionMode(SelectModeConfig.MULTIPLE)
                .setSandboxFileEngine(new UriToFileTransformEngine() {
                    @Override
                    public void onUriToFileAsyncTransform(Context context, String srcPath, String mineType, OnKeyValueResultCallbackListener call) {
                        if (call != null) {
                            call.onCallback(srcPath, SandboxTransformUtils.copyPathToSandbox(context, srcPath, mineType));
                        }
                    }
                })
                .forResult(resuTest);
    }
}

/*
 * Loads pictures into image views with Glide: network images (optionally with a placeholder
 * shown while loading and on failure), images cropped to a circle, and a frame of a video as its
 * cover.
 */
package com.ixvera.base.imageload;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class ImageLoader {

    public static void loadNetImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).into(imageView);
    }

    public static void loadNetImage(Context context, String url, int placeholder, ImageView imageView) {
        Glide.with(context).load(url)
                .apply(new RequestOptions().placeholder(placeholder).error(placeholder))
                .into(imageView);
    }

    public static void displayCircle(Context context, ImageView imageView, String url) {
        Glide.with(context).load(url).apply(RequestOptions.circleCropTransform()).into(imageView);
    }

    /**
     * Shows the frame at the start of the video at url.
     */
    public static void loadVideoImage(Context context, String url, ImageView imageView) {
        Glide.with(context).load(url).apply(RequestOptions.frameOf(0).centerCrop()).into(imageView);
    }
}

/*
 * Stand-in for TUICalling (a source-only module, not served by the registry). Shows an image
 * resource (animated when it is a GIF) in an ImageView with Glide.
 */
package com.tencent.liteav.trtccalling.model.util;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;

public class ImageLoader {

    public static void loadGifImage(Context context, ImageView imageView, int resourceId) {
        Glide.with(context).load(resourceId).into(imageView);
    }
}

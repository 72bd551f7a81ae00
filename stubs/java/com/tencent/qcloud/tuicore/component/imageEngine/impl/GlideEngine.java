/*
 * Stand-in for TUICore (not served by the registry). Loads a picture into an ImageView with Glide,
 * cropped to the view and with rounded corners, telling the listener how it went.
 */
package com.tencent.qcloud.tuicore.component.imageEngine.impl;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestListener;

public class GlideEngine {

    @SuppressWarnings({"unchecked", "rawtypes"})
    public static void loadCornerImageWithoutPlaceHolder(ImageView imageView, String filePath, RequestListener listener,
                                                         float radius) {
        Glide.with(imageView.getContext())
                .load(filePath)
                .transform(new CenterCrop(), new RoundedCorners(Math.max(1, (int) radius)))
                .listener(listener)
                .into(imageView);
    }
}

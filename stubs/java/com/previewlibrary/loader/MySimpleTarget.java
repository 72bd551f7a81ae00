/*
 * Stand-in for ZoomPreviewPicture (not served by the registry). Told by the app's image loader
 * whether a preview image loaded.
 */
package com.previewlibrary.loader;

import android.graphics.drawable.Drawable;

public interface MySimpleTarget {

    void onResourceReady();

    void onLoadFailed(Drawable errorDrawable);
}

/*
 * Implements the preview library's IZoomMediaLoader on top of Glide. Still images are decoded to a
 * bitmap in a custom target and set on the ImageView by hand. GIFs load straight into the view,
 * with a listener that relays the outcome. Every request is scoped to the calling fragment, and
 * onStop and clearMemory pass through to that fragment's Glide manager and to the global Glide
 * cache.
 */
package com.ixvera.ui.base.imageloader;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.load.resource.gif.GifDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.target.Target;
import com.bumptech.glide.request.transition.Transition;
import com.previewlibrary.loader.IZoomMediaLoader;
import com.previewlibrary.loader.MySimpleTarget;

public class ImagePreviewLoader implements IZoomMediaLoader {

    @Override
    public void displayImage(Fragment context, String path, ImageView imageView,
                             final MySimpleTarget mySimpleTarget) {
        // Glide.with(fragment) binds the request to the fragment's lifecycle, so loads pause or
        // are cleared along with it.
        Glide.with(context)
                .asBitmap()
                .load(path)
                .apply(new RequestOptions().fitCenter())
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        // The preview callback is told first, then the bitmap appears in the view.
                        mySimpleTarget.onResourceReady();
                        imageView.setImageBitmap(resource);
                    }

                    @Override
                    public void onLoadFailed(Drawable errorDrawable) {
                        mySimpleTarget.onLoadFailed(null);
                    }

                });

    }

    @Override
    public void displayGifImage(Fragment context, String path, ImageView imageView,
                                final MySimpleTarget mySimpleTarget) {

        Glide.with(context)
                .asGif()
                .load(path)
                .apply(new RequestOptions()
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate())
                .listener(new RequestListener<GifDrawable>() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model, Target<GifDrawable> target,
                                                boolean isFirstResource) {
                        // The preview callback receives null, not the GlideException.
                        mySimpleTarget.onLoadFailed(null);
                        // Returning false lets Glide continue its normal handling; on success
                        // below, that means Glide itself sets the GIF into imageView.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(GifDrawable resource, Object model, Target<GifDrawable> target,
                                                   DataSource dataSource, boolean isFirstResource) {
                        mySimpleTarget.onResourceReady();
                        return false;
                    }
                })
                .into(imageView);
    }

    @Override
    public void onStop(Fragment context) {
        // This pauses requests held by the fragment's RequestManager; they resume when the manager
        // is started again.
        Glide.with(context).onStop();
    }

    @Override
    public void clearMemory(Context c) {
        // Glide requires clearMemory to run on the main thread.
        Glide.get(c).clearMemory();
    }
}

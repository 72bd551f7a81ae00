/*
 * Full-screen picture viewer over the top activity: showImage opens the list of image URLs on a
 * black background at the given index; swipe to move between pictures, tap to close.
 */
package com.ixvera.base.utils;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.ActivityUtils;
import com.bumptech.glide.Glide;

import java.util.List;

public class ImageShowUtils {

    public static void showImage(List<String> urls, int index) {
        // Takes the top activity from utilcode, so callers need no context of their own.
        Activity activity = ActivityUtils.getTopActivity();
        // Shows nothing when there is no activity or no picture.
        if (activity == null || urls == null || urls.isEmpty()) return;
        Dialog dialog = new Dialog(activity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        ViewPager pager = new ViewPager(activity);
        pager.setBackgroundColor(Color.BLACK);
        pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                // The page count is read from the list that was passed in.
                return urls.size();
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                // Each page is keyed by its own ImageView, which instantiateItem returns.
                return view == object;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView iv = new ImageView(activity);
                iv.setScaleType(ImageView.ScaleType.FIT_CENTER);
                // A tap on any picture closes the whole viewer.
                iv.setOnClickListener(v -> dialog.dismiss());
                // Glide.with(activity) ties each load to the activity's lifecycle.
                Glide.with(activity).load(urls.get(position)).into(iv);
                container.addView(iv, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT));
                return iv;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                // Removes the page the pager no longer keeps, so only nearby pages stay in memory.
                container.removeView((View) object);
            }
        });
        // Clamps the start index to the list. Example: with 3 URLs, index -1 gives 0 and index 7
        // gives 2.
        pager.setCurrentItem(Math.max(0, Math.min(index, urls.size() - 1)));
        dialog.setContentView(pager);
        if (dialog.getWindow() != null) {
            // Keeps the window black behind the pager and around letterboxed pictures.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        }
        dialog.show();
    }
}

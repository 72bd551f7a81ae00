/*
 * Binds the activity_splash layout, whose root is a RelativeLayout, to an image view, a
 * LinearLayout, a text view and a ViewPager2. inflate builds the tree and hands its root to bind.
 * bind resolves iv_start, ll_time, tv_time and vp2_banner in that order and constructs the binding
 * only when all four are found. The first missing view produces a NullPointerException with its
 * resource name, so a returned binding never has a null field.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.bigfinsh.R;

public final class ActivitySplashBinding implements ViewBinding {

    public final ImageView ivStart;

    private final RelativeLayout rootView;

    public final TextView tvTime;

    private ActivitySplashBinding(
            RelativeLayout rootView,
            ImageView ivStart,
            LinearLayout llTime,
            TextView tvTime,
            ViewPager2 vp2Banner) {
        this.rootView = rootView;
        this.ivStart = ivStart;
        this.llTime = llTime;
        this.tvTime = tvTime;
        this.vp2Banner = vp2Banner;
    }

    public static ActivitySplashBinding inflate(LayoutInflater inflater) {
        // Delegates with no parent, so the view is returned detached.
        return inflate(inflater, null, false);
    }

    public static ActivitySplashBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Attach is always false here; the addView below performs attachment when asked, keeping
        // root as the inflated layout.
        View root = inflater.inflate(R.layout.activity_splash, parent, false);
        // A true flag requires a non-null parent, or addView throws a NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySplashBinding bind(View rootView) {


        // Only the first missing ID is kept. For example, if iv_start is present and ll_time is
        // absent, id becomes R.id.ll_time even when vp2_banner is also missing.
        int id;
        missingId:
        {
            ImageView ivStart = ViewBindings.findChildViewById(rootView, R.id.iv_start);
            if (ivStart != null) {
                LinearLayout llTime = ViewBindings.findChildViewById(rootView, R.id.ll_time);
                if (llTime != null) {
                    TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                    if (tvTime != null) {
                        ViewPager2 vp2Banner = ViewBindings.findChildViewById(rootView, R.id.vp2_banner);
                        if (vp2Banner != null) {
                            // The cast throws ClassCastException unless the root is a
                            // RelativeLayout.
                            return new ActivitySplashBinding((RelativeLayout) rootView, ivStart, llTime, tvTime, vp2Banner);
                        }
                        id = R.id.vp2_banner;
                    } else {
                        id = R.id.tv_time;
                    }
                } else {
                    id = R.id.ll_time;
                }
            } else {
                id = R.id.iv_start;
            }
        }
        // The numeric ID is resolved to a resource name so the failure message identifies the
        // view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final ViewPager2 vp2Banner;

    /**
     * Typed as a LinearLayout, so the view with ll_time must be one or the typed lookup in bind
     * fails with ClassCastException.
     */
    public final LinearLayout llTime;
}

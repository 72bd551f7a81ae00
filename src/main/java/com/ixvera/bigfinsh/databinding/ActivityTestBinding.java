/*
 * Binds the activity_test layout: a LinearLayout root holding a RelativeLayout, a CommonTabLayout
 * and a ViewPager2 found by rl_main, tl_main and vp_content. inflate builds the tree and bind
 * checks those IDs in order, returning a binding only if all three exist. Otherwise bind throws a
 * NullPointerException naming the first missing one. The root itself is kept twice, in the private
 * rootView_ that getRoot returns and in the public rootView field.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.base.widget.tablayout.CommonTabLayout;
import com.ixvera.bigfinsh.R;

public final class ActivityTestBinding implements ViewBinding {

    private final LinearLayout rootView_;

    public final RelativeLayout rlMain;

    /**
     * This public field holds the same LinearLayout object as rootView_, since bind passes the one
     * cast root for both.
     */
    public final LinearLayout rootView;

    public final CommonTabLayout tlMain;

    public final ViewPager2 vpContent;

    private ActivityTestBinding(
            LinearLayout rootView_,
            RelativeLayout rlMain,
            LinearLayout rootView,
            CommonTabLayout tlMain,
            ViewPager2 vpContent) {
        this.rootView_ = rootView_;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.tlMain = tlMain;
        this.vpContent = vpContent;
    }

    public static ActivityTestBinding inflate(LayoutInflater inflater) {
        // The single-argument form leaves the inflated view detached.
        return inflate(inflater, null, false);
    }

    public static ActivityTestBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The view is inflated without attaching so that bind gets the layout's own root, and
        // addView runs only when the flag is true.
        View root = inflater.inflate(R.layout.activity_test, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTestBinding bind(View rootView) {


        // For example, if rl_main is present but tl_main is missing, id becomes R.id.tl_main and
        // vp_content is never looked up.
        int id;
        missingId:
        {
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, R.id.rl_main);
            if (rlMain != null) {
                // The cast runs only after rl_main is found, so a missing rl_main is reported
                // before a non-LinearLayout root would throw ClassCastException.
                LinearLayout rootView2 = (LinearLayout) rootView;
                CommonTabLayout tlMain = ViewBindings.findChildViewById(rootView, R.id.tl_main);
                if (tlMain != null) {
                    ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, R.id.vp_content);
                    if (vpContent != null) {
                        // rootView2 fills both the rootView_ and rootView parameters.
                        return new ActivityTestBinding(rootView2, rlMain, rootView2, tlMain, vpContent);
                    }
                    id = R.id.vp_content;
                } else {
                    id = R.id.tl_main;
                }
            } else {
                id = R.id.rl_main;
            }
        }
        // getResourceName turns the stored ID into its full resource name for the exception.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        // getRoot returns rootView_, the same object as the public rootView field.
        return rootView_;
    }
}

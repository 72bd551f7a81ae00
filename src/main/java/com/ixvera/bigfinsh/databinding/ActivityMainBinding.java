/*
 * Binds R.layout.activity_main: a LinearLayout root, a RelativeLayout rlMain, a CommonTabLayout
 * tlMain and a ViewPager2 vpContent. bind finds the three children by id. The root is not looked
 * up but reused as a second field, so the binding holds the same root under two names.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.base.widget.tablayout.CommonTabLayout;
import com.ixvera.bigfinsh.R;

public final class ActivityMainBinding implements ViewBinding {
    /**
     * Backing field for getRoot. The trailing underscore keeps its name apart from the public
     * rootView field.
     */
    @NonNull
    private final LinearLayout rootView_;
    @NonNull
    public final RelativeLayout rlMain;
    /**
     * Same object as rootView_, because bind passes the cast root for both. Changes made through
     * either field affect one view.
     */
    @NonNull
    public final LinearLayout rootView;
    @NonNull
    public final CommonTabLayout tlMain;
    @NonNull
    public final ViewPager2 vpContent;

    private ActivityMainBinding(@NonNull LinearLayout rootView_, @NonNull RelativeLayout rlMain,
                                @NonNull LinearLayout rootView, @NonNull CommonTabLayout tlMain, @NonNull ViewPager2 vpContent) {
        this.rootView_ = rootView_;
        this.rlMain = rlMain;
        this.rootView = rootView;
        this.tlMain = tlMain;
        this.vpContent = vpContent;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView_;
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_main, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMainBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.rl_main;
            RelativeLayout rlMain = ViewBindings.findChildViewById(rootView, id);
            if (rlMain != null) {
                // The root is used directly for the public rootView field with no lookup. This
                // step cannot fail and leaves id at R.id.rl_main until tl_main is set.
                LinearLayout rootView_ = (LinearLayout) rootView;
                id = R.id.tl_main;
                CommonTabLayout tlMain = ViewBindings.findChildViewById(rootView, id);
                if (tlMain != null) {
                    id = R.id.vp_content;
                    ViewPager2 vpContent = ViewBindings.findChildViewById(rootView, id);
                    if (vpContent != null) {
                        // (LinearLayout) rootView and rootView_ are the same view. The first fills
                        // the private field behind getRoot, the second the public rootView.
                        return new ActivityMainBinding((LinearLayout) rootView, rlMain, rootView_, tlMain, vpContent);
                    }
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

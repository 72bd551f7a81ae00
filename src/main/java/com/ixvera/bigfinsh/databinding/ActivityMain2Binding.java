/*
 * Binds R.layout.activity_main2: a LinearLayout root and the ViewPager2 found by R.id.view_pager,
 * kept in viewPager. inflate creates the tree and bind makes the one lookup, returning the binding
 * or throwing if the pager is missing.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.ixvera.bigfinsh.R;

public final class ActivityMain2Binding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * The only view exposed besides the root. The binding attaches no adapter and sets no state on
     * it.
     */
    @NonNull
    public final ViewPager2 viewPager;

    private ActivityMain2Binding(@NonNull LinearLayout rootView, @NonNull ViewPager2 viewPager) {
        this.rootView = rootView;
        this.viewPager = viewPager;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMain2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The root goes into parent only through the explicit addView below, so getRoot on the
        // returned binding is the layout's own top view either way.
        View root = inflater.inflate(R.layout.activity_main2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMain2Binding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.view_pager;
            ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            return new ActivityMain2Binding((LinearLayout) rootView, viewPager);
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown only when view_pager is missing. The message carries its full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

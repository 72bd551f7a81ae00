/*
 * Binds the activity_test2 layout, whose ConstraintLayout root has no bound children, so the
 * binding only exposes that root. inflate creates the view, optionally attaches it and passes it
 * to bind.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.ixvera.bigfinsh.R;

public final class ActivityTest2Binding implements ViewBinding {

    private final ConstraintLayout rootView;

    private ActivityTest2Binding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    public static ActivityTest2Binding inflate(LayoutInflater inflater) {
        // A null parent means no attachment and no parent layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityTest2Binding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The layout is inflated unattached and added manually below, so bind receives the
        // inflated root.
        View root = inflater.inflate(R.layout.activity_test2, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityTest2Binding bind(View rootView) {
        // With no child lookups, this check is the only thing that stops a null root, which the
        // cast below would let through and store.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A non-null root that is not a ConstraintLayout throws ClassCastException here.
        return new ActivityTest2Binding((ConstraintLayout) rootView);
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

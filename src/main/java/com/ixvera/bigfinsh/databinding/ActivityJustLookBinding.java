/*
 * Binds R.layout.activity_just_look, whose ConstraintLayout root holds one FrameLayout found by
 * R.id.fragment_container and exposed as fragmentContainer. bind makes this single lookup and
 * throws if the view is absent.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityJustLookBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;
    /**
     * Found by id, so it may sit at any depth under the root. It must be a FrameLayout, or bind
     * fails on the assignment.
     */
    @NonNull
    public final FrameLayout fragmentContainer;

    private ActivityJustLookBinding(@NonNull ConstraintLayout rootView,
                                    @NonNull FrameLayout fragmentContainer) {
        this.rootView = rootView;
        this.fragmentContainer = fragmentContainer;
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityJustLookBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityJustLookBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_just_look, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityJustLookBinding bind(@NonNull View rootView) {
        int id;
        // With only one lookup the check is flat. A null breaks straight out of the labelled block
        // to the throw below, with id still R.id.fragment_container.
        missingId:
        {
            id = R.id.fragment_container;
            FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
            if (fragmentContainer == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout only here, after the lookup succeeded.
            return new ActivityJustLookBinding((ConstraintLayout) rootView, fragmentContainer);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

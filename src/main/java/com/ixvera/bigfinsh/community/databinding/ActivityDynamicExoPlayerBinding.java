/*
 * Binds the exo-player layout, whose only required child is a SimpleExoPlayerView under
 * exo_player_view inside a FrameLayout root. inflate builds the tree and passes it to bind, which
 * returns the binding once that single lookup succeeds, or throws NullPointerException naming the
 * missing ID.
 */
package com.ixvera.bigfinsh.community.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.community.R;
import com.google.android.exoplayer2.ui.SimpleExoPlayerView;

/**
 * A view binding class for the layout file `res/layout/activity_dynamic_exo_player.xml`.
 */
public final class ActivityDynamicExoPlayerBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final SimpleExoPlayerView exoPlayerView;

    private ActivityDynamicExoPlayerBinding(@NonNull FrameLayout rootView,
        @NonNull SimpleExoPlayerView exoPlayerView) {
        this.rootView = rootView;
        this.exoPlayerView = exoPlayerView;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityDynamicExoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityDynamicExoPlayerBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_dynamic_exo_player, parent, false);
        if (attachToParent) {
            // Attaches only after inflating with attachToRoot false, so bind gets the FrameLayout
            // root rather than the parent; a null parent here throws NullPointerException.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityDynamicExoPlayerBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.exo_player_view;
            SimpleExoPlayerView exoPlayerView = ViewBindings.findChildViewById(rootView, id);
            if (exoPlayerView == null) {
                break missingId;
            }

            // The cast requires the layout's top element to be a FrameLayout; otherwise this
            // throws ClassCastException even though the player view was found.
            return new ActivityDynamicExoPlayerBinding((FrameLayout) rootView, exoPlayerView);
        }
        // id can only be R.id.exo_player_view here, since that is the only lookup, so the message
        // always names that view.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of R.layout.activity_acan_result. inflate builds the tree and passes its root to
 * bind. bind looks up one RecyclerView and three TextViews by id and keeps them, with the root, in
 * final fields. An instance exists only when every lookup succeeded, so callers can use each field
 * without a null check.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityAcanResultBinding implements ViewBinding {
    /**
     * Top view of the layout and the value of getRoot. bind casts the given root to LinearLayout,
     * so a root of another type throws ClassCastException.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final RecyclerView rvContent;
    @NonNull
    public final TextView tvIll;
    @NonNull
    public final TextView tvLocation;
    @NonNull
    public final TextView tvNumber;

    private ActivityAcanResultBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvContent,
                                      @NonNull TextView tvIll, @NonNull TextView tvLocation, @NonNull TextView tvNumber) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvIll = tvIll;
        this.tvLocation = tvLocation;
        this.tvNumber = tvNumber;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAcanResultBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAcanResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here so the inflater can take layout params from parent without
        // adding the root to it. Attaching is done by hand below, which throws
        // NullPointerException if attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.activity_acan_result, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAcanResultBinding bind(@NonNull View rootView) {
        int id;
        // id is reset before each lookup, so when one returns null and control leaves this block,
        // id still names that view. For example, with rv_content and tv_ill found but tv_location
        // missing, the error names tv_location and tv_number is never tried.
        missingId:
        {
            id = R.id.rv_content;
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, id);
            if (rvContent != null) {
                id = R.id.tv_ill;
                TextView tvIll = ViewBindings.findChildViewById(rootView, id);
                if (tvIll != null) {
                    id = R.id.tv_location;
                    TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
                    if (tvLocation != null) {
                        id = R.id.tv_number;
                        TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
                        if (tvNumber != null) {
                            return new ActivityAcanResultBinding((LinearLayout) rootView, rvContent, tvIll,
                                    tvLocation, tvNumber);
                        }
                    }
                }
            }
        }
        // getResourceName returns the package:id/entry form, so the message ends in something like
        // ":id/tv_location" rather than a bare number.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds R.layout.activity_cupboard_state: four TextViews and four plain Views, each found by id
 * beneath the LinearLayout root. bind checks them one after another in declaration order and
 * builds the binding only when all eight exist. The first missing id becomes the message of a
 * NullPointerException. inflate always ends in bind, so both entry points enforce the same check.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityCupboardStateBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final TextView tvClose;
    @NonNull
    public final TextView tvConfirm;
    @NonNull
    public final TextView tvOpen;
    @NonNull
    public final TextView tvTips;
    /**
     * Typed as plain View, so any widget at R.id.v_leftPoint_1 passes the lookup. The same holds
     * for the other three point views; only the TextView fields constrain the type of their view.
     */
    @NonNull
    public final View vLeftPoint1;
    @NonNull
    public final View vLeftPoint2;
    @NonNull
    public final View vRightPoint1;
    @NonNull
    public final View vRightPoint2;

    /**
     * Eight views plus the root, in the same order bind finds them. The four View parameters share
     * one type, as do the four TextViews, so swapping two arguments in the call would still
     * compile and bind the wrong views.
     */
    private ActivityCupboardStateBinding(@NonNull LinearLayout rootView, @NonNull TextView tvClose,
                                         @NonNull TextView tvConfirm, @NonNull TextView tvOpen, @NonNull TextView tvTips,
                                         @NonNull View vLeftPoint1, @NonNull View vLeftPoint2, @NonNull View vRightPoint1,
                                         @NonNull View vRightPoint2) {
        this.rootView = rootView;
        this.tvClose = tvClose;
        this.tvConfirm = tvConfirm;
        this.tvOpen = tvOpen;
        this.tvTips = tvTips;
        this.vLeftPoint1 = vLeftPoint1;
        this.vLeftPoint2 = vLeftPoint2;
        this.vRightPoint1 = vRightPoint1;
        this.vRightPoint2 = vRightPoint2;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCupboardStateBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCupboardStateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent may be null when attachToParent is false, as in the one-argument inflate. Here it
        // only supplies layout params to the inflater and, when requested, receives the root
        // through addView.
        View root = inflater.inflate(R.layout.activity_cupboard_state, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCupboardStateBinding bind(@NonNull View rootView) {
        int id;
        // Each found view unlocks the next lookup. On a null the nesting ends, control falls out
        // of the labelled block, and id holds the failed id. For example, if tv_close through
        // tv_tips are found but v_leftPoint_1 is missing, the error names v_leftPoint_1 and the
        // three remaining point views are never searched.
        missingId:
        {
            id = R.id.tv_close;
            TextView tvClose = ViewBindings.findChildViewById(rootView, id);
            if (tvClose != null) {
                id = R.id.tv_confirm;
                TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
                if (tvConfirm != null) {
                    id = R.id.tv_open;
                    TextView tvOpen = ViewBindings.findChildViewById(rootView, id);
                    if (tvOpen != null) {
                        id = R.id.tv_tips;
                        TextView tvTips = ViewBindings.findChildViewById(rootView, id);
                        if (tvTips != null) {
                            id = R.id.v_leftPoint_1;
                            View vLeftPoint1 = ViewBindings.findChildViewById(rootView, id);
                            if (vLeftPoint1 != null) {
                                id = R.id.v_leftPoint_2;
                                View vLeftPoint2 = ViewBindings.findChildViewById(rootView, id);
                                if (vLeftPoint2 != null) {
                                    id = R.id.v_rightPoint_1;
                                    View vRightPoint1 = ViewBindings.findChildViewById(rootView, id);
                                    if (vRightPoint1 != null) {
                                        id = R.id.v_rightPoint_2;
                                        View vRightPoint2 = ViewBindings.findChildViewById(rootView, id);
                                        if (vRightPoint2 != null) {
                                            return new ActivityCupboardStateBinding((LinearLayout) rootView, tvClose,
                                                    tvConfirm, tvOpen, tvTips, vLeftPoint1, vLeftPoint2, vRightPoint1,
                                                    vRightPoint2);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Runs only on failure, since success always returns from inside the block above.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the activity_msg_det layout to typed fields so callers avoid repeated
 * lookups. Both inflate overloads end in bind. bind looks up fb_wb, tv_time and tv_title in that
 * order and builds the instance only when all three are found. A missing view ends in a
 * NullPointerException that names the first absent ID.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityMsgDetBinding implements ViewBinding {

    public final TextView tvTitle;
    public final TextView tvTime;

    private final LinearLayout rootView;

    private ActivityMsgDetBinding(
            LinearLayout rootView,
            FrameLayout fbWb,
            TextView tvTime,
            TextView tvTitle
    ) {
        this.rootView = rootView;
        this.fbWb = fbWb;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    public static ActivityMsgDetBinding inflate(LayoutInflater inflater) {
        // A null parent means the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static ActivityMsgDetBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Inflating with attach false keeps root as the layout's own top view rather than the
        // parent, and bind needs that view.
        View root = inflater.inflate(R.layout.activity_msg_det, parent, false);
        // When attachToParent is true, parent must be non-null or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMsgDetBinding bind(View rootView) {


        // Every successful path returns early, and each failed lookup stores its ID and falls out
        // of the labeled block. Reaching the code after the block therefore always means a view
        // was missing.
        int id;
        missingId:
        {
            FrameLayout fbWb = ViewBindings.findChildViewById(rootView, R.id.fb_wb);
            if (fbWb != null) {
                TextView tvTime = ViewBindings.findChildViewById(rootView, R.id.tv_time);
                if (tvTime != null) {
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        // The cast requires the layout's root to be a LinearLayout; any other root
                        // type throws ClassCastException.
                        return new ActivityMsgDetBinding((LinearLayout) rootView, fbWb, tvTime, tvTitle);
                    }
                    id = R.id.tv_title;
                } else {
                    id = R.id.tv_time;
                }
            } else {
                id = R.id.fb_wb;
            }
        }
        // getResourceName turns the numeric ID into its full resource name for the error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final FrameLayout fbWb;
}

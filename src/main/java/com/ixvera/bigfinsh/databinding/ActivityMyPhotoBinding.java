/*
 * Binds the activity_my_photo layout, whose root is a RelativeLayout, to fields for its list and
 * two text views. inflate creates the view tree and bind resolves rv_content, tv_submit and
 * tv_title in that order. bind returns a binding only when all three exist and otherwise throws
 * for the first missing one. getRoot hands back the same root that was bound.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityMyPhotoBinding implements ViewBinding {

    public final TextView tvSubmit;
    public final TextView tvTitle;

    private final RelativeLayout rootView;

    private ActivityMyPhotoBinding(
            RelativeLayout rootView,
            RecyclerView rvContent,
            TextView tvSubmit,
            TextView tvTitle) {
        this.rootView = rootView;
        this.rvContent = rvContent;
        this.tvSubmit = tvSubmit;
        this.tvTitle = tvTitle;
    }

    public static ActivityMyPhotoBinding inflate(LayoutInflater inflater) {
        // The single-argument form inflates detached, with no parent to supply layout params.
        return inflate(inflater, null, false);
    }

    public static ActivityMyPhotoBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // attach is always false here; the optional addView below attaches the root, so the value
        // passed to bind is the inflated root and not the parent.
        View root = inflater.inflate(R.layout.activity_my_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityMyPhotoBinding bind(View rootView) {


        // id is assigned on every failing branch before control leaves the labeled block, so it is
        // definitely set when the message is built. For example, if rv_content exists but
        // tv_submit does not, id becomes R.id.tv_submit and tv_title is never looked up.
        int id;
        missingId:
        {
            RecyclerView rvContent = ViewBindings.findChildViewById(rootView, R.id.rv_content);
            if (rvContent != null) {
                TextView tvSubmit = ViewBindings.findChildViewById(rootView, R.id.tv_submit);
                if (tvSubmit != null) {
                    TextView tvTitle = ViewBindings.findChildViewById(rootView, R.id.tv_title);
                    if (tvTitle != null) {
                        // rootView must actually be a RelativeLayout, otherwise this cast throws
                        // ClassCastException.
                        return new ActivityMyPhotoBinding((RelativeLayout) rootView, rvContent, tvSubmit, tvTitle);
                    }
                    id = R.id.tv_title;
                } else {
                    id = R.id.tv_submit;
                }
            } else {
                id = R.id.rv_content;
            }
        }
        // Only the first missing ID is reported, even when later views are absent too.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    public final RecyclerView rvContent;
}

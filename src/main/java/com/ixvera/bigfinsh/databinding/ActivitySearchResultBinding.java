/*
 * Binds the activity_search_result layout, a LinearLayout root holding an input field, two image
 * views and a nested LinearLayout. Callers inflate through this class or hand bind an existing
 * root. bind checks et_input, iv_back, iv_search and rl_bar in turn and constructs the binding
 * only when all four are present. The first missing one is reported by resource name in a
 * NullPointerException.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivitySearchResultBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ActivitySearchResultBinding(
            LinearLayout rootView,
            EditText etInput,
            ImageView ivBack,
            ImageView ivSearch,
            LinearLayout rlBar) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.ivBack = ivBack;
        this.ivSearch = ivSearch;
        this.rlBar = rlBar;
    }

    public static ActivitySearchResultBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent and no attach, so the result is a detached view tree.
        return inflate(inflater, null, false);
    }

    public static ActivitySearchResultBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // Passing the parent here only supplies layout params; the view is added below when
        // requested, so bind still receives the inflated root.
        View root = inflater.inflate(R.layout.activity_search_result, parent, false);
        // parent must be non-null when attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivitySearchResultBinding bind(View rootView) {


        // id is set on every failing branch before the block ends. For example, if et_input and
        // iv_back exist but iv_search does not, id becomes R.id.iv_search and rl_bar is never
        // looked up.
        int id;
        missingId:
        {
            EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (etInput != null) {
                ImageView ivBack = ViewBindings.findChildViewById(rootView, R.id.iv_back);
                if (ivBack != null) {
                    ImageView ivSearch = ViewBindings.findChildViewById(rootView, R.id.iv_search);
                    if (ivSearch != null) {
                        LinearLayout rlBar = ViewBindings.findChildViewById(rootView, R.id.rl_bar);
                        if (rlBar != null) {
                            // This cast throws ClassCastException unless the root is a
                            // LinearLayout.
                            return new ActivitySearchResultBinding((LinearLayout) rootView, etInput, ivBack, ivSearch, rlBar);
                        }
                        id = R.id.rl_bar;
                    } else {
                        id = R.id.iv_search;
                    }
                } else {
                    id = R.id.iv_back;
                }
            } else {
                id = R.id.et_input;
            }
        }
        // The exception text carries the resource name, not the bare integer ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final EditText etInput;

    public final ImageView ivBack;

    public final ImageView ivSearch;

    /**
     * Typed as a LinearLayout, so the view with rl_bar must be a LinearLayout or the typed lookup
     * in bind throws ClassCastException.
     */
    public final LinearLayout rlBar;
}

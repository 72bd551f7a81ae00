/*
 * Binds the activity_recycle layout to two input fields, an image selector and two text views
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind resolves
 * et_input, et_title, iv_selectImg, tv_confirm and tv_number in that fixed order. Only when all
 * five are found does it call the private constructor. The first lookup that returns null stops
 * the chain and turns into a NullPointerException naming that ID, so a binding never holds a null
 * field.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.R;

public final class ActivityRecycleBinding implements ViewBinding {

    public final EditText etInput;

    public final EditText etTitle;

    /**
     * This field uses a custom selector view; the generic lookup is typed by the assignment, so
     * the view with iv_selectImg must be this class or a ClassCastException follows.
     */
    public final PictureSelectorImageView ivSelectImg;

    private final LinearLayout rootView;

    public final TextView tvConfirm;

    public final TextView tvNumber;

    private ActivityRecycleBinding(
            LinearLayout rootView,
            EditText etInput,
            EditText etTitle,
            PictureSelectorImageView ivSelectImg,
            TextView tvConfirm,
            TextView tvNumber
    ) {
        this.rootView = rootView;
        this.etInput = etInput;
        this.etTitle = etTitle;
        this.ivSelectImg = ivSelectImg;
        this.tvConfirm = tvConfirm;
        this.tvNumber = tvNumber;
    }

    public static ActivityRecycleBinding inflate(LayoutInflater inflater) {
        // No parent is given, so the inflated view is neither attached nor given parent layout
        // params.
        return inflate(inflater, null, false);
    }

    public static ActivityRecycleBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The root is inflated without attaching so that the inflated view itself, not the parent,
        // reaches bind.
        View root = inflater.inflate(R.layout.activity_recycle, parent, false);
        // parent must be non-null whenever attachToParent is true, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityRecycleBinding bind(View rootView) {


        // Each level of nesting checks one view. For example, with et_input and et_title present
        // but iv_selectImg absent, id becomes R.id.iv_selectImg and tv_confirm and tv_number are
        // skipped.
        int id;
        missingId:
        {
            EditText etInput = ViewBindings.findChildViewById(rootView, R.id.et_input);
            if (etInput != null) {
                EditText etTitle = ViewBindings.findChildViewById(rootView, R.id.et_title);
                if (etTitle != null) {
                    PictureSelectorImageView ivSelectImg = ViewBindings.findChildViewById(rootView, R.id.iv_selectImg);
                    if (ivSelectImg != null) {
                        TextView tvConfirm = ViewBindings.findChildViewById(rootView, R.id.tv_confirm);
                        if (tvConfirm != null) {
                            TextView tvNumber = ViewBindings.findChildViewById(rootView, R.id.tv_number);
                            if (tvNumber != null) {
                                // The root cast assumes a LinearLayout root; another root type
                                // throws ClassCastException.
                                return new ActivityRecycleBinding((LinearLayout) rootView, etInput, etTitle, ivSelectImg, tvConfirm, tvNumber);
                            }
                            id = R.id.tv_number;
                        } else {
                            id = R.id.tv_confirm;
                        }
                    } else {
                        id = R.id.iv_selectImg;
                    }
                } else {
                    id = R.id.et_title;
                }
            } else {
                id = R.id.et_input;
            }
        }
        // Resolves the stored ID to its full resource name to build the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

}

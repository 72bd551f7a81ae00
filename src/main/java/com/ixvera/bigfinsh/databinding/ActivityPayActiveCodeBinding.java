/*
 * Binds the activity_pay_active_code layout to its two text views, tv_look and tv_pay_active_code,
 * under a LinearLayout root. Callers either inflate through this class or pass an existing root to
 * bind. bind checks both IDs in order and returns a binding only if both are present, otherwise
 * throwing with the missing ID's resource name.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class ActivityPayActiveCodeBinding implements ViewBinding {

    private final LinearLayout rootView;

    private ActivityPayActiveCodeBinding(
            LinearLayout rootView,
            TextView tvLook,
            TextView tvPayActiveCode) {
        this.rootView = rootView;
        this.tvLook = tvLook;
        this.tvPayActiveCode = tvPayActiveCode;
    }

    public static ActivityPayActiveCodeBinding inflate(LayoutInflater inflater) {
        // Delegates with a null parent, so attaching is impossible and the result stays detached.
        return inflate(inflater, null, false);
    }

    public static ActivityPayActiveCodeBinding inflate(
            LayoutInflater inflater,
            ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed only for layout params, while attachment is done separately below.
        View root = inflater.inflate(R.layout.activity_pay_active_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ActivityPayActiveCodeBinding bind(View rootView) {


        // If tv_look is missing, tv_pay_active_code is not searched and id names tv_look. If only
        // tv_pay_active_code is missing, id names it instead.
        int id;
        missingId:
        {
            TextView tvLook = ViewBindings.findChildViewById(rootView, R.id.tv_look);
            if (tvLook != null) {
                TextView tvPayActiveCode = ViewBindings.findChildViewById(rootView, R.id.tv_pay_active_code);
                if (tvPayActiveCode != null) {
                    // Casting to LinearLayout fails with ClassCastException if the root is some
                    // other type.
                    return new ActivityPayActiveCodeBinding((LinearLayout) rootView, tvLook, tvPayActiveCode);
                }
                id = R.id.tv_pay_active_code;
            } else {
                id = R.id.tv_look;
            }
        }
        // The numeric ID is converted to its resource name so the exception says which view the
        // layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public final TextView tvLook;

    public final TextView tvPayActiveCode;
}

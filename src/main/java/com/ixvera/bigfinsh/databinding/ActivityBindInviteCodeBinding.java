/*
 * Binds R.layout.activity_bind_invite_code: an EditText and two TextViews, looked up by id beneath
 * a LinearLayout root and held in public final fields. Create it with inflate, or call bind on a
 * view tree built elsewhere. bind either returns a complete binding or throws.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

/**
 * @描述 邀请码绑定
 */
public final class ActivityBindInviteCodeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final EditText edtInvitationCode;
    @NonNull
    public final TextView tvBind;
    @NonNull
    public final TextView tvJustRegister;

    private ActivityBindInviteCodeBinding(@NonNull LinearLayout rootView,
                                          @NonNull EditText edtInvitationCode, @NonNull TextView tvBind,
                                          @NonNull TextView tvJustRegister) {
        this.rootView = rootView;
        this.edtInvitationCode = edtInvitationCode;
        this.tvBind = tvBind;
        this.tvJustRegister = tvJustRegister;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityBindInviteCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent gives the root its layout params even when it is not attached. With
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.activity_bind_invite_code, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityBindInviteCodeBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run in the order edt_invitationCode, tv_bind, tv_just_register and stop at the
        // first miss, leaving that id in id. If both tv_bind and tv_just_register are missing,
        // only tv_bind is reported.
        missingId:
        {
            id = R.id.edt_invitationCode;
            EditText edtInvitationCode = ViewBindings.findChildViewById(rootView, id);
            if (edtInvitationCode != null) {
                id = R.id.tv_bind;
                TextView tvBind = ViewBindings.findChildViewById(rootView, id);
                if (tvBind != null) {
                    id = R.id.tv_just_register;
                    TextView tvJustRegister = ViewBindings.findChildViewById(rootView, id);
                    if (tvJustRegister != null) {
                        // The root is cast to LinearLayout only after all three views are found,
                        // so a wrong root type shows up as ClassCastException here, not as the
                        // missing-view error.
                        return new ActivityBindInviteCodeBinding((LinearLayout) rootView, edtInvitationCode, tvBind,
                                tvJustRegister);
                    }
                }
            }
        }
        // Resolving the id to its resource name makes the message readable. The exception type is
        // NullPointerException even though nothing was dereferenced.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

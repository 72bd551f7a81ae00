/*
 * Connects BindInviteCodeActivity's view fields to the views in its layout and releases them
 * again. Construction looks up each id under a root view and casts it; unbind nulls the fields and
 * may run only once.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class BindInviteCodeActivity_ViewBinding implements Unbinder {
  private BindInviteCodeActivity target;

  @UiThread
  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target) {
    // With only the activity given, its window's decor view is the search root, so every id in the
    // content layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BindInviteCodeActivity_ViewBinding(BindInviteCodeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type; the quoted
    // field name goes into that error message.
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.edtInvitationCode = Utils.findRequiredViewAsType(source, R.id.edt_invitationCode, "field 'edtInvitationCode'", EditText.class);
    target.tvBind = Utils.findRequiredViewAsType(source, R.id.tv_bind, "field 'tvBind'", TextView.class);
    target.tvJustRegister = Utils.findRequiredViewAsType(source, R.id.tv_just_register, "field 'tvJustRegister'", TextView.class);
  }

  @Override
  public void unbind() {
    BindInviteCodeActivity target = this.target;
    // target is cleared before the fields, so a second unbind fails with this exception instead of
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.centerTitle = null;
    target.edtInvitationCode = null;
    target.tvBind = null;
    target.tvJustRegister = null;
  }
}

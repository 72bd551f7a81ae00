/*
 * Connects a ModifyPasswordActivity's layout views to its fields and its click handler, and later
 * takes that wiring apart. The two-argument constructor finds each required view by id under the
 * source view and casts it into the matching activity field. For the new-password input, the
 * password input and the submit text, it also adds a debouncing listener that forwards to
 * onViewClicked. Those three views are kept here as well, so unbind can still reach them after it
 * has nulled the activity fields.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPasswordActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks this binding as used up.
   */
  private ModifyPasswordActivity target;

  /**
   * Kept only so unbind can detach this view's listener.
   */
  private View viewNewPassword;

  private View viewPassword;

  private View viewSubmit;

  public ModifyPasswordActivity_ViewBinding(ModifyPasswordActivity target) {
    // Searching from the window's decor view covers the whole content layout, so the layout must
    // already be set or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPasswordActivity_ViewBinding(final ModifyPasswordActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is missing, and the description string names the field
    // and method in that error.
    view = Utils.findRequiredView(source, R.id.edt_modify_new_password, "field 'edtModifyNewPassword' and method 'onViewClicked'");
    target.edtModifyNewPassword = Utils.castView(view, R.id.edt_modify_new_password, "field 'edtModifyNewPassword'", EditText.class);
    viewNewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_modify_password, "field 'edtModifyPassword' and method 'onViewClicked'");
    target.edtModifyPassword = Utils.castView(view, R.id.edt_modify_password, "field 'edtModifyPassword'", EditText.class);
    viewPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit' and method 'onViewClicked'");
    target.tvModifyPasswordSubmit = Utils.castView(view, R.id.tv_modify_password_submit, "field 'tvModifyPasswordSubmit'", TextView.class);
    viewSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // These two views get no listener, so no reference to them is kept.
    target.edtOldPassword = Utils.findRequiredViewAsType(source, R.id.edt_old_password, "field 'edtOldPassword'", EditText.class);
    target.llOld = Utils.findRequiredViewAsType(source, R.id.ll_old, "field 'llOld'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ModifyPasswordActivity target = this.target;
    // A second unbind call fails here, because the first call has already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtModifyNewPassword = null;
    target.edtModifyPassword = null;
    target.tvModifyPasswordSubmit = null;
    target.edtOldPassword = null;
    target.llOld = null;

    // Removing each listener drops the anonymous object that holds the activity.
    viewNewPassword.setOnClickListener(null);
    viewNewPassword = null;
    viewPassword.setOnClickListener(null);
    viewPassword = null;
    viewSubmit.setOnClickListener(null);
    viewSubmit = null;
  }
}

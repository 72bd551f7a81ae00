/*
 * Wires a ModifyPhoneActivity's four views to its fields and gives each one a debouncing click
 * listener that forwards to onViewClicked. The constructor does the lookups and keeps each clicked
 * view in its own field. unbind then nulls the activity's fields, removes the four listeners
 * through those kept views, and refuses a second call.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ModifyPhoneActivity_ViewBinding implements Unbinder {
  /**
   * Becomes null after unbind, and a second unbind checks for that.
   */
  private ModifyPhoneActivity target;

  /**
   * These four views are held so their listeners can be removed after the activity fields are
   * cleared.
   */
  private View viewEdtModifyCode;

  private View viewTvModifyCode;

  private View viewNewPhone;

  private View viewConfirm;

  public ModifyPhoneActivity_ViewBinding(ModifyPhoneActivity target) {
    // Uses the window's decor view as the search root, so the activity's layout must already be
    // set.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyPhoneActivity_ViewBinding(final ModifyPhoneActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws with this description if the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.edt_modify_code, "field 'edtModifyCode' and method 'onViewClicked'");
    target.edtModifyCode = Utils.castView(view, R.id.edt_modify_code, "field 'edtModifyCode'", EditText.class);
    viewEdtModifyCode = view;
    // The debouncing listener passes the clicked view, so onViewClicked tells the four views apart
    // by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_modify_code, "field 'tvModifyCode' and method 'onViewClicked'");
    target.tvModifyCode = Utils.castView(view, R.id.tv_modify_code, "field 'tvModifyCode'", TextView.class);
    viewTvModifyCode = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_modify_new_phone, "field 'edtModifyNewPhone' and method 'onViewClicked'");
    target.edtModifyNewPhone = Utils.castView(view, R.id.edt_modify_new_phone, "field 'edtModifyNewPhone'", EditText.class);
    viewNewPhone = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // The confirm text is bound last; the order only affects which missing view is reported first.
    view = Utils.findRequiredView(source, R.id.tv_modify_confirm, "field 'tvModifyConfirm' and method 'onViewClicked'");
    target.tvModifyConfirm = Utils.castView(view, R.id.tv_modify_confirm, "field 'tvModifyConfirm'", TextView.class);
    viewConfirm = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ModifyPhoneActivity target = this.target;
    // Clearing target first means a repeated unbind throws instead of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtModifyCode = null;
    target.tvModifyCode = null;
    target.edtModifyNewPhone = null;
    target.tvModifyConfirm = null;

    // Detaching the listeners releases the anonymous classes that reference the activity.
    viewEdtModifyCode.setOnClickListener(null);
    viewEdtModifyCode = null;
    viewTvModifyCode.setOnClickListener(null);
    viewTvModifyCode = null;
    viewNewPhone.setOnClickListener(null);
    viewNewPhone = null;
    viewConfirm.setOnClickListener(null);
    viewConfirm = null;
  }
}

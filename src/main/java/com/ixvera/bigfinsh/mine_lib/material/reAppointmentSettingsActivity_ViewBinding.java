/*
 * Binds reAppointmentSettingsActivity's annotated view fields to views found by id, and clears
 * them on unbind. The one-argument constructor searches the activity window's decor view, and the
 * other searches any root it is given. Each required lookup fails when the view is missing or has
 * another type, and the message names the field. unbind clears target first and then every field,
 * so a second call throws.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class reAppointmentSettingsActivity_ViewBinding implements Unbinder {
  private reAppointmentSettingsActivity target;

  @UiThread
  public reAppointmentSettingsActivity_ViewBinding(reAppointmentSettingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public reAppointmentSettingsActivity_ViewBinding(reAppointmentSettingsActivity target,
      View source) {
    this.target = target;

    target.tvSighn = Utils.findRequiredViewAsType(source, R.id.tv_sighn, "field 'tvSighn'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", TextView.class);
    target.tvGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_gui_ze, "field 'tvGuiZe'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    reAppointmentSettingsActivity target = this.target;
    // A null target means unbind has already run, and a repeat call is reported as an illegal
    // state instead of being ignored.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSighn = null;
    target.tvNext = null;
    target.tvSelectPrice = null;
    target.tvGuiZe = null;
    target.img_back = null;
    target.etWechat = null;
  }
}

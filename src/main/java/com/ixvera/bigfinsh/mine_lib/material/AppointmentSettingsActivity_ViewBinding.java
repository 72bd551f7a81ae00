/*
 * Fills AppointmentSettingsActivity's view fields by looking up each id in a root view, and clears
 * them again on unbind. Binding fails fast if a required view is missing or has the wrong type.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class AppointmentSettingsActivity_ViewBinding implements Unbinder {
  private AppointmentSettingsActivity target;

  public AppointmentSettingsActivity_ViewBinding(AppointmentSettingsActivity target) {
    // With no explicit root, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AppointmentSettingsActivity_ViewBinding(AppointmentSettingsActivity target, View source) {
    this.target = target;

    // Each lookup throws rather than leaving a field null when the id is absent or the view's
    // class doesn't match.
    target.tvSighn = Utils.findRequiredViewAsType(source, R.id.tv_sighn, "field 'tvSighn'", TextView.class);
    target.tvNext = Utils.findRequiredViewAsType(source, R.id.tv_next, "field 'tvNext'", TextView.class);
    target.tvSelectPrice = Utils.findRequiredViewAsType(source, R.id.tv_select_price, "field 'tvSelectPrice'", TextView.class);
    target.tvGuiZe = Utils.findRequiredViewAsType(source, R.id.tv_gui_ze, "field 'tvGuiZe'", TextView.class);
    target.img_back = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'img_back'", ImageView.class);
    target.etWechat = Utils.findRequiredViewAsType(source, R.id.etWechat, "field 'etWechat'", EditText.class);
  }

  @Override
  public void unbind() {
    AppointmentSettingsActivity target = this.target;
    // A second call to unbind throws, because target was cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before the fields are nulled, so this binding no longer
    // holds the activity.
    this.target = null;

    target.tvSighn = null;
    target.tvNext = null;
    target.tvSelectPrice = null;
    target.tvGuiZe = null;
    target.img_back = null;
    target.etWechat = null;
  }
}

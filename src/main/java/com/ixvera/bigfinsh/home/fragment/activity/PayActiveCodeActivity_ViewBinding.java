/*
 * Binds the two TextViews of the activation-code payment screen, tvLook and tvBuy, from the given
 * root view into PayActiveCodeActivity's fields, and clears them again in unbind. A missing view
 * throws when binding, and calling unbind twice throws IllegalStateException.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class PayActiveCodeActivity_ViewBinding implements Unbinder {
  private PayActiveCodeActivity target;

  public PayActiveCodeActivity_ViewBinding(PayActiveCodeActivity target) {
    // The decor view root lets the lookup search the activity's whole window.
    this(target, target.getWindow().getDecorView());
  }

  public PayActiveCodeActivity_ViewBinding(PayActiveCodeActivity target, View source) {
    this.target = target;

    target.tvLook = Utils.findRequiredViewAsType(source, R.id.tv_look, "field 'tvLook'", TextView.class);
    target.tvBuy = Utils.findRequiredViewAsType(source, R.id.tv_pay_active_code, "field 'tvBuy'", TextView.class);
  }

  @Override
  public void unbind() {
    PayActiveCodeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLook = null;
    target.tvBuy = null;
  }
}

/*
 * Binds RechargeSuccActivity's back button and forwards debounced taps on it to onClick. unbind
 * nulls the field, removes the listener and throws on a second call.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class RechargeSuccActivity_ViewBinding implements Unbinder {
  private RechargeSuccActivity target;

  private View tvBackView;

  public RechargeSuccActivity_ViewBinding(RechargeSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeSuccActivity_ViewBinding(final RechargeSuccActivity target, View source) {
    this.target = target;

    View view;
    // The string only labels this binding in the error thrown if tv_back is absent from the
    // layout.
    view = Utils.findRequiredView(source, R.id.tv_back, "field 'tvBack' and method 'onClick'");
    target.tvBack = Utils.castView(view, R.id.tv_back, "field 'tvBack'", TextView.class);
    tvBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    RechargeSuccActivity target = this.target;
    // target doubles as the already-unbound flag, so it is read, checked and nulled before
    // anything else is cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvBack = null;

    tvBackView.setOnClickListener(null);
    tvBackView = null;
  }
}

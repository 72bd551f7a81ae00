/*
 * Binds PaySuccActivity's time and button TextViews and forwards debounced button clicks to the
 * no-argument onClick. unbind clears both fields and the button listener. A second call throws
 * because target is nulled first.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PaySuccActivity_ViewBinding implements Unbinder {
  private PaySuccActivity target;

  private View tvBtnView;

  public PaySuccActivity_ViewBinding(PaySuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PaySuccActivity_ViewBinding(final PaySuccActivity target, View source) {
    this.target = target;

    View view;
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    // The button view is also kept in tvBtnView, because unbind nulls the activity's field before
    // it removes the listener.
    view = Utils.findRequiredView(source, R.id.tv_btn, "field 'tvBtn' and method 'onClick'");
    target.tvBtn = Utils.castView(view, R.id.tv_btn, "field 'tvBtn'", TextView.class);
    tvBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    PaySuccActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTime = null;
    target.tvBtn = null;

    tvBtnView.setOnClickListener(null);
    tvBtnView = null;
  }
}

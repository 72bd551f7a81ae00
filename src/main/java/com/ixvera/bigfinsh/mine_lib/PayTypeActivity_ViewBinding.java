/*
 * Binds PayTypeActivity's four TextViews and gives tv_balance and tv_pay debouncing listeners.
 * Those listeners pass the clicked view to target.onClick, which tells them apart by id. unbind
 * nulls the fields, detaches both listeners, and throws if called again.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class PayTypeActivity_ViewBinding implements Unbinder {
  private PayTypeActivity target;

  private View tvBalanceView;

  private View tvPayView;

  public PayTypeActivity_ViewBinding(PayTypeActivity target) {
    // The decor view is the search root, so the content view must be set before this constructor
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PayTypeActivity_ViewBinding(final PayTypeActivity target, View source) {
    this.target = target;

    View view;
    target.tvPriceSy = Utils.findRequiredViewAsType(source, R.id.tv_priceSy, "field 'tvPriceSy'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    // The clickable views are also kept in their own fields, because unbind removes listeners
    // after the activity's references are nulled.
    view = Utils.findRequiredView(source, R.id.tv_balance, "field 'tvBalance' and method 'onClick'");
    target.tvBalance = Utils.castView(view, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    tvBalanceView = view;
    // The debouncing listener ignores further clicks until the main thread re-enables it, so a
    // quick double tap on tv_pay reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    PayTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPriceSy = null;
    target.tvPrice = null;
    target.tvBalance = null;
    target.tvPay = null;

    tvBalanceView.setOnClickListener(null);
    tvBalanceView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
  }
}

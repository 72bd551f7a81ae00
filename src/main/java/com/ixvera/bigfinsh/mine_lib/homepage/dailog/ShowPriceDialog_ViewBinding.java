/*
 * Connects a ShowPriceDialog to its layout. The constructor looks up each required view under the
 * source view, assigns it to the dialog's field, and wires the close, pay and VIP views to the
 * dialog's onClick through debouncing listeners. unbind clears those fields and detaches the
 * listeners, and it may run only once per binding.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class ShowPriceDialog_ViewBinding implements Unbinder {
  private ShowPriceDialog target;

  /**
   * These are kept separately so unbind can still detach the listeners after the dialog's fields
   * are set to null.
   */
  private View ivCloseViewRef;
  private View tvPayViewRef;
  private View tvVipViewRef;

  public ShowPriceDialog_ViewBinding(ShowPriceDialog target) {
    // Uses the dialog itself as the root view that the ids are searched under.
    this(target, target);
  }

  public ShowPriceDialog_ViewBinding(final ShowPriceDialog target, View source) {
    this.target = target;

    View view;
    // Throws, naming the field and method, when the id is missing from the layout, so none of the
    // bound fields is left null.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    tvVipViewRef = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayHint = Utils.findRequiredViewAsType(source, R.id.tvPayHint, "field 'tvPayHint'", TextView.class);
  }

  @Override
  public void unbind() {
    ShowPriceDialog target = this.target;
    // Clearing target here makes any second unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvVip = null;
    target.tvPayHint = null;

    ivCloseViewRef.setOnClickListener(null);
    ivCloseViewRef = null;
    tvPayViewRef.setOnClickListener(null);
    tvPayViewRef = null;
    tvVipViewRef.setOnClickListener(null);
    tvVipViewRef = null;
  }
}

/*
 * Connects a SendWechatDialog to its layout. The constructor looks up each required view under the
 * source view and stores it in the dialog's field. It gives the close, pay and VIP views a
 * debouncing click listener that forwards to the dialog's onClick. unbind reverses this by
 * clearing the fields and listeners, and it may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class SendWechatDialog_ViewBinding implements Unbinder {
  private SendWechatDialog target;

  /**
   * These references are kept so unbind can remove the click listeners after the dialog's own
   * fields are nulled.
   */
  private View ivCloseViewRef;
  private View tvPayViewRef;
  private View tvVipViewRef;

  public SendWechatDialog_ViewBinding(SendWechatDialog target) {
    // With no separate source view, the dialog itself is the root that the views are searched
    // under.
    this(target, target);
  }

  public SendWechatDialog_ViewBinding(final SendWechatDialog target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws, naming the field and method, if the id is absent from the layout,
    // so the dialog never receives a null view.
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
    SendWechatDialog target = this.target;
    // A second call throws, because the first call already cleared target.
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

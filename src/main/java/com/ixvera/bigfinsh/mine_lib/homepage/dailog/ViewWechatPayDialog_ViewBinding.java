/*
 * Binds the views in ViewWechatPayDialog's layout to its fields and routes clicks on the close,
 * pay and package views to its onClick; unbind reverses both. Every lookup is required, so the
 * constructor fails at once on a missing id instead of later on use.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class ViewWechatPayDialog_ViewBinding implements Unbinder {
  private ViewWechatPayDialog target;

  private View ivCloseView;

  private View tvPayView;

  private View tvConsumePackView;

  public ViewWechatPayDialog_ViewBinding(ViewWechatPayDialog target) {
    this(target, target);
  }

  /**
   * The three clickable views are kept in fields so unbind can detach their listeners; tvPrice and
   * tvPayHint are only looked up and cast.
   */
  public ViewWechatPayDialog_ViewBinding(final ViewWechatPayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick, so one tap cannot
    // start two requests.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayHint = Utils.findRequiredViewAsType(source, R.id.tvPayHint, "field 'tvPayHint'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_consume_pack, "field 'tvConsumePack' and method 'onClick'");
    target.tvConsumePack = Utils.castView(view, R.id.tv_consume_pack, "field 'tvConsumePack'", TextView.class);
    tvConsumePackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ViewWechatPayDialog target = this.target;
    // Unbinding twice is rejected, because the first call clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvPayHint = null;
    target.tvConsumePack = null;

    // Listeners are removed so the views no longer hold the dialog through the anonymous listener
    // classes.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvConsumePackView.setOnClickListener(null);
    tvConsumePackView = null;
  }
}

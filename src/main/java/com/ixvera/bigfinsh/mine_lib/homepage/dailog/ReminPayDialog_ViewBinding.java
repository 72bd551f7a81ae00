/*
 * Wires ReminPayDialog to its view tree. The constructor looks up ivClose, tvPrice, tvPay and
 * tvVip by id, casts them into the dialog's fields, and attaches a DebouncingOnClickListener to
 * the three clickable ones, each calling the dialog's onClick. The clickable views are also kept
 * here so that unbind can detach their listeners. unbind then nulls the dialog's fields and may
 * run only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class ReminPayDialog_ViewBinding implements Unbinder {
  private ReminPayDialog target;

  /**
   * Held only so unbind can remove the listener. The same applies to the two fields below.
   */
  private View view6462;

  private View view6343;

  private View view6767;

  @UiThread
  public ReminPayDialog_ViewBinding(ReminPayDialog target) {
    // With one argument, the dialog itself is the root that ids are searched under.
    this(target, target);
  }

  @UiThread
  public ReminPayDialog_ViewBinding(final ReminPayDialog target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception if the layout lacks iv_close, so a layout change
    // must keep these ids.
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view6462 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvPrice is only displayed, so it gets no listener.
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    view6343 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_vip, "field 'tvVip' and method 'onClick'");
    target.tvVip = Utils.castView(view, R.id.tv_vip, "field 'tvVip'", TextView.class);
    view6767 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    ReminPayDialog target = this.target;
    // A second unbind throws, because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPrice = null;
    target.tvPay = null;
    target.tvVip = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so clicks after
    // unbind do nothing.
    view6462.setOnClickListener(null);
    view6462 = null;
    view6343.setOnClickListener(null);
    view6343 = null;
    view6767.setOnClickListener(null);
    view6767 = null;
  }
}

/*
 * Binds three views of a GirlConnectManDialog by resource id and sends their clicks to the
 * dialog's onClick. The constructor looks up each required view in the source, casts it into the
 * dialog's field, keeps its own reference and installs a debouncing click listener. Calling unbind
 * later reverses this by clearing the dialog's fields and detaching each listener. The constructor
 * must run before unbind, and unbind works only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class GirlConnectManDialog_ViewBinding implements Unbinder {
  private GirlConnectManDialog target;

  private View view65f3;

  private View viewe369;

  private View view6728;

  /**
   * Uses the dialog itself as the view root, so the dialog's layout must already contain these ids
   * when this runs.
   */
  public GirlConnectManDialog_ViewBinding(GirlConnectManDialog target) {
    this(target, target);
  }

  public GirlConnectManDialog_ViewBinding(final GirlConnectManDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view65f3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // The view with id tv_send_wechat is stored in the field tvPay.
    view = Utils.findRequiredView(source, R.id.tv_send_wechat, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_send_wechat, "field 'tvPay'", TextView.class);
    viewe369 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat, "field 'tvChat' and method 'onClick'");
    target.tvChat = Utils.castView(view, R.id.tv_chat, "field 'tvChat'", TextView.class);
    view6728 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GirlConnectManDialog target = this.target;
    // A second unbind throws instead of silently doing nothing, because target is set to null on
    // the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvPay = null;
    target.tvChat = null;

    view65f3.setOnClickListener(null);
    view65f3 = null;
    viewe369.setOnClickListener(null);
    viewe369 = null;
    view6728.setOnClickListener(null);
    view6728 = null;
  }
}

/*
 * Connects the close button and the two count labels of a GirlVipConnectManDialog to its fields
 * and to its single onClick handler. Each view is found by id in the source view, cast to its
 * widget type, stored both in the dialog and here, and then given a debouncing click listener.
 * Calling unbind clears the dialog's fields and removes each listener, and it can run only once
 * per binding.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class GirlVipConnectManDialog_ViewBinding implements Unbinder {
  private GirlVipConnectManDialog target;

  private View view65f3;

  private View view6921;

  private View view6726;

  public GirlVipConnectManDialog_ViewBinding(GirlVipConnectManDialog target) {
    this(target, target);
  }

  /**
   * If any of the three ids is missing from source, findRequiredView fails, so the layout must
   * contain all of them.
   */
  public GirlVipConnectManDialog_ViewBinding(final GirlVipConnectManDialog target, View source) {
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
    view = Utils.findRequiredView(source, R.id.tv_send_wx_connect_count, "field 'tvSendWxConnectCount' and method 'onClick'");
    target.tvSendWxConnectCount = Utils.castView(view, R.id.tv_send_wx_connect_count, "field 'tvSendWxConnectCount'", TextView.class);
    view6921 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_chat_count, "field 'tvChatCount' and method 'onClick'");
    target.tvChatCount = Utils.castView(view, R.id.tv_chat_count, "field 'tvChatCount'", TextView.class);
    view6726 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    GirlVipConnectManDialog target = this.target;
    // The target is cleared before the fields, so a repeated call always reaches this check and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSendWxConnectCount = null;
    target.tvChatCount = null;

    // Detaching the listeners drops the anonymous classes that capture target.
    view65f3.setOnClickListener(null);
    view65f3 = null;
    view6921.setOnClickListener(null);
    view6921 = null;
    view6726.setOnClickListener(null);
    view6726 = null;
  }
}

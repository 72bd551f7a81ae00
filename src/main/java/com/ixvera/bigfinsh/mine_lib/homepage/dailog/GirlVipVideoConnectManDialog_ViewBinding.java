/*
 * Wires the close button and both count labels of a GirlVipVideoConnectManDialog to its fields and
 * to its onClick. The constructor resolves each id in source, casts and stores the view, and
 * installs a debouncing listener. Calling unbind undoes all of this, and only once. The chat label
 * gets a listener too, even though the dialog hides it after binding, so a click on it would reach
 * the empty branch of onClick.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class GirlVipVideoConnectManDialog_ViewBinding implements Unbinder {
  private GirlVipVideoConnectManDialog target;

  private View view65f3;

  private View view6921;

  private View view6726;

  /**
   * Treats the dialog as its own view root, so its inflated layout must already contain all three
   * ids.
   */
  public GirlVipVideoConnectManDialog_ViewBinding(GirlVipVideoConnectManDialog target) {
    this(target, target);
  }

  public GirlVipVideoConnectManDialog_ViewBinding(final GirlVipVideoConnectManDialog target,
      View source) {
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
    // Only clicks on this label lead the dialog to call its listener.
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
    GirlVipVideoConnectManDialog target = this.target;
    // Throws on a second call, because target is set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvSendWxConnectCount = null;
    target.tvChatCount = null;

    view65f3.setOnClickListener(null);
    view65f3 = null;
    view6921.setOnClickListener(null);
    view6921 = null;
    view6726.setOnClickListener(null);
    view6726 = null;
  }
}

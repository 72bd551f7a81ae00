/*
 * Fills ShareDialog's bound fields from a source view and routes clicks on the close, tv_weChat
 * and tv_pyq views to ShareDialog.onClick. It keeps those three views so that unbind can detach
 * their listeners and clear the dialog's fields, after which the binding cannot be used again.
 */
package com.ixvera.ui.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.R;

public class ShareDialog_ViewBinding implements Unbinder {
  private ShareDialog target;

  private View ivCloseView;

  private View tvWeChatView;

  private View tvPyqView;

  public ShareDialog_ViewBinding(ShareDialog target) {
    // With one argument, the dialog's own view hierarchy is searched for the ids.
    this(target, target);
  }

  public ShareDialog_ViewBinding(final ShareDialog target, View source) {
    this.target = target;

    View view;
    // The required-view helpers throw when an id is missing or has the wrong type, and the quoted
    // description names the field in that error.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    // The clickable views are kept here because unbind needs them after the target's fields are
    // nulled.
    ivCloseView = view;
    // The debouncing listener adds its own click filter on top of the ClickUtil check inside
    // onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weChat, "field 'tvWeChat' and method 'onClick'");
    target.tvWeChat = Utils.castView(view, R.id.tv_weChat, "field 'tvWeChat'", TextView.class);
    tvWeChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_pyq, "field 'tvPyq' and method 'onClick'");
    target.tvPyq = Utils.castView(view, R.id.tv_pyq, "field 'tvPyq'", TextView.class);
    tvPyqView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ShareDialog target = this.target;
    // target is nulled before the fields are cleared, so a second unbind fails this check instead
    // of dereferencing null views.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.ivClose = null;
    target.tvWeChat = null;
    target.tvPyq = null;

    // Removing the listeners drops the anonymous classes that hold the dialog, so the views no
    // longer reference it.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
    tvWeChatView.setOnClickListener(null);
    tvWeChatView = null;
    tvPyqView.setOnClickListener(null);
    tvPyqView = null;
  }
}

/*
 * Attaches ProtocolInstructionDialog's content, title and close views to its fields, routes close
 * clicks to its onClick, and undoes all of this in unbind. The one-argument form searches the
 * popup itself, because a CenterPopupView is a View. Lookups throw if an id is absent or has the
 * wrong type.
 */
package com.ixvera.ui.base.dialog;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.R;

public class ProtocolInstructionDialog_ViewBinding implements Unbinder {
  private ProtocolInstructionDialog target;

  private View ivCloseView;

  public ProtocolInstructionDialog_ViewBinding(ProtocolInstructionDialog target) {
    this(target, target);
  }

  public ProtocolInstructionDialog_ViewBinding(final ProtocolInstructionDialog target, View source) {
    this.target = target;

    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    ivCloseView = view;
    // The debounced listener forwards to the no-argument onClick, which dismisses the popup.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
  }

  @Override
  public void unbind() {
    ProtocolInstructionDialog target = this.target;
    // A second unbind throws, because the first one clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.ivClose = null;
    target.tv_title = null;

    // The close view is kept only so its listener, which holds the popup, can be removed here.
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

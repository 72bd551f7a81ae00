/*
 * Connects DepositRefundDialog to its layout. The constructor finds txt_tips, txt_title and both
 * buttons under the source view and stores them in the dialog's fields. Clicks on both buttons are
 * routed to the dialog's onClick through debouncing listeners. unbind undoes this exactly once,
 * clearing the fields and listeners.
 */
package com.ixvera.bigfinsh.cupboard.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class DepositRefundDialog_ViewBinding implements Unbinder {
  private DepositRefundDialog target;

  private View btnLeftView;

  private View btnRightView;

  public DepositRefundDialog_ViewBinding(DepositRefundDialog target) {
    // The dialog itself is used as the root view that is searched.
    this(target, target);
  }

  public DepositRefundDialog_ViewBinding(final DepositRefundDialog target, View source) {
    this.target = target;

    View view;
    // If the id is missing or the view has the wrong type, the lookup throws, and the quoted text
    // names the field in the error.
    target.txtTips = Utils.findRequiredViewAsType(source, R.id.txt_tips, "field 'txtTips'", TextView.class);
    target.txtTitle = Utils.findRequiredViewAsType(source, R.id.txt_title, "field 'txtTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_left, "field 'btnLeft' and method 'onClick'");
    target.btnLeft = Utils.castView(view, R.id.btn_left, "field 'btnLeft'", TextView.class);
    // The button view is kept so that unbind can remove its listener later.
    btnLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_right, "field 'btnRight' and method 'onClick'");
    target.btnRight = Utils.castView(view, R.id.btn_right, "field 'btnRight'", TextView.class);
    btnRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    DepositRefundDialog target = this.target;
    // Calling unbind a second time throws instead of repeating the clean-up.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txtTips = null;
    target.txtTitle = null;
    target.btnLeft = null;
    target.btnRight = null;

    // Removing the listeners drops their references to the dialog.
    btnLeftView.setOnClickListener(null);
    btnLeftView = null;
    btnRightView.setOnClickListener(null);
    btnRightView = null;
  }
}

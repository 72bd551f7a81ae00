/*
 * Wires SelectTimeDialog to its view tree. The constructor resolves the cancel and confirm text
 * views and both RecyclerViews by id into the dialog's fields. Only cancel and confirm receive a
 * DebouncingOnClickListener, which forwards to the dialog's onClick, while list item taps go
 * through the adapters. unbind nulls the fields, detaches both listeners, and may run once only.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class SelectTimeDialog_ViewBinding implements Unbinder {
  private SelectTimeDialog target;

  /**
   * Kept so unbind can clear the cancel listener, and view6669 does the same for confirm.
   */
  private View view6660;

  private View view6669;

  @UiThread
  public SelectTimeDialog_ViewBinding(SelectTimeDialog target) {
    // Searches under the dialog's own view when no separate root is given.
    this(target, target);
  }

  @UiThread
  public SelectTimeDialog_ViewBinding(final SelectTimeDialog target, View source) {
    this.target = target;

    View view;
    // Fails with an exception if tv_cancel is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    view6660 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view6669 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The lists are looked up without listeners, since their item clicks are set up in the
    // dialog's onCreate.
    target.rvLeft = Utils.findRequiredViewAsType(source, R.id.rv_left, "field 'rvLeft'", RecyclerView.class);
    target.rvRight = Utils.findRequiredViewAsType(source, R.id.rv_right, "field 'rvRight'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectTimeDialog target = this.target;
    // A repeated unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCancel = null;
    target.tvConfirm = null;
    target.rvLeft = null;
    target.rvRight = null;

    // Detaching the listeners stops them from calling into the dialog after unbinding.
    view6660.setOnClickListener(null);
    view6660 = null;
    view6669.setOnClickListener(null);
    view6669 = null;
  }
}

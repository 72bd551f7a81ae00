/*
 * Connects the confirm button of PutCircleResultsActivity to its onClick and disconnects it on
 * unbind. No fields are assigned, only the listener. The view is looked up under the window's
 * decor view unless a root is passed. findRequiredView fails at once if tv_confirm is absent from
 * that root.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.community.R;

public class PutCircleResultsActivity_ViewBinding implements Unbinder {
  private PutCircleResultsActivity target;

  private View tvConfirmView;

  public PutCircleResultsActivity_ViewBinding(PutCircleResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutCircleResultsActivity_ViewBinding(final PutCircleResultsActivity target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_confirm, "method 'onClick'");
    tvConfirmView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PutCircleResultsActivity target = this.target;
    // target is cleared first, so a second unbind throws instead of touching the released button.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

/*
 * Connects BindAccActivity's two text views and two bind rows to its fields, and sends taps on
 * both rows to the activity's onClick. The two-argument constructor looks up every required view
 * under the given root. The one-argument form uses the window's decor view as that root. unbind
 * undoes this by clearing the activity's fields and detaching both listeners, and it may run only
 * once.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class BindAccActivity_ViewBinding implements Unbinder {
  private BindAccActivity target;
  /**
   * Kept here so unbind can still remove the row's listener after the activity's own field has
   * been nulled.
   */
  private View viewLlBdzfb;
  private View viewLlBdwx;

  public BindAccActivity_ViewBinding(BindAccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public BindAccActivity_ViewBinding(final BindAccActivity target, View source) {
    this.target = target;

    target.tvZfb = Utils.findRequiredViewAsType(source, R.id.tv_zfb, "field 'tvZfb'", TextView.class);
    View view;
    // The row is both a bound field and a click source, so it is found once and then cast, rather
    // than looked up twice.
    view = Utils.findRequiredView(source, R.id.ll_bdzfb, "field 'llBdzfb' and method 'onClick'");
    target.llBdzfb = Utils.castView(view, R.id.ll_bdzfb, "field 'llBdzfb'", LinearLayout.class);
    viewLlBdzfb = view;
    // The debouncing listener filters rapid repeat taps before calling target.onClick, which tells
    // the two rows apart by the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.tvWx = Utils.findRequiredViewAsType(source, R.id.tv_wx, "field 'tvWx'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_bdwx, "field 'llBdwx' and method 'onClick'");
    target.llBdwx = Utils.castView(view, R.id.ll_bdwx, "field 'llBdwx'", LinearLayout.class);
    viewLlBdwx = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
  }

  @Override
  public void unbind() {
    BindAccActivity target = this.target;
    // A second call fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvZfb = null;
    target.llBdzfb = null;
    target.tvWx = null;
    target.llBdwx = null;

    viewLlBdzfb.setOnClickListener(null);
    viewLlBdzfb = null;
    viewLlBdwx.setOnClickListener(null);
    viewLlBdwx = null;
  }
}

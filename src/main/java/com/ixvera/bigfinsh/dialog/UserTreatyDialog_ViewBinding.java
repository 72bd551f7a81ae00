/*
 * Connects UserTreatyDialog's annotated fields and click handler to views found under a source
 * view, and undoes it in unbind. The constructor looks up each required view and fails, quoting
 * the field description, if one is absent or of the wrong type. Both buttons forward clicks to
 * target.onClick through a debouncing listener. unbind clears the fields and listeners and may run
 * only once.
 */
package com.ixvera.bigfinsh.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.ixvera.bigfinsh.view.MyDrawableTextView;

public class UserTreatyDialog_ViewBinding implements Unbinder {
  private UserTreatyDialog target;

  private View tvCancelView;

  private View tvGareeView;

  @UiThread
  public UserTreatyDialog_ViewBinding(UserTreatyDialog target) {
    // Using the dialog itself as the source means every lookup searches the dialog's own view
    // tree.
    this(target, target);
  }

  @UiThread
  public UserTreatyDialog_ViewBinding(final UserTreatyDialog target, View source) {
    this.target = target;

    View view;
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", MyDrawableTextView.class);
    // The view is kept in tvCancelView so that unbind can later remove the listener attached here.
    view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
    target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
    tvCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_garee, "field 'tvGaree' and method 'onClick'");
    target.tvGaree = Utils.castView(view, R.id.tv_garee, "field 'tvGaree'", TextView.class);
    tvGareeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.llView = Utils.findRequiredViewAsType(source, R.id.ll_view, "field 'llView'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    UserTreatyDialog target = this.target;
    // target is nulled on the first call, so a second unbind fails here instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvContent = null;
    target.tvCancel = null;
    target.tvGaree = null;
    target.llView = null;

    // Removing the listeners drops the references the anonymous listeners hold back to the dialog.
    tvCancelView.setOnClickListener(null);
    tvCancelView = null;
    tvGareeView.setOnClickListener(null);
    tvGareeView = null;
  }
}

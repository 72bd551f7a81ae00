/*
 * Connects EditorInfoTwoActivity's annotated fields to views in its window and routes taps on the
 * save view to its onClick; unbind undoes all of this. The save view is kept in tvSaveView so
 * unbind can detach its listener.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class EditorInfoTwoActivity_ViewBinding implements Unbinder {
  private EditorInfoTwoActivity target;

  private View tvSaveView;

  public EditorInfoTwoActivity_ViewBinding(EditorInfoTwoActivity target) {
    // With no view given, all lookups run against the activity window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public EditorInfoTwoActivity_ViewBinding(final EditorInfoTwoActivity target, View source) {
    this.target = target;

    View view;
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_save, "field 'tvSave' and method 'onClick'");
    target.tvSave = Utils.castView(view, R.id.tv_save, "field 'tvSave'", TextView.class);
    tvSaveView = view;
    // The debouncing listener filters rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    EditorInfoTwoActivity target = this.target;
    // target is cleared on the first call, so a second unbind reaches this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTag = null;
    target.tvSave = null;
    target.rlBack = null;

    tvSaveView.setOnClickListener(null);
    tvSaveView = null;
  }
}

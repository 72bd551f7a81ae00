/*
 * Binds ChangeTypeActivity's two option labels to its fields and sends their clicks, debounced, to
 * onClick with the clicked view. unbind clears both fields and listeners and throws if called
 * twice.
 */
package com.ixvera.bigfinsh.settings.account;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.settings.R;

public class ChangeTypeActivity_ViewBinding implements Unbinder {
  private ChangeTypeActivity target;

  private View tvOldView;
  private View tvPhoneView;

  public ChangeTypeActivity_ViewBinding(ChangeTypeActivity target) {
    // Searches from the decor view, so it must run after the layout is set.
    this(target, target.getWindow().getDecorView());
  }

  public ChangeTypeActivity_ViewBinding(final ChangeTypeActivity target, View source) {
    this.target = target;

    View view;
    // Both ids are required; a missing one throws IllegalStateException naming the field and
    // onClick.
    view = Utils.findRequiredView(source, R.id.tv_old, "field 'tvOld' and method 'onClick'");
    target.tvOld = Utils.castView(view, R.id.tv_old, "field 'tvOld'", TextView.class);
    tvOldView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_phone, "field 'tvPhone' and method 'onClick'");
    target.tvPhone = Utils.castView(view, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    tvPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    ChangeTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvOld = null;
    target.tvPhone = null;

    // The listeners capture the activity, so they are detached before the view references are
    // dropped.
    tvOldView.setOnClickListener(null);
    tvOldView = null;
    tvPhoneView.setOnClickListener(null);
    tvPhoneView = null;
  }
}

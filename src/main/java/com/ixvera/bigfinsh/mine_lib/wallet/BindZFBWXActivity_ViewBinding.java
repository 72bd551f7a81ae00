/*
 * Binds BindZFBWXActivity's six views from a root view and sends taps on the get-code and submit
 * buttons to its onClick. Those two clickable views are also kept here, so unbind can remove their
 * listeners after it clears the activity's fields. Each binding is tied to one activity, and
 * unbind can run only once.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class BindZFBWXActivity_ViewBinding implements Unbinder {
  private BindZFBWXActivity target;
  /**
   * These copies exist because unbind nulls the activity's tvGetCode and tvSubmit first, yet still
   * has to detach their listeners.
   */
  private View viewTvGetCode;
  private View viewTvSubmit;

  public BindZFBWXActivity_ViewBinding(BindZFBWXActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be in place.
    this(target, target.getWindow().getDecorView());
  }

  public BindZFBWXActivity_ViewBinding(final BindZFBWXActivity target, View source) {
    this.target = target;

    target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
    target.etCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'etCode'", EditText.class);
    View view;
    // Found once and then cast to TextView, since the same view serves the tvGetCode field and the
    // click handler.
    view = Utils.findRequiredView(source, R.id.tv_getCode, "field 'tvGetCode' and method 'onClick'");
    target.tvGetCode = Utils.castView(view, R.id.tv_getCode, "field 'tvGetCode'", TextView.class);
    viewTvGetCode = view;
    // The debouncing listener filters rapid repeat taps before passing the view to target.onClick,
    // which picks the action by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    target.etName = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'etName'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    viewTvSubmit = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick(clickedView);
      }
    });
    // Each lookup stands alone, so their order doesn't matter, but every id must exist in the
    // layout or binding throws.
    target.tv2title = Utils.findRequiredViewAsType(source, R.id.tv_2title, "field 'tv2title'", TextView.class);
  }

  @Override
  public void unbind() {
    BindZFBWXActivity target = this.target;
    // A second unbind fails here because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPhone = null;
    target.etCode = null;
    target.tvGetCode = null;
    target.etName = null;
    target.tvSubmit = null;
    target.tv2title = null;

    // Listeners are removed so the views no longer hold a reference back to the activity through
    // this binding.
    viewTvGetCode.setOnClickListener(null);
    viewTvGetCode = null;
    viewTvSubmit.setOnClickListener(null);
    viewTvSubmit = null;
  }
}

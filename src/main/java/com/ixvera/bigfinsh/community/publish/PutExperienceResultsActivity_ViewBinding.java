/*
 * Connects the confirm button of PutExperienceResultsActivity to its onClick and removes the
 * listener on unbind. No view fields are set. The button is found under the decor view unless a
 * root is given, and lookup fails at once if tv_confirm is missing.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.community.R;

public class PutExperienceResultsActivity_ViewBinding implements Unbinder {
  private PutExperienceResultsActivity target;

  private View tvConfirmView;

  public PutExperienceResultsActivity_ViewBinding(PutExperienceResultsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutExperienceResultsActivity_ViewBinding(final PutExperienceResultsActivity target,
      View source) {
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
    PutExperienceResultsActivity target = this.target;
    // Clearing target first makes any second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    tvConfirmView.setOnClickListener(null);
    tvConfirmView = null;
  }
}

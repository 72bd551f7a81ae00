/*
 * Binds the activity's finish TextView from a root view and clears it again on unbind. The
 * one-argument constructor searches the window's decor view, so the activity's content view must
 * already be set.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class MyPhotoResultsSuccessActivity_ViewBinding implements Unbinder {
  private MyPhotoResultsSuccessActivity target;

  public MyPhotoResultsSuccessActivity_ViewBinding(MyPhotoResultsSuccessActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPhotoResultsSuccessActivity_ViewBinding(MyPhotoResultsSuccessActivity target,
      View source) {
    this.target = target;

    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
  }

  @Override
  public void unbind() {
    MyPhotoResultsSuccessActivity target = this.target;
    // target is nulled before the field is cleared, so a second unbind call fails here instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFinish = null;
  }
}

/*
 * Connects PhotoResultsActivity's view fields to views in its layout. The constructors look up
 * each id under a root view and assign it to the matching field. unbind later clears those fields.
 * findRequiredViewAsType throws if an id is missing or the view has another type, so the layout
 * must contain all seven ids.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PhotoResultsActivity_ViewBinding implements Unbinder {
  private PhotoResultsActivity target;

  public PhotoResultsActivity_ViewBinding(PhotoResultsActivity target) {
    // Searches the whole window's decor view, so the content view must already be set when this
    // runs.
    this(target, target.getWindow().getDecorView());
  }

  public PhotoResultsActivity_ViewBinding(PhotoResultsActivity target, View source) {
    this.target = target;

    target.tvIng = Utils.findRequiredViewAsType(source, R.id.tv_ing, "field 'tvIng'", TextView.class);
    target.tvFail = Utils.findRequiredViewAsType(source, R.id.tv_fail, "field 'tvFail'", TextView.class);
    target.tvRetry = Utils.findRequiredViewAsType(source, R.id.tv_retry, "field 'tvRetry'", TextView.class);
    target.ivShenheStatus = Utils.findRequiredViewAsType(source, R.id.iv_shenhe_status, "field 'ivShenheStatus'", ImageView.class);
    target.llFail = Utils.findRequiredViewAsType(source, R.id.ll_fail, "field 'llFail'", LinearLayout.class);
    target.tvFinish = Utils.findRequiredViewAsType(source, R.id.tv_finish, "field 'tvFinish'", TextView.class);
    target.tvSik = Utils.findRequiredViewAsType(source, R.id.tv_sik, "field 'tvSik'", TextView.class);
  }

  @Override
  public void unbind() {
    PhotoResultsActivity target = this.target;
    // unbind may run only once; a second call finds `target` cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the activity reference first means a failure while nulling fields cannot lead to a
    // second unbind.
    this.target = null;

    target.tvIng = null;
    target.tvFail = null;
    target.tvRetry = null;
    target.ivShenheStatus = null;
    target.llFail = null;
    target.tvFinish = null;
    target.tvSik = null;
  }
}

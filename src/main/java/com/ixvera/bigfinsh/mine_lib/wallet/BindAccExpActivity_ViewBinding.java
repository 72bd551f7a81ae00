/*
 * Assigns BindAccExpActivity's nine view fields from a root view and clears them again on unbind.
 * No click listeners are set here, so unbind only has to null fields. The back row's click is
 * wired by the activity itself. The binding belongs to one activity instance and can be unbound a
 * single time.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.ixvera.bigfinsh.mine_lib.view.TopProgreWebView;

public class BindAccExpActivity_ViewBinding implements Unbinder {
  private BindAccExpActivity target;

  public BindAccExpActivity_ViewBinding(BindAccExpActivity target) {
    // Uses the window's decor view as the root, so the content layout must already be set, or the
    // required lookups below fail.
    this(target, target.getWindow().getDecorView());
  }

  public BindAccExpActivity_ViewBinding(BindAccExpActivity target, View source) {
    this.target = target;

    // Each required lookup throws if the id is missing or the view has another type, and the
    // quoted field name goes into the message.
    target.tpWebview = Utils.findRequiredViewAsType(source, R.id.tp_webview, "field 'tpWebview'", TopProgreWebView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.rlStatusBar = Utils.findRequiredViewAsType(source, R.id.rl_status_bar, "field 'rlStatusBar'", RelativeLayout.class);
    // viewLine is declared as a plain View, so it needs no type check or cast.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
  }

  @Override
  public void unbind() {
    BindAccExpActivity target = this.target;
    // Stops a second unbind, since target is null after the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tpWebview = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.rightTitle = null;
    target.ivRight = null;
    target.ivShare = null;
    target.rlStatusBar = null;
    target.viewLine = null;
  }
}

/*
 * Fills OrderMsgListActivity's RecyclerView and SmartRefreshLayout fields from a root view and
 * clears them in unbind. Both lookups are required and typed, so a missing id or a wrong class
 * throws during construction.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class OrderMsgListActivity_ViewBinding implements Unbinder {
  private OrderMsgListActivity target;

  @UiThread
  public OrderMsgListActivity_ViewBinding(OrderMsgListActivity target) {
    // The decor view is the search root, so the layout must be set before binding.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderMsgListActivity_ViewBinding(OrderMsgListActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderMsgListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target first makes a repeated unbind throw.
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}

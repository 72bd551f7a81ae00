/*
 * Binds LikeMsgListActivity's RecyclerView and SmartRefreshLayout fields to views looked up by id,
 * and clears both fields again on unbind.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class LikeMsgListActivity_ViewBinding implements Unbinder {
  private LikeMsgListActivity target;

  public LikeMsgListActivity_ViewBinding(LikeMsgListActivity target) {
    // Uses the window's decor view as the root in which both ids are looked up.
    this(target, target.getWindow().getDecorView());
  }

  public LikeMsgListActivity_ViewBinding(LikeMsgListActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    LikeMsgListActivity target = this.target;
    // A second unbind throws, because the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}

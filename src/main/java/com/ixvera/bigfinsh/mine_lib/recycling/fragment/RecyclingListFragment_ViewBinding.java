/*
 * Looks up the fragment's RecyclerView and refresh layout by id in the inflated view and stores
 * them in its fields. unbind clears those fields and the stored target, and a second unbind
 * throws.
 */
package com.ixvera.bigfinsh.mine_lib.recycling.fragment;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class RecyclingListFragment_ViewBinding implements Unbinder {
  private RecyclingListFragment target;

  public RecyclingListFragment_ViewBinding(RecyclingListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing view or one of the wrong type fails at bind time, with
    // the field name in the message.
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  public void unbind() {
    RecyclingListFragment target = this.target;
    // target is nulled on the first unbind, so calling it again is reported as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}

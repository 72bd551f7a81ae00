/*
 * Binds SysNewFragment's three view fields by id from the fragment's root view, and nulls them
 * again on unbind. Each lookup is required, so a missing id or a view of the wrong class throws
 * while binding.
 */
package com.ixvera.bigfinsh.msg.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SysNewFragment_ViewBinding implements Unbinder {
  private SysNewFragment target;

  public SysNewFragment_ViewBinding(SysNewFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    SysNewFragment target = this.target;
    // target is cleared on the first unbind, so a second call throws instead of running silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
    target.llytNoData = null;
  }
}

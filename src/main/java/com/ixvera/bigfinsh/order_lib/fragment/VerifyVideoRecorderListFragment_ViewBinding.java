/*
 * Binds VerifyVideoRecorderListFragment's refresh layout, list and no-data container by id when
 * constructed; findRequiredViewAsType fails if any of them is missing or has another type. unbind
 * nulls the three fields and drops the fragment reference. A second unbind throws an
 * IllegalStateException, because the target is already null.
 */
package com.ixvera.bigfinsh.order_lib.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.order_lib.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class VerifyVideoRecorderListFragment_ViewBinding implements Unbinder {
  private VerifyVideoRecorderListFragment target;

  public VerifyVideoRecorderListFragment_ViewBinding(VerifyVideoRecorderListFragment target,
      View source) {
    this.target = target;

    target.smartRefreshLayout = Utils.findRequiredViewAsType(source, R.id.smart_refresh_layout, "field 'smartRefreshLayout'", SmartRefreshLayout.class);
    target.rvView = Utils.findRequiredViewAsType(source, R.id.rv_view, "field 'rvView'", RecyclerView.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    VerifyVideoRecorderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.smartRefreshLayout = null;
    target.rvView = null;
    target.llytNoData = null;
  }
}

/*
 * Fills PlatformNewsListActivity's RecyclerView and SmartRefreshLayout fields by required, typed
 * lookups and clears them in unbind. A missing id or a view of the wrong class throws during
 * construction.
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

public class PlatformNewsListActivity_ViewBinding implements Unbinder {
  private PlatformNewsListActivity target;

  @UiThread
  public PlatformNewsListActivity_ViewBinding(PlatformNewsListActivity target) {
    // Searches from the decor view, so the activity's layout must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public PlatformNewsListActivity_ViewBinding(PlatformNewsListActivity target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PlatformNewsListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind throws instead of running twice.
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
  }
}

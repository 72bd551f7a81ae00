/*
 * Binds the fragment's four annotated view fields: the constructor looks up each id in the source
 * view and casts it to the field's type. unbind clears them again and can run only once.
 */
package com.ixvera.bigfinsh.home.fragment.fragment;

import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class HomeChildListFragment_ViewBinding implements Unbinder {
  private HomeChildListFragment target;

  /**
   * Each lookup must find a view of the right type; the field name is passed along for the error
   * message.
   */
  public HomeChildListFragment_ViewBinding(HomeChildListFragment target, View source) {
    this.target = target;

    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.floatingPackageBtn = Utils.findRequiredViewAsType(source, R.id.floating_btn, "field 'floatingPackageBtn'", FloatingActionButton.class);
  }

  @Override
  public void unbind() {
    HomeChildListFragment target = this.target;
    // A second call fails because target was set to null on the first one.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvContent = null;
    target.srlRefresh = null;
    target.llytNoData = null;
    target.floatingPackageBtn = null;
  }
}

/*
 * Binds PromotionStatisticsActivity's annotated fields to views looked up by id and wires the
 * ll_time click to its onClick. unbind reverses this by clearing the fields and the click
 * listener, and it can run only once.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class PromotionStatisticsActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which marks the binding as cleared.
   */
  private PromotionStatisticsActivity target;

  /**
   * Kept so that unbind can remove the click listener from the same view.
   */
  private View viewLlTime;

  public PromotionStatisticsActivity_ViewBinding(PromotionStatisticsActivity target) {
    // Uses the window's decor view as the root for all id lookups.
    this(target, target.getWindow().getDecorView());
  }

  public PromotionStatisticsActivity_ViewBinding(final PromotionStatisticsActivity target,
      View source) {
    this.target = target;

    View view;
    // The findRequired lookups throw if the id is missing or the view has the wrong type.
    target.tvNum = Utils.findRequiredViewAsType(source, R.id.tv_num, "field 'tvNum'", TextView.class);
    target.edtInput = Utils.findRequiredViewAsType(source, R.id.edt_input, "field 'edtInput'", EditText.class);
    view = Utils.findRequiredView(source, R.id.ll_time, "field 'llTime' and method 'onClick'");
    target.llTime = Utils.castView(view, R.id.ll_time, "field 'llTime'", LinearLayout.class);
    viewLlTime = view;
    // ButterKnife's debouncing listener ignores a click that comes right after another, so fast
    // double taps do not toggle the sort twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick();
      }
    });
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srfLayout = Utils.findRequiredViewAsType(source, R.id.srf_layout, "field 'srfLayout'", SmartRefreshLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.ivAsc = Utils.findRequiredViewAsType(source, R.id.iv_asc, "field 'ivAsc'", ImageView.class);
    target.ivDesc = Utils.findRequiredViewAsType(source, R.id.iv_desc, "field 'ivDesc'", ImageView.class);
  }

  @Override
  public void unbind() {
    PromotionStatisticsActivity target = this.target;
    // A second unbind call throws instead of failing on the already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNum = null;
    target.edtInput = null;
    target.llTime = null;
    target.rvContent = null;
    target.srfLayout = null;
    target.llytNoData = null;
    target.ivAsc = null;
    target.ivDesc = null;

    // Detaches the listener so the view no longer holds a reference to the activity.
    viewLlTime.setOnClickListener(null);
    viewLlTime = null;
  }
}

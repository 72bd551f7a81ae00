/*
 * Binds MyRecyclingDetActivity's view fields by id and routes taps on tv_open to its onClick
 * through a DebouncingOnClickListener. The tv_open view is also kept in tvOpenView so unbind can
 * detach its listener after nulling the activity's fields; unbind may be called only once.
 */
package com.ixvera.bigfinsh.mine_lib.recycling;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class MyRecyclingDetActivity_ViewBinding implements Unbinder {
  private MyRecyclingDetActivity target;

  private View tvOpenView;

  @UiThread
  public MyRecyclingDetActivity_ViewBinding(MyRecyclingDetActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecyclingDetActivity_ViewBinding(final MyRecyclingDetActivity target, View source) {
    this.target = target;

    View view;
    target.tvStatus = Utils.findRequiredViewAsType(source, R.id.tv_status, "field 'tvStatus'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.tvSubmitTime = Utils.findRequiredViewAsType(source, R.id.tv_submitTime, "field 'tvSubmitTime'", TextView.class);
    target.tvPutTime = Utils.findRequiredViewAsType(source, R.id.tv_putTime, "field 'tvPutTime'", TextView.class);
    target.tvAward = Utils.findRequiredViewAsType(source, R.id.tv_award, "field 'tvAward'", TextView.class);
    target.tvAwardTime = Utils.findRequiredViewAsType(source, R.id.tv_awardTime, "field 'tvAwardTime'", TextView.class);
    target.llAward = Utils.findRequiredViewAsType(source, R.id.ll_award, "field 'llAward'", LinearLayout.class);
    // tv_open is looked up once as a plain View and then cast for the field, so the same instance
    // serves as both the field and the listener host.
    view = Utils.findRequiredView(source, R.id.tv_open, "field 'tvOpen' and method 'onClick'");
    target.tvOpen = Utils.castView(view, R.id.tv_open, "field 'tvOpen'", TextView.class);
    tvOpenView = view;
    // Taps pass through ButterKnife's DebouncingOnClickListener before reaching onClick, which
    // applies its own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clickedView) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecyclingDetActivity target = this.target;
    // A second unbind throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvStatus = null;
    target.tvTitle = null;
    target.tvContent = null;
    target.rvImg = null;
    target.tvSubmitTime = null;
    target.tvPutTime = null;
    target.tvAward = null;
    target.tvAwardTime = null;
    target.llAward = null;
    target.tvOpen = null;

    // Removing the listener stops a tap after unbind from calling onClick on the released
    // activity.
    tvOpenView.setOnClickListener(null);
    tvOpenView = null;
  }
}

/*
 * Connects DepositActivity's fields to views in its layout and sends taps on six of them to the
 * activity's onClick. The one-argument constructor searches the activity's window decor view; the
 * two-argument one looks up each id under source and fails if a required view is missing or has
 * the wrong type. The clickable views are kept in fields so unbind can detach their listeners.
 * unbind also nulls every field on the activity, so the activity holds no view references
 * afterwards.
 */
package com.ixvera.bigfinsh.cupboard;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class DepositActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity. unbind sets it to null, which is how a second unbind call is detected.
   */
  private DepositActivity target;

  /**
   * These six fields hold the clickable views only so unbind can remove their listeners; there is
   * one for each id in the activity's onClick list.
   */
  private View view7f0a0267;

  private View view7f0a06c5;

  private View view7f0a071c;

  private View view7f0a0760;

  private View view7f0a0752;

  private View view7f0a070f;

  @UiThread
  public DepositActivity_ViewBinding(DepositActivity target) {
    // Uses the decor view as the search root, so the activity's content view must already be set
    // when this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DepositActivity_ViewBinding(final DepositActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails when the id is absent. Its message names both the field and the
    // method, so the error says what needed the view.
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    view7f0a0267 = view;
    // DebouncingOnClickListener passes a click on to doClick only if no other click was handled
    // just before, so quick repeated taps run onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without a click handler are found and cast in a single step, and no reference to them
    // is kept here.
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvMoneySy = Utils.findRequiredViewAsType(source, R.id.tv_moneySy, "field 'tvMoneySy'", TextView.class);
    target.tvTips = Utils.findRequiredViewAsType(source, R.id.tv_tips, "field 'tvTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_deposit, "field 'tvDeposit' and method 'onClick'");
    target.tvDeposit = Utils.castView(view, R.id.tv_deposit, "field 'tvDeposit'", TextView.class);
    view7f0a06c5 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvRule = Utils.findRequiredViewAsType(source, R.id.tv_rule, "field 'tvRule'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_myCupboard, "field 'tvMyCupboard' and method 'onClick'");
    target.tvMyCupboard = Utils.castView(view, R.id.tv_myCupboard, "field 'tvMyCupboard'", TextView.class);
    view7f0a071c = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvBalanceTips = Utils.findRequiredViewAsType(source, R.id.tv_balanceTips, "field 'tvBalanceTips'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_ruleBtn, "field 'tvRuleBtn' and method 'onClick'");
    target.tvRuleBtn = Utils.castView(view, R.id.tv_ruleBtn, "field 'tvRuleBtn'", TextView.class);
    view7f0a0760 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_refund, "field 'tvRefund' and method 'onClick'");
    target.tvRefund = Utils.castView(view, R.id.tv_refund, "field 'tvRefund'", TextView.class);
    view7f0a0752 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_makeUp, "field 'tvMakeUp' and method 'onClick'");
    target.tvMakeUp = Utils.castView(view, R.id.tv_makeUp, "field 'tvMakeUp'", TextView.class);
    view7f0a070f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The remaining views have no click handler, so only the activity's fields point to them.
    target.tvRefundIngTips = Utils.findRequiredViewAsType(source, R.id.tv_refundIngTips, "field 'tvRefundIngTips'", TextView.class);
    target.tvTvRefundTips = Utils.findRequiredViewAsType(source, R.id.tv_tv_refundTips, "field 'tvTvRefundTips'", TextView.class);
    target.llRule = Utils.findRequiredViewAsType(source, R.id.ll_rule, "field 'llRule'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.srlRefresh = Utils.findRequiredViewAsType(source, R.id.srl_refresh, "field 'srlRefresh'", SwipeRefreshLayout.class);
    target.llDetail = Utils.findRequiredViewAsType(source, R.id.ll_detail, "field 'llDetail'", LinearLayout.class);
    target.llRefund = Utils.findRequiredViewAsType(source, R.id.ll_refund, "field 'llRefund'", LinearLayout.class);
  }

  /**
   * Call at most once: a second call throws, because target is already null.
   */
  @Override
  @CallSuper
  public void unbind() {
    DepositActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so activity code that runs after unbind must
    // not touch them.
    target.ivBack = null;
    target.rlBar = null;
    target.tvMoney = null;
    target.tvMoneySy = null;
    target.tvTips = null;
    target.tvDeposit = null;
    target.tvRule = null;
    target.tvMyCupboard = null;
    target.tvBalanceTips = null;
    target.tvRuleBtn = null;
    target.tvRefund = null;
    target.tvMakeUp = null;
    target.tvRefundIngTips = null;
    target.tvTvRefundTips = null;
    target.llRule = null;
    target.rvContent = null;
    target.srlRefresh = null;
    target.llDetail = null;
    target.llRefund = null;

    // Removing the listeners stops the saved views from calling back into the activity that was
    // unbound.
    view7f0a0267.setOnClickListener(null);
    view7f0a0267 = null;
    view7f0a06c5.setOnClickListener(null);
    view7f0a06c5 = null;
    view7f0a071c.setOnClickListener(null);
    view7f0a071c = null;
    view7f0a0760.setOnClickListener(null);
    view7f0a0760 = null;
    view7f0a0752.setOnClickListener(null);
    view7f0a0752 = null;
    view7f0a070f.setOnClickListener(null);
    view7f0a070f = null;
  }
}

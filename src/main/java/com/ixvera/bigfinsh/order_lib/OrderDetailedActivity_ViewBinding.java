/*
 * Connects OrderDetailedActivity to its layout: the constructor looks up each required view by
 * resource id and stores it in the matching activity field. Eight of those views also get a click
 * listener that forwards to the activity's single onClick method. The binding keeps its own
 * references to those eight clickable views, so that unbind, called once when the screen is torn
 * down, can detach their listeners after it has cleared every activity field. After unbind the
 * object can't be reused, because a second call throws.
 */
package com.ixvera.bigfinsh.order_lib;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;

public class OrderDetailedActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and cleared first in unbind; a null here marks the bindings as already
   * released.
   */
  private OrderDetailedActivity target;

  /**
   * This and the seven View fields below are kept apart from the activity's fields because unbind
   * nulls those fields before it removes the listeners, so each listener must be reached through
   * these references instead.
   */
  private View tvCopyView;

  private View tvTwoBtnView;

  private View tvOneBtnView;

  private View tvFoureBtnView;

  private View tvThreeBtnView;

  private View tvPayView;

  private View tvConfirmCompleteView;

  private View tvConfirmMeetView;

  /**
   * Searches from the window's decor view, so every id must exist somewhere in the activity's view
   * tree; binding before the content layout is set would find nothing and fail on the first
   * lookup.
   */
  public OrderDetailedActivity_ViewBinding(OrderDetailedActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OrderDetailedActivity_ViewBinding(final OrderDetailedActivity target, View source) {
    this.target = target;

    // Reused for each clickable view: the view is found untyped first so the same instance can be
    // cast into the field, saved for unbind and given a listener.
    View view;
    // Each lookup throws IllegalStateException naming the quoted field if the id is absent from
    // source or the view is not of the given class, so a layout change that drops or retypes one
    // of these views fails here at bind time rather than later as a null.
    target.tvStat = Utils.findRequiredViewAsType(source, R.id.tv_stat, "field 'tvStat'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvNo = Utils.findRequiredViewAsType(source, R.id.tv_no, "field 'tvNo'", TextView.class);
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvCancelReasonTitle = Utils.findRequiredViewAsType(source, R.id.tv_cancelReasonTitle, "field 'tvCancelReasonTitle'", TextView.class);
    target.tvCancelReason = Utils.findRequiredViewAsType(source, R.id.tv_cancelReason, "field 'tvCancelReason'", TextView.class);
    target.tvCancelRemarksTitle = Utils.findRequiredViewAsType(source, R.id.tv_cancelRemarksTitle, "field 'tvCancelRemarksTitle'", TextView.class);
    target.tvCancelRemarks = Utils.findRequiredViewAsType(source, R.id.tv_cancelRemarks, "field 'tvCancelRemarks'", TextView.class);
    target.tvNo2 = Utils.findRequiredViewAsType(source, R.id.tv_no2, "field 'tvNo2'", TextView.class);
    // The description names the method as well, so a missing view reports that both the field and
    // the click handler depend on it.
    view = Utils.findRequiredView(source, R.id.tv_copy, "field 'tvCopy' and method 'onClick'");
    target.tvCopy = Utils.castView(view, R.id.tv_copy, "field 'tvCopy'", TextView.class);
    tvCopyView = view;
    // The debouncing listener ignores rapid repeated clicks, so one quick double tap on a button
    // reaches the activity only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Every clickable view shares target.onClick and passes itself in, so the activity has to
        // tell the buttons apart by the view's id.
        target.onClick(p0);
      }
    });
    target.tvCreateTime = Utils.findRequiredViewAsType(source, R.id.tv_createTime, "field 'tvCreateTime'", TextView.class);
    target.tvPaymentAmount = Utils.findRequiredViewAsType(source, R.id.tv_payment_amount, "field 'tvPaymentAmount'", TextView.class);
    target.llPaymentAmount = Utils.findRequiredViewAsType(source, R.id.ll_payment_amount, "field 'llPaymentAmount'", LinearLayout.class);
    target.tvCancelTime = Utils.findRequiredViewAsType(source, R.id.tv_cancelTime, "field 'tvCancelTime'", TextView.class);
    target.llCancelTime = Utils.findRequiredViewAsType(source, R.id.ll_cancelTime, "field 'llCancelTime'", LinearLayout.class);
    target.tvReturnMoney = Utils.findRequiredViewAsType(source, R.id.tv_returnMoney, "field 'tvReturnMoney'", TextView.class);
    target.llReturnMoney = Utils.findRequiredViewAsType(source, R.id.ll_returnMoney, "field 'llReturnMoney'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_twoBtn, "field 'tvTwoBtn' and method 'onClick'");
    target.tvTwoBtn = Utils.castView(view, R.id.tv_twoBtn, "field 'tvTwoBtn'", TextView.class);
    tvTwoBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_oneBtn, "field 'tvOneBtn' and method 'onClick'");
    target.tvOneBtn = Utils.castView(view, R.id.tv_oneBtn, "field 'tvOneBtn'", TextView.class);
    tvOneBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llBtView = Utils.findRequiredViewAsType(source, R.id.ll_bt_view, "field 'llBtView'", LinearLayout.class);
    target.tvAppoinTime = Utils.findRequiredViewAsType(source, R.id.tv_appoint_time, "field 'tvAppoinTime'", TextView.class);
    target.clLayout = Utils.findRequiredViewAsType(source, R.id.cl_layout, "field 'clLayout'", ConstraintLayout.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finishTime, "field 'tvFinishTime'", TextView.class);
    target.llFinishTime = Utils.findRequiredViewAsType(source, R.id.ll_finishTime, "field 'llFinishTime'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_foureBtn, "field 'tvFoureBtn' and method 'onClick'");
    target.tvFoureBtn = Utils.castView(view, R.id.tv_foureBtn, "field 'tvFoureBtn'", TextView.class);
    tvFoureBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_threeBtn, "field 'tvThreeBtn' and method 'onClick'");
    target.tvThreeBtn = Utils.castView(view, R.id.tv_threeBtn, "field 'tvThreeBtn'", TextView.class);
    tvThreeBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tvFiveBtn is bound as a field only and gets no listener, so unlike the neighbouring buttons
    // its clicks are never routed to onClick.
    target.tvFiveBtn = Utils.findRequiredViewAsType(source, R.id.tv_fiveBtn, "field 'tvFiveBtn'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
    target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
    tvPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_complete, "field 'tvConfirmComplete' and method 'onClick'");
    target.tvConfirmComplete = Utils.castView(view, R.id.tv_confirm_complete, "field 'tvConfirmComplete'", TextView.class);
    tvConfirmCompleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_confirm_meet, "field 'tvConfirmMeet' and method 'onClick'");
    target.tvConfirmMeet = Utils.castView(view, R.id.tv_confirm_meet, "field 'tvConfirmMeet'", TextView.class);
    tvConfirmMeetView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvPayPrice = Utils.findRequiredViewAsType(source, R.id.tv_pay_price, "field 'tvPayPrice'", TextView.class);
    target.tvPayTitle = Utils.findRequiredViewAsType(source, R.id.tv_pay_title, "field 'tvPayTitle'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvRemark = Utils.findRequiredViewAsType(source, R.id.tv_remark, "field 'tvRemark'", TextView.class);
    target.tvWoman = Utils.findRequiredViewAsType(source, R.id.tvWoman, "field 'tvWoman'", TextView.class);
    // If any lookup in this sequence throws, the constructor stops there, leaving earlier activity
    // fields set and later ones still null.
    target.tvMan = Utils.findRequiredViewAsType(source, R.id.tvMan, "field 'tvMan'", TextView.class);
  }

  @Override
  public void unbind() {
    // Clearing this.target before anything else is what makes a second unbind hit the check below
    // instead of repeating the work.
    OrderDetailedActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields lets the views be collected even if the activity object outlives its
    // layout; activity code that reads these fields after unbind gets null.
    target.tvStat = null;
    target.tvTime = null;
    target.tvNo = null;
    target.civAvatar = null;
    target.tvName = null;
    target.tvSelect = null;
    target.tvPrice = null;
    target.tvCancelReasonTitle = null;
    target.tvCancelReason = null;
    target.tvCancelRemarksTitle = null;
    target.tvCancelRemarks = null;
    target.tvNo2 = null;
    target.tvCopy = null;
    target.tvCreateTime = null;
    target.tvPaymentAmount = null;
    target.llPaymentAmount = null;
    target.tvCancelTime = null;
    target.llCancelTime = null;
    target.tvReturnMoney = null;
    target.llReturnMoney = null;
    target.tvTwoBtn = null;
    target.tvOneBtn = null;
    target.llBtView = null;
    target.tvAppoinTime = null;
    target.clLayout = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.tvFinishTime = null;
    target.llFinishTime = null;
    target.tvFoureBtn = null;
    target.tvThreeBtn = null;
    target.tvFiveBtn = null;
    target.tvPay = null;
    target.tvConfirmComplete = null;
    target.tvConfirmMeet = null;
    target.tvPayPrice = null;
    target.tvPayTitle = null;
    target.tvAddress = null;
    target.tvRemark = null;
    target.tvWoman = null;
    target.tvMan = null;

    // Removing each listener drops the anonymous listener's hold on target; these calls need the
    // fields the constructor set, so unbind only works on a binding whose constructor completed.
    tvCopyView.setOnClickListener(null);
    tvCopyView = null;
    tvTwoBtnView.setOnClickListener(null);
    tvTwoBtnView = null;
    tvOneBtnView.setOnClickListener(null);
    tvOneBtnView = null;
    tvFoureBtnView.setOnClickListener(null);
    tvFoureBtnView = null;
    tvThreeBtnView.setOnClickListener(null);
    tvThreeBtnView = null;
    tvPayView.setOnClickListener(null);
    tvPayView = null;
    tvConfirmCompleteView.setOnClickListener(null);
    tvConfirmCompleteView = null;
    tvConfirmMeetView.setOnClickListener(null);
    tvConfirmMeetView = null;
  }
}

/*
 * Butter Knife binding for BalanceDetailActivity: the constructor looks up each annotated view in
 * the source view, assigns it to the activity's fields and wires the three tab containers to
 * setClick. unbind reverses this by clearing the fields and click listeners, and it may be called
 * only once.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class BalanceDetailActivity_ViewBinding implements Unbinder {
  private BalanceDetailActivity target;

  /**
   * Held only so unbind can detach the click listeners from these containers.
   */
  private View llSynopsisView;
  private View llLessonView;
  private View llAssessView;

  public BalanceDetailActivity_ViewBinding(BalanceDetailActivity target) {
    // An activity binds against its window's decor view, so the whole content hierarchy is
    // searched.
    this(target, target.getWindow().getDecorView());
  }

  public BalanceDetailActivity_ViewBinding(final BalanceDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws if the id is absent, naming the field in the message; the
    // containers are also cast to ConstraintLayout, so a layout using another view type fails
    // here.
    target.tvSynopsis = Utils.findRequiredViewAsType(source, R.id.tv_synopsis, "field 'tvSynopsis'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.ll_synopsis, "field 'llSynopsis' and method 'setClick'");
    target.llSynopsis = Utils.castView(view, R.id.ll_synopsis, "field 'llSynopsis'", ConstraintLayout.class);
    llSynopsisView = view;
    // Debounced, so a quick burst of taps reaches setClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tvLesson = Utils.findRequiredViewAsType(source, R.id.tv_lesson, "field 'tvLesson'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_lesson, "field 'llLesson' and method 'setClick'");
    target.llLesson = Utils.castView(view, R.id.ll_lesson, "field 'llLesson'", ConstraintLayout.class);
    llLessonView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.tvAssess = Utils.findRequiredViewAsType(source, R.id.tv_assess, "field 'tvAssess'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_assess, "field 'llAssess' and method 'setClick'");
    target.llAssess = Utils.castView(view, R.id.ll_assess, "field 'llAssess'", ConstraintLayout.class);
    llAssessView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.setClick(clicked);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
    target.ll_top = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'll_top'", LinearLayout.class);
    target.v_line = Utils.findRequiredView(source, R.id.v_line, "field 'v_line'");
  }

  @Override
  public void unbind() {
    BalanceDetailActivity target = this.target;
    // A second unbind throws, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSynopsis = null;
    target.llSynopsis = null;
    target.tvLesson = null;
    target.llLesson = null;
    target.tvAssess = null;
    target.llAssess = null;
    target.vpContent = null;
    target.ll_top = null;
    target.v_line = null;

    // Listeners are removed through the saved views, not through target, whose fields were cleared
    // just above.
    llSynopsisView.setOnClickListener(null);
    llSynopsisView = null;
    llLessonView.setOnClickListener(null);
    llLessonView = null;
    llAssessView.setOnClickListener(null);
    llAssessView = null;
  }
}

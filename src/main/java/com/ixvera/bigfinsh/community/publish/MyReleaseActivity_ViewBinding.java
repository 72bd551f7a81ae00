/*
 * Connects MyReleaseActivity's annotated fields to views found under a source view and sends taps
 * on the two tab containers to its onClick. The constructor must run after the layout is inflated,
 * because every lookup is required and fails when a view is missing. unbind then undoes this work
 * exactly once.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.community.R;

public class MyReleaseActivity_ViewBinding implements Unbinder {
  private MyReleaseActivity target;

  /**
   * Kept apart from the target's fields so that unbind can still remove the click listener after
   * those fields are nulled.
   */
  private View rlPublishedView;

  private View rlUnderReviewView;

  public MyReleaseActivity_ViewBinding(MyReleaseActivity target) {
    // With no source given, the lookups search the whole window's decor view.
    this(target, target.getWindow().getDecorView());
  }

  public MyReleaseActivity_ViewBinding(final MyReleaseActivity target, View source) {
    this.target = target;

    View view;
    target.tvPublished = Utils.findRequiredViewAsType(source, R.id.tv_published, "field 'tvPublished'", TextView.class);
    target.tvPublishedLine = Utils.findRequiredView(source, R.id.tv_publishedLine, "field 'tvPublishedLine'");
    // One lookup serves both the field and the click listener, and castView checks that the view
    // is a RelativeLayout.
    view = Utils.findRequiredView(source, R.id.rl_published, "field 'rlPublished' and method 'onClick'");
    target.rlPublished = Utils.castView(view, R.id.rl_published, "field 'rlPublished'", RelativeLayout.class);
    rlPublishedView = view;
    // The debouncing listener drops rapid repeat taps before they reach onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvUnderReview = Utils.findRequiredViewAsType(source, R.id.tv_underReview, "field 'tvUnderReview'", TextView.class);
    target.tvUnderReviewLine = Utils.findRequiredView(source, R.id.tv_underReviewLine, "field 'tvUnderReviewLine'");
    view = Utils.findRequiredView(source, R.id.rl_underReview, "field 'rlUnderReview' and method 'onClick'");
    target.rlUnderReview = Utils.castView(view, R.id.rl_underReview, "field 'rlUnderReview'", RelativeLayout.class);
    rlUnderReviewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  public void unbind() {
    MyReleaseActivity target = this.target;
    // A second call to unbind throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPublished = null;
    target.tvPublishedLine = null;
    target.rlPublished = null;
    target.tvUnderReview = null;
    target.tvUnderReviewLine = null;
    target.rlUnderReview = null;
    target.vpContent = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the target.
    rlPublishedView.setOnClickListener(null);
    rlPublishedView = null;
    rlUnderReviewView.setOnClickListener(null);
    rlUnderReviewView = null;
  }
}

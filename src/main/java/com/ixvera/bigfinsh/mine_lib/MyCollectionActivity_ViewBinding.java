/*
 * Binds MyCollectionActivity's annotated view fields to the views in its layout, sends the four
 * clickable views to its onClick method, and undoes both on unbind. The constructor looks each id
 * up under a source root and fails at once if a required view is missing or has the wrong type. It
 * keeps its own references to the clickable views so that unbind can still detach their listeners
 * after the activity's fields are nulled. The target reference also serves as the bound flag.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.NoScrollViewPager;

public class MyCollectionActivity_ViewBinding implements Unbinder {
  /**
   * Non-null while bindings are live; unbind clears it first, so a second unbind throws instead of
   * nulling the fields twice.
   */
  private MyCollectionActivity target;

  /**
   * Held separately from the target's fields because unbind nulls those before it detaches the
   * click listeners.
   */
  private View rlCommodityView;
  private View rlArticleView;
  private View tvSelectAllView;
  private View tvDeleteView;

  @UiThread
  public MyCollectionActivity_ViewBinding(MyCollectionActivity target) {
    // Uses the window's decor view as the lookup root, so every bound id must exist somewhere in
    // the activity's view hierarchy.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyCollectionActivity_ViewBinding(final MyCollectionActivity target, View source) {
    this.target = target;

    View view;
    target.tvCommodity = Utils.findRequiredViewAsType(source, R.id.tv_commodity, "field 'tvCommodity'", TextView.class);
    target.tvCommodityLine = Utils.findRequiredView(source, R.id.tv_commodityLine, "field 'tvCommodityLine'");
    // The description names both the field and the handler, so a missing view reports which
    // binding failed.
    view = Utils.findRequiredView(source, R.id.rl_commodity, "field 'rlCommodity' and method 'onClick'");
    target.rlCommodity = Utils.castView(view, R.id.rl_commodity, "field 'rlCommodity'", RelativeLayout.class);
    rlCommodityView = view;
    // The debouncing listener ignores a click that comes too soon after another, then forwards the
    // tapped view to onClick, where its id picks the branch.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvArticle = Utils.findRequiredViewAsType(source, R.id.tv_article, "field 'tvArticle'", TextView.class);
    target.tvArticleLine = Utils.findRequiredView(source, R.id.tv_articleLine, "field 'tvArticleLine'");
    view = Utils.findRequiredView(source, R.id.rl_article, "field 'rlArticle' and method 'onClick'");
    target.rlArticle = Utils.castView(view, R.id.rl_article, "field 'rlArticle'", RelativeLayout.class);
    rlArticleView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", NoScrollViewPager.class);
    view = Utils.findRequiredView(source, R.id.tv_selectAll, "field 'tvSelectAll' and method 'onClick'");
    target.tvSelectAll = Utils.castView(view, R.id.tv_selectAll, "field 'tvSelectAll'", TextView.class);
    tvSelectAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_delete, "field 'tvDelete' and method 'onClick'");
    target.tvDelete = Utils.castView(view, R.id.tv_delete, "field 'tvDelete'", TextView.class);
    tvDeleteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlEdit = Utils.findRequiredViewAsType(source, R.id.rl_edit, "field 'rlEdit'", RelativeLayout.class);
    target.llAcn = Utils.findRequiredViewAsType(source, R.id.ll_acn, "field 'llAcn'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyCollectionActivity target = this.target;
    // Reading the target into a local before clearing the field lets the fields below still be
    // nulled through that local.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvCommodity = null;
    target.tvCommodityLine = null;
    target.rlCommodity = null;
    target.tvArticle = null;
    target.tvArticleLine = null;
    target.rlArticle = null;
    target.vpContent = null;
    target.tvSelectAll = null;
    target.tvDelete = null;
    target.rlEdit = null;
    target.llAcn = null;

    // Listeners are removed before the references are dropped, so these views no longer call back
    // into the released activity.
    rlCommodityView.setOnClickListener(null);
    rlCommodityView = null;
    rlArticleView.setOnClickListener(null);
    rlArticleView = null;
    tvSelectAllView.setOnClickListener(null);
    tvSelectAllView = null;
    tvDeleteView.setOnClickListener(null);
    tvDeleteView = null;
  }
}

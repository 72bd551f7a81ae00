/*
 * Connects DynamicDetailsActivity's @BindView fields to views in the inflated layout, and sends
 * clicks on the avatar, play, like, gift and back views to its single onClick method. The
 * constructor looks up every id and fails at once if a view is missing or has the wrong type.
 * unbind undoes the work: it nulls the fields and removes the listeners.
 */
package com.ixvera.bigfinsh.community;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.RadiusImageView;

import org.salient.artplayer.VideoView;

public class DynamicDetailsActivity_ViewBinding implements Unbinder {
  /**
   * Kept so unbind can clear the activity's fields. Setting it to null marks the binding as
   * already cleared.
   */
  private DynamicDetailsActivity target;

  /**
   * The five clickable views are kept here so unbind can remove their listeners.
   */
  private View rvHeadClickView;
  private View ivPlayClickView;
  private View flLikeClickView;
  private View flGiftClickView;
  private View leftResClickView;

  public DynamicDetailsActivity_ViewBinding(DynamicDetailsActivity target) {
    // The activity form uses the window's decor view as the root, so any id in the content view
    // can be found.
    this(target, target.getWindow().getDecorView());
  }

  public DynamicDetailsActivity_ViewBinding(final DynamicDetailsActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws when the id is absent, and its message names the field and method.
    // castView then checks that the view is a CircleImageView.
    view = Utils.findRequiredView(source, R.id.rv_head, "field 'rvHead' and method 'onClick'");
    target.rvHead = Utils.castView(view, R.id.rv_head, "field 'rvHead'", CircleImageView.class);
    rvHeadClickView = view;
    // Each listener forwards the click to target.onClick, which branches on the view id.
    // DebouncingOnClickListener screens repeated clicks before doClick, and the activity adds its
    // own ClickUtil check.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views without click handling are bound with findRequiredViewAsType, which does the lookup
    // and the type check in one call.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.rvImg = Utils.findRequiredViewAsType(source, R.id.rv_img, "field 'rvImg'", RecyclerView.class);
    target.spVideo = Utils.findRequiredViewAsType(source, R.id.sp_video, "field 'spVideo'", VideoView.class);
    target.ivVideoCover = Utils.findRequiredViewAsType(source, R.id.iv_videoCover, "field 'ivVideoCover'", RadiusImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_play, "field 'ivPlay' and method 'onClick'");
    target.ivPlay = Utils.castView(view, R.id.iv_play, "field 'ivPlay'", ImageView.class);
    ivPlayClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llPlay = Utils.findRequiredViewAsType(source, R.id.ll_play, "field 'llPlay'", RelativeLayout.class);
    target.clVideoView = Utils.findRequiredViewAsType(source, R.id.cl_video_view, "field 'clVideoView'", ConstraintLayout.class);
    target.cvVideo = Utils.findRequiredViewAsType(source, R.id.cv_video, "field 'cvVideo'", CardView.class);
    target.tvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'tvContent'", TextView.class);
    target.ivLike = Utils.findRequiredViewAsType(source, R.id.iv_like, "field 'ivLike'", ImageView.class);
    target.tvLike = Utils.findRequiredViewAsType(source, R.id.tv_like, "field 'tvLike'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_like, "field 'flLike' and method 'onClick'");
    target.flLike = Utils.castView(view, R.id.fl_like, "field 'flLike'", FrameLayout.class);
    flLikeClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivGift = Utils.findRequiredViewAsType(source, R.id.iv_gift, "field 'ivGift'", ImageView.class);
    target.tvGift = Utils.findRequiredViewAsType(source, R.id.tv_gift, "field 'tvGift'", TextView.class);
    view = Utils.findRequiredView(source, R.id.fl_gift, "field 'flGift' and method 'onClick'");
    target.flGift = Utils.castView(view, R.id.fl_gift, "field 'flGift'", FrameLayout.class);
    flGiftClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.left_res, "field 'leftRes' and method 'onClick'");
    target.leftRes = Utils.castView(view, R.id.left_res, "field 'leftRes'", ImageView.class);
    leftResClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTxt = Utils.findRequiredViewAsType(source, R.id.center_txt, "field 'centerTxt'", TextView.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.rightRes = Utils.findRequiredViewAsType(source, R.id.right_res, "field 'rightRes'", ImageView.class);
  }

  @Override
  public void unbind() {
    DynamicDetailsActivity target = this.target;
    // Calling unbind a second time throws, because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulls every view field, so the activity holds no views after unbind.
    target.rvHead = null;
    target.tvName = null;
    target.tvTime = null;
    target.rvImg = null;
    target.spVideo = null;
    target.ivVideoCover = null;
    target.ivPlay = null;
    target.llPlay = null;
    target.clVideoView = null;
    target.cvVideo = null;
    target.tvContent = null;
    target.ivLike = null;
    target.tvLike = null;
    target.flLike = null;
    target.ivGift = null;
    target.tvGift = null;
    target.flGift = null;
    target.leftRes = null;
    target.centerTxt = null;
    target.rightTitle = null;
    target.rightRes = null;

    // Removing each listener breaks the view-to-listener-to-activity link. The saved references
    // are then dropped too.
    rvHeadClickView.setOnClickListener(null);
    rvHeadClickView = null;
    ivPlayClickView.setOnClickListener(null);
    ivPlayClickView = null;
    flLikeClickView.setOnClickListener(null);
    flLikeClickView = null;
    flGiftClickView.setOnClickListener(null);
    flGiftClickView = null;
    leftResClickView.setOnClickListener(null);
    leftResClickView = null;
  }
}

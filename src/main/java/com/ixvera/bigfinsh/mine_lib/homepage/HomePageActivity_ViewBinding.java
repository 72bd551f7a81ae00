/*
 * Connects a HomePageActivity to its layout. The constructor looks up each view by id in the
 * source view, casts it and stores it in the activity's field. Eleven of these views also get a
 * debounced click listener that forwards to the activity's one onClick method. Those clickable
 * views are kept in this object's own fields because unbind needs them later to remove their
 * listeners. unbind may run once: it nulls every bound field on the activity, and a second call
 * throws.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.bigfinsh.mine_lib.R;

public class HomePageActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null here is what marks the bindings as
   * already released.
   */
  private HomePageActivity target;

  /**
   * Views that received a click listener, held so unbind can detach it; ll_shiping is kept only
   * here and has no field on the activity.
   */
  private View ivBgClickView;
  private View llGifsClickView;
  private View tvPhotoClickView;
  private View tvCommunityClickView;
  private View tvTaClickView;
  private View ivBackClickView;
  private View ivMoreClickView;
  private View llYanzhengClickView;
  private View tvYueClickView;
  private View llWechatClickView;
  private View llShipingClickView;

  /**
   * Binds against the window's decor view, so every id below must already be in the activity's
   * content, which holds only once setContentView has run.
   */
  public HomePageActivity_ViewBinding(HomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Each findRequired call throws IllegalStateException, naming the field from its description
   * string, when the id is absent. castView and findRequiredViewAsType throw when the view is not
   * of the expected class. So a layout change that renames or retypes one of these views fails
   * here at bind time rather than later as a null or a wrong cast.
   */
  public HomePageActivity_ViewBinding(final HomePageActivity target, View source) {
    this.target = target;

    View view;
    // A clickable view is fetched once as a plain View and then cast, so the typed field and the
    // listener are on the same instance.
    view = Utils.findRequiredView(source, R.id.iv_bg, "field 'ivBg' and method 'onClick'");
    target.ivBg = Utils.castView(view, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    ivBgClickView = view;
    // DebouncingOnClickListener drops a click that arrives before the previous one has been let
    // through and re-armed, so a rapid double tap reaches onClick once. p0 is the tapped view,
    // which is how the shared onClick can tell which control fired.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // vBgBottom is stored as a plain View, so no type check applies to it.
    target.vBgBottom = Utils.findRequiredView(source, R.id.v_bgBottom, "field 'vBgBottom'");
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.ivAixin = Utils.findRequiredViewAsType(source, R.id.iv_aixin, "field 'ivAixin'", ImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGiftsNum = Utils.findRequiredViewAsType(source, R.id.tv_giftsNum, "field 'tvGiftsNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_gifs, "field 'llGifs' and method 'onClick'");
    target.llGifs = Utils.castView(view, R.id.ll_gifs, "field 'llGifs'", LinearLayout.class);
    llGifsClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Views from here to the next lookup only get a field and no listener, so unbind has nothing
    // to detach for them.
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.tv_photo, "field 'tvPhoto' and method 'onClick'");
    target.tvPhoto = Utils.castView(view, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    tvPhotoClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_community, "field 'tvCommunity' and method 'onClick'");
    target.tvCommunity = Utils.castView(view, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    tvCommunityClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_ta, "field 'tvTa' and method 'onClick'");
    target.tvTa = Utils.castView(view, R.id.tv_ta, "field 'tvTa'", TextView.class);
    tvTaClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    ivBackClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_more, "field 'ivMore' and method 'onClick'");
    target.ivMore = Utils.castView(view, R.id.iv_more, "field 'ivMore'", ImageView.class);
    ivMoreClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.ll_yanzheng, "field 'llYanzheng' and method 'onClick'");
    target.llYanzheng = Utils.castView(view, R.id.ll_yanzheng, "field 'llYanzheng'", LinearLayout.class);
    llYanzhengClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onClick'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    tvYueClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvIp = Utils.findRequiredViewAsType(source, R.id.tv_ip, "field 'tvIp'", TextView.class);
    target.llBottomTab = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab, "field 'llBottomTab'", LinearLayout.class);
    target.llBottomTab2 = Utils.findRequiredViewAsType(source, R.id.ll_bottom_tab2, "field 'llBottomTab2'", LinearLayout.class);
    target.ivSex = Utils.findRequiredViewAsType(source, R.id.iv_sex, "field 'ivSex'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_wechat, "field 'llWechat' and method 'onClick'");
    target.llWechat = Utils.castView(view, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    llWechatClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.layoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", ConstraintLayout.class);
    // Only a listener is attached here and the activity gets no field, so unbind nulls no activity
    // field for it but still removes its listener.
    view = Utils.findRequiredView(source, R.id.ll_shiping, "method 'onClick'");
    llShipingClickView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The field is read into a local and cleared before any other work, so a repeated call sees
    // null and throws instead of working on views twice.
    HomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields drops its references to the view tree, so code running after
    // unbind sees null rather than stale views.
    target.ivBg = null;
    target.vBgBottom = null;
    target.civAvatar = null;
    target.ivAixin = null;
    target.ivFollow = null;
    target.tvName = null;
    target.tvGiftsNum = null;
    target.llGifs = null;
    target.tvFans = null;
    target.llFans = null;
    target.tvId = null;
    target.tvAddress = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.rvTag = null;
    target.tvPhoto = null;
    target.tvCommunity = null;
    target.tvTa = null;
    target.vpContent = null;
    target.ivBack = null;
    target.ivMore = null;
    target.rlBar = null;
    target.llYanzheng = null;
    target.tvYue = null;
    target.tvIp = null;
    target.llBottomTab = null;
    target.llBottomTab2 = null;
    target.ivSex = null;
    target.llWechat = null;
    target.layoutFollow = null;

    // Every anonymous listener holds the final target captured in the constructor, so while a view
    // still held one it would keep the activity reachable; each listener is removed before its
    // reference is dropped.
    ivBgClickView.setOnClickListener(null);
    ivBgClickView = null;
    llGifsClickView.setOnClickListener(null);
    llGifsClickView = null;
    tvPhotoClickView.setOnClickListener(null);
    tvPhotoClickView = null;
    tvCommunityClickView.setOnClickListener(null);
    tvCommunityClickView = null;
    tvTaClickView.setOnClickListener(null);
    tvTaClickView = null;
    ivBackClickView.setOnClickListener(null);
    ivBackClickView = null;
    ivMoreClickView.setOnClickListener(null);
    ivMoreClickView = null;
    llYanzhengClickView.setOnClickListener(null);
    llYanzhengClickView = null;
    tvYueClickView.setOnClickListener(null);
    tvYueClickView = null;
    llWechatClickView.setOnClickListener(null);
    llWechatClickView = null;
    llShipingClickView.setOnClickListener(null);
    llShipingClickView = null;
  }
}

/*
 * Binds the views of the LookHomePageActivity layout into that activity's fields and wires three
 * of them to its onClick method, using ButterKnife's lookup helpers. The constructors resolve each
 * view once from a root view and store it in the target's field. The three clickable views are
 * also kept in this object's own fields so that unbind can later detach their listeners. unbind
 * nulls every target field and listener, and a second call throws instead of doing nothing.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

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
import com.ixvera.bigfinsh.R;

public class LookHomePageActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity between binding and unbind; a null value afterwards marks the bindings as
   * cleared.
   */
  private LookHomePageActivity target;

  /**
   * The three views that got click listeners, kept only so unbind can remove those listeners; each
   * is the same object as the matching field on the target.
   */
  private View layoutShiPingView;
  private View backView;
  private View yueView;

  /**
   * Uses the window's decor view as the search root, so any id in the activity's whole window can
   * be found; the activity's content view must already be set when this runs.
   */
  public LookHomePageActivity_ViewBinding(LookHomePageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * A missing id, or a view of another type, makes the lookup throw IllegalStateException with the
   * quoted field text in its message, so binding fails at once rather than leaving a field null.
   */
  public LookHomePageActivity_ViewBinding( final LookHomePageActivity target, View source) {
    this.target = target;

    View view;
    // Clickable views are found as a plain View first, then cast, then given a listener; ivBack
    // and tvYue below follow the same pattern.
    view = Utils.findRequiredView(source, R.id.ll_shiping, "field 'layoutShiPing' and method 'onClick'");
    target.layoutShiPing = Utils.castView(view, R.id.ll_shiping, "field 'layoutShiPing'", LinearLayout.class);
    layoutShiPingView = view;
    // The debouncing listener drops clicks that arrive too soon after a previous one, so a quick
    // double tap reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All three listeners call the same onClick, which must tell the views apart by the View
        // passed in.
        target.onClick(p0);
      }
    });
    target.ivBg = Utils.findRequiredViewAsType(source, R.id.iv_bg, "field 'ivBg'", ImageView.class);
    // vBgBottom is bound as a plain View, so no cast or type check is done for it.
    target.vBgBottom = Utils.findRequiredView(source, R.id.v_bgBottom, "field 'vBgBottom'");
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.ivAixin = Utils.findRequiredViewAsType(source, R.id.iv_aixin, "field 'ivAixin'", ImageView.class);
    target.ivFollow = Utils.findRequiredViewAsType(source, R.id.iv_follow, "field 'ivFollow'", ImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvGiftsNum = Utils.findRequiredViewAsType(source, R.id.tv_giftsNum, "field 'tvGiftsNum'", TextView.class);
    target.llGifs = Utils.findRequiredViewAsType(source, R.id.ll_gifs, "field 'llGifs'", LinearLayout.class);
    target.tvFans = Utils.findRequiredViewAsType(source, R.id.tv_fans, "field 'tvFans'", TextView.class);
    target.llFans = Utils.findRequiredViewAsType(source, R.id.ll_fans, "field 'llFans'", LinearLayout.class);
    target.tvId = Utils.findRequiredViewAsType(source, R.id.tv_id, "field 'tvId'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvHeight = Utils.findRequiredViewAsType(source, R.id.tv_height, "field 'tvHeight'", TextView.class);
    target.tvWeight = Utils.findRequiredViewAsType(source, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    target.rvTag = Utils.findRequiredViewAsType(source, R.id.rv_tag, "field 'rvTag'", RecyclerView.class);
    target.tvPhoto = Utils.findRequiredViewAsType(source, R.id.tv_photo, "field 'tvPhoto'", TextView.class);
    target.tvCommunity = Utils.findRequiredViewAsType(source, R.id.tv_community, "field 'tvCommunity'", TextView.class);
    target.tvTa = Utils.findRequiredViewAsType(source, R.id.tv_ta, "field 'tvTa'", TextView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    view = Utils.findRequiredView(source, R.id.iv_back, "field 'ivBack' and method 'onClick'");
    target.ivBack = Utils.castView(view, R.id.iv_back, "field 'ivBack'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivMore = Utils.findRequiredViewAsType(source, R.id.iv_more, "field 'ivMore'", ImageView.class);
    target.rlBar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rlBar'", RelativeLayout.class);
    target.llYanzheng = Utils.findRequiredViewAsType(source, R.id.ll_yanzheng, "field 'llYanzheng'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_yue, "field 'tvYue' and method 'onClick'");
    target.tvYue = Utils.castView(view, R.id.tv_yue, "field 'tvYue'", TextView.class);
    yueView = view;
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
    target.llWechat = Utils.findRequiredViewAsType(source, R.id.ll_wechat, "field 'llWechat'", LinearLayout.class);
    target.layoutFollow = Utils.findRequiredViewAsType(source, R.id.layout_follow, "field 'layoutFollow'", ConstraintLayout.class);
  }

  @Override
  public void unbind() {
    // The reference is copied locally so this.target can be cleared first; the null check makes a
    // second unbind throw.
    LookHomePageActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity's view fields are null, so any of its code that runs later must not
    // touch them.
    target.layoutShiPing = null;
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

    // Removing the listeners breaks the path from each view back to the activity through the
    // anonymous listener, and nulling these fields drops this object's own hold on the views.
    layoutShiPingView.setOnClickListener(null);
    layoutShiPingView = null;
    backView.setOnClickListener(null);
    backView = null;
    yueView.setOnClickListener(null);
    yueView = null;
  }
}

/*
 * Wires MsgHomeFragment to its inflated layout. Each bound field is looked up by id and cast,
 * failing with the quoted field name if the view is missing or of the wrong type. The three tab
 * views also get click listeners that forward to target.onClick, and their references are kept so
 * unbind can detach those listeners. unbind nulls every field and listener and may run only once.
 */
package com.ixvera.bigfinsh.msg.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class MsgHomeFragment_ViewBinding implements Unbinder {
  private MsgHomeFragment target;

  private View tvFriendsView;
  private View tvNewView;
  private View tvMsgView;

  public MsgHomeFragment_ViewBinding(final MsgHomeFragment target, View source) {
    this.target = target;

    View view;
    // The description names both the field and the method, so a missing view reports everything
    // that depended on it.
    view = Utils.findRequiredView(source, R.id.tv_friends, "field 'tvFriends' and method 'onClick'");
    target.tvFriends = Utils.castView(view, R.id.tv_friends, "field 'tvFriends'", TextView.class);
    tvFriendsView = view;
    // DebouncingOnClickListener collapses rapid repeated clicks into a single doClick, so a quick
    // double tap on a tab produces one onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_new, "field 'tvNew' and method 'onClick'");
    target.tvNew = Utils.castView(view, R.id.tv_new, "field 'tvNew'", TextView.class);
    tvNewView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_msg, "field 'tvMsg' and method 'onClick'");
    target.tvMsg = Utils.castView(view, R.id.tv_msg, "field 'tvMsg'", TextView.class);
    tvMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // Views without click bindings are looked up and cast in one step.
    target.llBar = Utils.findRequiredViewAsType(source, R.id.ll_bar, "field 'llBar'", LinearLayout.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager2.class);
    target.ivLine = Utils.findRequiredViewAsType(source, R.id.iv_line, "field 'ivLine'", ImageView.class);
    target.ivLine2 = Utils.findRequiredViewAsType(source, R.id.iv_line2, "field 'ivLine2'", ImageView.class);
    target.ivLine3 = Utils.findRequiredViewAsType(source, R.id.iv_line3, "field 'ivLine3'", ImageView.class);
  }

  @Override
  public void unbind() {
    MsgHomeFragment target = this.target;
    // Clearing target first makes a second unbind fail fast instead of nulling the fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvFriends = null;
    target.tvNew = null;
    target.tvMsg = null;
    target.llBar = null;
    target.vpContent = null;
    target.ivLine = null;
    target.ivLine2 = null;
    target.ivLine3 = null;

    // Detaching the listeners removes the anonymous callbacks that hold the fragment, so the old
    // views no longer reference it.
    tvFriendsView.setOnClickListener(null);
    tvFriendsView = null;
    tvNewView.setOnClickListener(null);
    tvNewView = null;
    tvMsgView.setOnClickListener(null);
    tvMsgView = null;
  }
}

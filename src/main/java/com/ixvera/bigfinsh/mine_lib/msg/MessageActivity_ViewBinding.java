/*
 * Connects a MessageActivity to its layout by finding each required view by id, casting it and
 * storing it in the activity's fields. Five views (tvComment, tvLike and the announcement, order
 * and service rows) also get debounced click listeners that all forward to the activity's single
 * onClick method. The binder keeps its own references to those five clickable views so that unbind
 * can detach their listeners after the activity's fields have been cleared. Construction must
 * happen after the activity's content view exists, and unbind may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.msg;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class MessageActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a second unbind call is detected and rejected.
   */
  private MessageActivity target;

  /**
   * Kept apart from the target's fields so unbind can still reach the view to remove its listener
   * after those fields are nulled.
   */
  private View tvCommentView;

  private View tvLikeView;

  private View llAnnouncementView;

  private View llOrderView;

  private View llServiceView;

  @UiThread
  public MessageActivity_ViewBinding(MessageActivity target) {
    // The window's decor view is the search root, so the content view must already be inflated or
    // every required lookup fails.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MessageActivity_ViewBinding(final MessageActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is not under source, and the description string names the
    // field and method in that error.
    view = Utils.findRequiredView(source, R.id.tv_comment, "field 'tvComment' and method 'onClick'");
    target.tvComment = Utils.castView(view, R.id.tv_comment, "field 'tvComment'", TextView.class);
    tvCommentView = view;
    // A DebouncingOnClickListener ignores quick repeated taps, so a fast double tap reaches
    // onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        // All five clickable views share target.onClick, which has to tell them apart by the view
        // passed in.
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_like, "field 'tvLike' and method 'onClick'");
    target.tvLike = Utils.castView(view, R.id.tv_like, "field 'tvLike'", TextView.class);
    tvLikeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Views without a click handler are found and cast in one step; a view of the wrong class
    // throws here.
    target.ivMsgAnnouncement = Utils.findRequiredViewAsType(source, R.id.iv_msg_announcement, "field 'ivMsgAnnouncement'", ImageView.class);
    target.tvAnnouncementNumber = Utils.findRequiredViewAsType(source, R.id.tv_announcementNumber, "field 'tvAnnouncementNumber'", TextView.class);
    target.tvAnnouncement = Utils.findRequiredViewAsType(source, R.id.tv_announcement, "field 'tvAnnouncement'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_announcement, "field 'llAnnouncement' and method 'onClick'");
    target.llAnnouncement = Utils.castView(view, R.id.ll_announcement, "field 'llAnnouncement'", LinearLayout.class);
    llAnnouncementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvOrderNumber = Utils.findRequiredViewAsType(source, R.id.tv_orderNumber, "field 'tvOrderNumber'", TextView.class);
    target.tvOrder = Utils.findRequiredViewAsType(source, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_order, "field 'llOrder' and method 'onClick'");
    target.llOrder = Utils.castView(view, R.id.ll_order, "field 'llOrder'", LinearLayout.class);
    llOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvServiceNumber = Utils.findRequiredViewAsType(source, R.id.tv_serviceNumber, "field 'tvServiceNumber'", TextView.class);
    target.tvService = Utils.findRequiredViewAsType(source, R.id.tv_service, "field 'tvService'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_service, "field 'llService' and method 'onClick'");
    target.llService = Utils.castView(view, R.id.ll_service, "field 'llService'", LinearLayout.class);
    llServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvCommentNumber = Utils.findRequiredViewAsType(source, R.id.tv_commentNumber, "field 'tvCommentNumber'", TextView.class);
    target.tvLikeNumber = Utils.findRequiredViewAsType(source, R.id.tv_likeNumber, "field 'tvLikeNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MessageActivity target = this.target;
    // target is read and nulled before anything else, so a repeated call fails at once instead of
    // clearing fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvComment = null;
    target.tvLike = null;
    target.ivMsgAnnouncement = null;
    target.tvAnnouncementNumber = null;
    target.tvAnnouncement = null;
    target.llAnnouncement = null;
    target.tvOrderNumber = null;
    target.tvOrder = null;
    target.llOrder = null;
    target.tvServiceNumber = null;
    target.tvService = null;
    target.llService = null;
    target.tvCommentNumber = null;
    target.tvLikeNumber = null;

    // The anonymous listeners capture target, so removing them stops the view tree from keeping
    // the activity reachable.
    tvCommentView.setOnClickListener(null);
    tvCommentView = null;
    tvLikeView.setOnClickListener(null);
    tvLikeView = null;
    llAnnouncementView.setOnClickListener(null);
    llAnnouncementView = null;
    llOrderView.setOnClickListener(null);
    llOrderView = null;
    llServiceView.setOnClickListener(null);
    llServiceView = null;
  }
}

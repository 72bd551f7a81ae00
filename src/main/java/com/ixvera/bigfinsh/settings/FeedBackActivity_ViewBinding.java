/*
 * Connects FeedBackActivity's fields to the views in its window. Clicks on the right title text,
 * both input fields, the submit button and the back area are routed to onViewClicked. The
 * constructor finds each view by id and casts it to the field's type. It keeps the clickable views
 * so that unbind can remove their listeners. unbind then clears every field and listener, and it
 * may be called only once.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;

public class FeedBackActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind; a null value means the bindings are already
   * gone.
   */
  private FeedBackActivity target;

  /**
   * Kept only so that unbind can detach the click listeners set in the constructor.
   */
  private View rightTitleView;
  private View edtContentView;
  private View edtPhoneView;
  private View tvSubmitView;
  private View rlBackView;

  @UiThread
  public FeedBackActivity_ViewBinding(FeedBackActivity target) {
    // Uses the decor view, so lookups search the whole window, including the title bar inside the
    // layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FeedBackActivity_ViewBinding(final FeedBackActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView fails with the quoted description if the id is missing. A layout without
    // right_title therefore breaks binding at once instead of leaving a null field.
    view = Utils.findRequiredView(source, R.id.right_title, "field 'rightRitle' and method 'onViewClicked'");
    target.rightRitle = Utils.castView(view, R.id.right_title, "field 'rightRitle'", TextView.class);
    rightTitleView = view;
    // DebouncingOnClickListener drops a repeated click until the main thread has moved on, so a
    // rapid double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // rlvType, ivSelect, imgBack and the two titles are bound without click handling; the activity
    // configures them itself.
    target.rlvType = Utils.findRequiredViewAsType(source, R.id.rlv_type, "field 'rlvType'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.edt_content, "field 'edtContent' and method 'onViewClicked'");
    target.edtContent = Utils.castView(view, R.id.edt_content, "field 'edtContent'", EditText.class);
    edtContentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.edt_phone, "field 'edtPhone' and method 'onViewClicked'");
    target.edtPhone = Utils.castView(view, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    edtPhoneView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    tvSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.ivSelect = Utils.findRequiredViewAsType(source, R.id.iv_select, "field 'ivSelect'", PictureSelectorImageView.class);
    target.imgBack = Utils.findRequiredViewAsType(source, R.id.img_back, "field 'imgBack'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'rlBack' and method 'onViewClicked'");
    target.rlBack = Utils.castView(view, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    rlBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.tvFeedTitle = Utils.findRequiredViewAsType(source, R.id.tv_feedTitle, "field 'tvFeedTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FeedBackActivity target = this.target;
    // A second unbind throws rather than clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rightRitle = null;
    target.rlvType = null;
    target.edtContent = null;
    target.edtPhone = null;
    target.tvSubmit = null;
    target.ivSelect = null;
    target.imgBack = null;
    target.rlBack = null;
    target.centerTitle = null;
    target.tvFeedTitle = null;

    // Removing the listeners stops these views from holding a reference back to the activity
    // through the click callbacks.
    rightTitleView.setOnClickListener(null);
    rightTitleView = null;
    edtContentView.setOnClickListener(null);
    edtContentView = null;
    edtPhoneView.setOnClickListener(null);
    edtPhoneView = null;
    tvSubmitView.setOnClickListener(null);
    tvSubmitView = null;
    rlBackView.setOnClickListener(null);
    rlBackView = null;
  }
}

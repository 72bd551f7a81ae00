/*
 * Binds UploadAvatarActivity's annotated fields (avatar, upload button, back arrow) to the views in
 * its window and routes taps on back, the avatar row, upload and skip to its onClick; unbind undoes
 * it. ButterKnife's generated form of the activity's @BindView/@OnClick annotations.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;

/**
 * Looks up the views of UploadAvatarActivity in a source view and writes the avatar, upload and
 * back views into the activity's fields. It also hangs a debouncing click listener on the upload,
 * back, avatar-row and skip views. Each listener hands the tapped view to the activity's one
 * onClick. Every view with a listener is also kept in a field here, so unbind can detach it, even
 * the two the activity has no field for. A binding can be undone only once.
 */
public class UploadAvatarActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared first in unbind; a null value marks a binding that is
   * already undone.
   */
  private UploadAvatarActivity target;

  private View view_img_back;

  private View view_rl_avatar;

  private View view_tv_up;

  private View view_tv_sik;

  /**
   * Searches from the window's decor view, so the activity's content view must already be set or
   * the required lookups throw.
   */
  public UploadAvatarActivity_ViewBinding(UploadAvatarActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public UploadAvatarActivity_ViewBinding(final UploadAvatarActivity target, View source) {
    this.target = target;

    View view;
    // A missing id or a view of another type throws with the quoted field name instead of leaving
    // the field null.
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_up, "field 'tvUp' and method 'onClick'");
    target.tvUp = Utils.castView(view, R.id.tv_up, "field 'tvUp'", TextView.class);
    view_tv_up = view;
    // The debouncing listener drops a second tap that comes while the first is still pending, so a
    // quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_back, "field 'imgBack' and method 'onClick'");
    target.imgBack = Utils.castView(view, R.id.img_back, "field 'imgBack'", ImageView.class);
    view_img_back = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The activity has no field for the avatar row or the skip button; the view is kept only here
    // so unbind can remove its listener.
    view = Utils.findRequiredView(source, R.id.rl_avatar, "method 'onClick'");
    view_rl_avatar = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_sik, "method 'onClick'");
    view_tv_sik = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    UploadAvatarActivity target = this.target;
    // A second unbind finds the target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields and the listeners drops the references between the views, the listeners
    // and the activity.
    target.civAvatar = null;
    target.tvUp = null;
    target.imgBack = null;

    view_tv_up.setOnClickListener(null);
    view_tv_up = null;
    view_img_back.setOnClickListener(null);
    view_img_back = null;
    view_rl_avatar.setOnClickListener(null);
    view_rl_avatar = null;
    view_tv_sik.setOnClickListener(null);
    view_tv_sik = null;
  }
}

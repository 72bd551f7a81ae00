/*
 * Connects a ReplyActivity to its views. The constructor finds the type list, the image picker and
 * the submit button in the given root and stores them in the activity's fields. It also sends
 * submit taps to onClick. unbind reverses all of this, and it may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.mine_lib.R;

public class ReplyActivity_ViewBinding implements Unbinder {
  private ReplyActivity target;

  /**
   * Holds the submit button so unbind can still detach its listener after the activity's field has
   * been cleared.
   */
  private View view1190;

  public ReplyActivity_ViewBinding(ReplyActivity target) {
    // When no root is given, the window's decor view is searched, so the content view must already
    // be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public ReplyActivity_ViewBinding(final ReplyActivity target, View source) {
    this.target = target;

    View view;
    target.rvType = Utils.findRequiredViewAsType(source, R.id.rv_type, "field 'rvType'", RecyclerView.class);
    target.psivImg = Utils.findRequiredViewAsType(source, R.id.psiv_img, "field 'psivImg'", PictureSelectorImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onClick'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view1190 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    ReplyActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvType = null;
    target.psivImg = null;
    target.tvSubmit = null;

    view1190.setOnClickListener(null);
    view1190 = null;
  }
}

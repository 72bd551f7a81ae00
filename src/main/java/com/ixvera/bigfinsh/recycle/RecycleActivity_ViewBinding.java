/*
 * Connects RecycleActivity's @BindView fields to views in its layout and clears them again for
 * ButterKnife. The one-argument constructor uses the window's decor view as the root to search.
 * findRequiredViewAsType throws if an id is missing or holds a view of another type.
 */
package com.ixvera.bigfinsh.recycle;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.R;

public class RecycleActivity_ViewBinding implements Unbinder {
  private RecycleActivity target;

  public RecycleActivity_ViewBinding(RecycleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RecycleActivity_ViewBinding(RecycleActivity target, View source) {
    this.target = target;

    target.etInput = Utils.findRequiredViewAsType(source, R.id.et_input, "field 'etInput'", EditText.class);
    target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
    target.ivSelectImg = Utils.findRequiredViewAsType(source, R.id.iv_selectImg, "field 'ivSelectImg'", PictureSelectorImageView.class);
    target.tvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    target.etTitle = Utils.findRequiredViewAsType(source, R.id.et_title, "field 'etTitle'", EditText.class);
  }

  @Override
  public void unbind() {
    RecycleActivity target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind throws
    // IllegalStateException rather than clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etInput = null;
    target.tvNumber = null;
    target.ivSelectImg = null;
    target.tvConfirm = null;
    target.etTitle = null;
  }
}

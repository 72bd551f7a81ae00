/*
 * Attaches InputLocationDialog's close icon, location input field and confirm text to its fields,
 * searching the dialog's own view tree. Both the close icon and the confirm view send debounced
 * taps to the same onClick(View), which must tell them apart by the view passed in. unbind clears
 * the fields and listeners once and throws on a second call.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;

public class InputLocationDialog_ViewBinding implements Unbinder {
  private InputLocationDialog target;

  /**
   * Keeps the close icon so that unbind can detach its listener.
   */
  private View view7f0a026d;

  private View view7f0a06b1;

  @UiThread
  public InputLocationDialog_ViewBinding(InputLocationDialog target) {
    this(target, target);
  }

  @UiThread
  public InputLocationDialog_ViewBinding(final InputLocationDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view7f0a026d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // tv_location is looked up and cast straight to EditText, and it gets no listener.
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
    target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
    view7f0a06b1 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InputLocationDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivClose = null;
    target.tvLocation = null;
    target.tvConfirm = null;

    // Both listeners are cleared so that the views no longer hold a reference to the dialog.
    view7f0a026d.setOnClickListener(null);
    view7f0a026d = null;
    view7f0a06b1.setOnClickListener(null);
    view7f0a06b1 = null;
  }
}

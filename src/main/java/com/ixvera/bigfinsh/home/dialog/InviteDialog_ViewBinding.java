/*
 * Binds InviteDialog's invite image by searching the dialog itself, and sends debounced taps on it
 * to onClick. unbind nulls the field, detaches the listener, and throws if the bindings were
 * already cleared.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.view.View;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.makeramen.roundedimageview.RoundedImageView;

public class InviteDialog_ViewBinding implements Unbinder {
  private InviteDialog target;

  private View view7f0a025d;

  @UiThread
  public InviteDialog_ViewBinding(InviteDialog target) {
    // Using the dialog as both target and source means ivInvite must exist inside the dialog's own
    // view hierarchy.
    this(target, target);
  }

  @UiThread
  public InviteDialog_ViewBinding(final InviteDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.ivInvite, "field 'ivInvite' and method 'onClick'");
    target.ivInvite = Utils.castView(view, R.id.ivInvite, "field 'ivInvite'", RoundedImageView.class);
    view7f0a025d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    InviteDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivInvite = null;

    view7f0a025d.setOnClickListener(null);
    view7f0a025d = null;
  }
}

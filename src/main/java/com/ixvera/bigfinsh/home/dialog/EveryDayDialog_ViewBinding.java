/*
 * Binds EveryDayDialog's tv_see text and its progress web view by searching the dialog itself, and
 * sends debounced taps on tv_see to onClick. unbind nulls both fields and the listener, and throws
 * if it is called a second time.
 */
package com.ixvera.bigfinsh.home.dialog;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.TopProgressWebView;

public class EveryDayDialog_ViewBinding implements Unbinder {
  private EveryDayDialog target;

  private View view7f0a0768;

  @UiThread
  public EveryDayDialog_ViewBinding(EveryDayDialog target) {
    this(target, target);
  }

  @UiThread
  public EveryDayDialog_ViewBinding(final EveryDayDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_see, "field 'tvSee' and method 'onClick'");
    // castView checks that the view found is a TextView and fails with the field description if it
    // is not.
    target.tvSee = Utils.castView(view, R.id.tv_see, "field 'tvSee'", TextView.class);
    view7f0a0768 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    // The web view gets no listener; it is only looked up and cast to TopProgressWebView.
    target.topWebiew = Utils.findRequiredViewAsType(source, R.id.top_webiew, "field 'topWebiew'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    EveryDayDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvSee = null;
    target.topWebiew = null;

    view7f0a0768.setOnClickListener(null);
    view7f0a0768 = null;
  }
}

/*
 * Binds the single TopProgressWebView with id top_view into WebViewDetalActivity's topView field,
 * searching the decor view when built from the activity alone. unbind nulls that field and throws
 * IllegalStateException if called a second time.
 */
package com.ixvera.bigfinsh.home.fragment.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.TopProgressWebView;

public class WebViewDetalActivity_ViewBinding implements Unbinder {
  private WebViewDetalActivity target;

  public WebViewDetalActivity_ViewBinding(WebViewDetalActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WebViewDetalActivity_ViewBinding(WebViewDetalActivity target, View source) {
    this.target = target;

    target.topView = Utils.findRequiredViewAsType(source, R.id.top_view, "field 'topView'", TopProgressWebView.class);
  }

  @Override
  public void unbind() {
    WebViewDetalActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.topView = null;
  }
}

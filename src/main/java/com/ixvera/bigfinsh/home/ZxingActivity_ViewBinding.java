/*
 * Looks up the barcode scanner view and the toolbar layout in the activity's window and stores
 * them on the ZxingActivity fields. It then wires the photo icon so that a debounced tap reaches
 * onClickView. unbind reverses all of this and may run only once.
 */
package com.ixvera.bigfinsh.home;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public class ZxingActivity_ViewBinding implements Unbinder {
  private ZxingActivity target;

  private View view7f0a028d;

  @UiThread
  public ZxingActivity_ViewBinding(ZxingActivity target) {
    // This form searches from the window's decor view, so all three ids must exist in the
    // activity's content hierarchy or the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ZxingActivity_ViewBinding(final ZxingActivity target, View source) {
    this.target = target;

    View view;
    target.bv_barcode = Utils.findRequiredViewAsType(source, R.id.bv_barcode, "field 'bv_barcode'", DecoratedBarcodeView.class);
    target.rl_bar = Utils.findRequiredViewAsType(source, R.id.rl_bar, "field 'rl_bar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_photo, "method 'onClickView'");
    view7f0a028d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickView(p0);
      }
    });
  }

  @Override
  public void unbind() {
    ZxingActivity target = this.target;
    // A second unbind lands here, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bv_barcode = null;
    target.rl_bar = null;

    // Removing the listener drops the anonymous listener's reference to the activity.
    view7f0a028d.setOnClickListener(null);
    view7f0a028d = null;
  }
}

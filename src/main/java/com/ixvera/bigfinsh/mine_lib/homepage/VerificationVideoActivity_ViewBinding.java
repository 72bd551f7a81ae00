/*
 * Finds the video view, the time label and the close button in the given root and assigns them to
 * the activity's fields. Close taps are debounced and sent to onClick. unbind clears the fields
 * and the listener, and it may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;
import com.tencent.rtmp.ui.TXCloudVideoView;

public class VerificationVideoActivity_ViewBinding implements Unbinder {
  private VerificationVideoActivity target;

  private View view20b3;

  public VerificationVideoActivity_ViewBinding(VerificationVideoActivity target) {
    // With no explicit root, the decor view is searched, so the content view must be set first. A
    // view that is missing or of the wrong type makes the required lookups throw.
    this(target, target.getWindow().getDecorView());
  }

  public VerificationVideoActivity_ViewBinding(final VerificationVideoActivity target,
      View source) {
    this.target = target;

    View view;
    target.txcvvVideo = Utils.findRequiredViewAsType(source, R.id.txcvv_video, "field 'txcvvVideo'", TXCloudVideoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_close, "field 'ivClose' and method 'onClick'");
    target.ivClose = Utils.castView(view, R.id.iv_close, "field 'ivClose'", ImageView.class);
    view20b3 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  public void unbind() {
    VerificationVideoActivity target = this.target;
    // A second unbind finds target already null and fails here, before it touches views that were
    // already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.txcvvVideo = null;
    target.tvTime = null;
    target.ivClose = null;

    view20b3.setOnClickListener(null);
    view20b3 = null;
  }
}

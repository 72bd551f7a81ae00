/*
 * Assigns the video view and the time label found in the given root to the activity's fields, and
 * nulls them again in unbind. No click listeners are attached or removed.
 */
package com.ixvera.bigfinsh.mine_lib.homepage;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

import org.salient.artplayer.VideoView;

public class VideoAdActivity_ViewBinding implements Unbinder {
  private VideoAdActivity target;

  public VideoAdActivity_ViewBinding(VideoAdActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public VideoAdActivity_ViewBinding(VideoAdActivity target, View source) {
    this.target = target;

    target.mSuperPlayerView = Utils.findRequiredViewAsType(source, R.id.rl_videoview, "field 'mSuperPlayerView'", VideoView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
  }

  @Override
  public void unbind() {
    VideoAdActivity target = this.target;
    // A repeated unbind throws here, because target was set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSuperPlayerView = null;
    target.tvTime = null;
  }
}

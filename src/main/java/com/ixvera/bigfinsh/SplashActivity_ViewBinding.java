/*
 * Connects SplashActivity to its layout. The constructor finds the three required views by id in
 * the given root, which is by default the window's decor view, and stores them in the activity's
 * fields. It also forwards ll_time clicks to onClick through a debouncing listener. unbind
 * reverses all of this once; a second call throws IllegalStateException.
 */
package com.ixvera.bigfinsh;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.viewpager2.widget.ViewPager2;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SplashActivity_ViewBinding implements Unbinder {
  private SplashActivity target;

  private View llTimeView;

  public SplashActivity_ViewBinding(SplashActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SplashActivity_ViewBinding(final SplashActivity target, View source) {
    this.target = target;

    View view;
    target.banner = Utils.findRequiredViewAsType(source, R.id.vp2_banner, "field 'banner'", ViewPager2.class);
    target.ivStart = Utils.findRequiredViewAsType(source, R.id.iv_start, "field 'ivStart'", ImageView.class);
    target.ll_time = Utils.findRequiredViewAsType(source, R.id.ll_time, "field 'll_time'", LinearLayout.class);
    // The same ll_time view is looked up again for the click handler and kept in llTimeView so
    // that unbind can remove the listener.
    view = Utils.findRequiredView(source, R.id.ll_time, "method 'onClick'");
    llTimeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SplashActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.ivStart = null;
    target.ll_time = null;

    llTimeView.setOnClickListener(null);
    llTimeView = null;
  }
}

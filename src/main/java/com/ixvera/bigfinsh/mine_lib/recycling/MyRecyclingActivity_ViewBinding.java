/*
 * Wires MyRecyclingActivity's rvTitle and vpContent fields to views found by id, either in the
 * activity's decor view or in a supplied root, and clears them again on unbind.
 */
package com.ixvera.bigfinsh.mine_lib.recycling;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class MyRecyclingActivity_ViewBinding implements Unbinder {
  private MyRecyclingActivity target;

  @UiThread
  public MyRecyclingActivity_ViewBinding(MyRecyclingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRecyclingActivity_ViewBinding(MyRecyclingActivity target, View source) {
    this.target = target;

    // A missing view, or one of the wrong class, fails here with the quoted field name in the
    // error.
    target.rvTitle = Utils.findRequiredViewAsType(source, R.id.rv_title, "field 'rvTitle'", RecyclerView.class);
    target.vpContent = Utils.findRequiredViewAsType(source, R.id.vp_content, "field 'vpContent'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRecyclingActivity target = this.target;
    // A second unbind throws, since target is nulled on the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvTitle = null;
    target.vpContent = null;
  }
}

/*
 * Attaches the reply, block and shield labels of a HomePageMoreDialog to its fields and sends
 * their clicks to its onClick. Each view is looked up by id in the source, cast to TextView,
 * stored in both objects and given a debouncing listener. Calling unbind clears the dialog's
 * fields and detaches the listeners, and it may run only once per binding.
 */
package com.ixvera.bigfinsh.mine_lib.homepage.dailog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class HomePageMoreDialog_ViewBinding implements Unbinder {
  private HomePageMoreDialog target;

  private View view6b3d;

  private View view666d;

  private View view693a;

  public HomePageMoreDialog_ViewBinding(HomePageMoreDialog target) {
    this(target, target);
  }

  /**
   * If the layout lacks any of the three ids, findRequiredView fails during construction.
   */
  public HomePageMoreDialog_ViewBinding(final HomePageMoreDialog target, View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.tv_reply, "field 'tvReply' and method 'onClick'");
    target.tvReply = Utils.castView(view, R.id.tv_reply, "field 'tvReply'", TextView.class);
    view6b3d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_black, "field 'tvBlack' and method 'onClick'");
    target.tvBlack = Utils.castView(view, R.id.tv_black, "field 'tvBlack'", TextView.class);
    view666d = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_shield, "field 'tvShield' and method 'onClick'");
    target.tvShield = Utils.castView(view, R.id.tv_shield, "field 'tvShield'", TextView.class);
    view693a = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    HomePageMoreDialog target = this.target;
    // Because target is set to null first, a second call always lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReply = null;
    target.tvBlack = null;
    target.tvShield = null;

    // Removing the listeners releases the anonymous classes that capture the dialog.
    view6b3d.setOnClickListener(null);
    view6b3d = null;
    view666d.setOnClickListener(null);
    view666d = null;
    view693a.setOnClickListener(null);
    view693a = null;
  }
}

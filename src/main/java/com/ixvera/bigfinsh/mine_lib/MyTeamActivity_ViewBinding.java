/*
 * Connects MyTeamActivity's annotated fields and click handler to the views under a root view. The
 * constructor looks up each required view and keeps the four clickable ones in fields. Each
 * clickable view gets a debouncing listener that forwards the clicked view to target.onClick.
 * unbind nulls the activity's fields, detaches those listeners, and can run only once.
 */
package com.ixvera.bigfinsh.mine_lib;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.CircleImageView;
import com.ixvera.base.widget.DrawableTextView;

public class MyTeamActivity_ViewBinding implements Unbinder {
  private MyTeamActivity target;

  private View dtvXjView;

  private View dtvSytjView;

  private View imgBackView;

  private View tvGuiZeView;

  public MyTeamActivity_ViewBinding(MyTeamActivity target) {
    // Uses the window's decor view as the search root, so setContentView must have run before
    // binding.
    this(target, target.getWindow().getDecorView());
  }

  public MyTeamActivity_ViewBinding(final MyTeamActivity target, View source) {
    this.target = target;

    View view;
    target.civAvatar = Utils.findRequiredViewAsType(source, R.id.civ_avatar, "field 'civAvatar'", CircleImageView.class);
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    // findRequiredView throws when the id is missing from the layout, and its message names the
    // field and method. castView then checks the type before the field is assigned.
    view = Utils.findRequiredView(source, R.id.dtv_xj, "field 'dtvXj' and method 'onClick'");
    target.dtvXj = Utils.castView(view, R.id.dtv_xj, "field 'dtvXj'", DrawableTextView.class);
    dtvXjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.dtv_sytj, "field 'dtvSytj' and method 'onClick'");
    target.dtvSytj = Utils.castView(view, R.id.dtv_sytj, "field 'dtvSytj'", DrawableTextView.class);
    dtvSytjView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    // img_back and tv_gui_ze have no field in the activity, so only the view reference is kept, to
    // detach its listener on unbind.
    view = Utils.findRequiredView(source, R.id.img_back, "method 'onClick'");
    imgBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_gui_ze, "method 'onClick'");
    tvGuiZeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyTeamActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.civAvatar = null;
    target.tvName = null;
    target.dtvXj = null;
    target.dtvSytj = null;
    target.centerTitle = null;

    // Removing the listeners means the views no longer hold the anonymous classes that capture the
    // activity.
    dtvXjView.setOnClickListener(null);
    dtvXjView = null;
    dtvSytjView.setOnClickListener(null);
    dtvSytjView = null;
    imgBackView.setOnClickListener(null);
    imgBackView = null;
    tvGuiZeView.setOnClickListener(null);
    tvGuiZeView = null;
  }
}

/*
 * Connects MyCupboardDialog to its layout. The constructor finds mv_map, tv_location, tv_address,
 * tv_cupboardNum and tv_service under the source view and stores them in the dialog's fields.
 * Clicks on tv_service and iv_close are routed to the dialog's onClick through debouncing
 * listeners. unbind clears the fields and listeners once and throws if it is called again.
 */
package com.ixvera.bigfinsh.cupboard.dialog;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.amap.api.maps.MapView;
import com.ixvera.bigfinsh.R;

public class MyCupboardDialog_ViewBinding implements Unbinder {
  private MyCupboardDialog target;

  private View tvServiceView;

  private View ivCloseView;

  public MyCupboardDialog_ViewBinding(MyCupboardDialog target) {
    this(target, target);
  }

  public MyCupboardDialog_ViewBinding(final MyCupboardDialog target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if its id is missing or has the wrong type, so the layout must contain
    // all of these views.
    target.mvMap = Utils.findRequiredViewAsType(source, R.id.mv_map, "field 'mvMap'", MapView.class);
    target.tvLocation = Utils.findRequiredViewAsType(source, R.id.tv_location, "field 'tvLocation'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.tvCupboardNum = Utils.findRequiredViewAsType(source, R.id.tv_cupboardNum, "field 'tvCupboardNum'", TextView.class);
    // tv_service is both stored as a field and wired for clicks, so the same view is kept in
    // tvServiceView for unbind.
    view = Utils.findRequiredView(source, R.id.tv_service, "field 'tvService' and method 'onClick'");
    target.tvService = Utils.castView(view, R.id.tv_service, "field 'tvService'", TextView.class);
    tvServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    // iv_close has no field in the dialog, only a click listener, so ivCloseView is the only
    // reference kept to it.
    view = Utils.findRequiredView(source, R.id.iv_close, "method 'onClick'");
    ivCloseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  public void unbind() {
    MyCupboardDialog target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so a repeated call fails at the check above rather than
    // partway through.
    this.target = null;

    target.mvMap = null;
    target.tvLocation = null;
    target.tvAddress = null;
    target.tvCupboardNum = null;
    target.tvService = null;

    // Removing the listeners drops their references to the dialog.
    tvServiceView.setOnClickListener(null);
    tvServiceView = null;
    ivCloseView.setOnClickListener(null);
    ivCloseView = null;
  }
}

/*
 * Links AddAddressActivity's view fields to views found by id inside a source view, and sends
 * clicks from eight views to onViewClicked. Each clickable view is also kept in its own field so
 * unbind can detach its listener. unbind then nulls every field on the activity, and a second call
 * throws.
 */
package com.ixvera.bigfinsh.mine_lib.address;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class AddAddressActivity_ViewBinding implements Unbinder {
  private AddAddressActivity target;

  /**
   * These fields hold the clickable views only so that unbind can clear their listeners.
   */
  private View view1208;

  private View view0881;

  private View view1220;

  private View view0b8f;

  private View view0813;

  private View view0b91;

  private View view0917;

  private View view09b6;

  public AddAddressActivity_ViewBinding(AddAddressActivity target) {
    // With no source given, the activity window's decor view is searched.
    this(target, target.getWindow().getDecorView());
  }

  public AddAddressActivity_ViewBinding(final AddAddressActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with the quoted description if the id is missing or the view
    // has a different type.
    target.edtName = Utils.findRequiredViewAsType(source, R.id.edt_name, "field 'edtName'", EditText.class);
    target.rbtMan = Utils.findRequiredViewAsType(source, R.id.rbt_man, "field 'rbtMan'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_man, "field 'llMan' and method 'onViewClicked'");
    target.llMan = Utils.castView(view, R.id.ll_man, "field 'llMan'", LinearLayout.class);
    view1208 = view;
    // The debouncing listener drops rapid repeat taps before forwarding the view to onViewClicked,
    // which branches on its id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rbtWoman = Utils.findRequiredViewAsType(source, R.id.rbt_woman, "field 'rbtWoman'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_women, "field 'llWomen' and method 'onViewClicked'");
    target.llWomen = Utils.castView(view, R.id.ll_women, "field 'llWomen'", LinearLayout.class);
    view0881 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtPhone = Utils.findRequiredViewAsType(source, R.id.edt_phone, "field 'edtPhone'", EditText.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_address, "field 'llAddress' and method 'onViewClicked'");
    target.llAddress = Utils.castView(view, R.id.ll_address, "field 'llAddress'", LinearLayout.class);
    view1220 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.edtAddressDetail = Utils.findRequiredViewAsType(source, R.id.edt_address_detail, "field 'edtAddressDetail'", EditText.class);
    view = Utils.findRequiredView(source, R.id.sw_view, "field 'swView' and method 'onViewClicked'");
    target.swView = Utils.castView(view, R.id.sw_view, "field 'swView'", ImageView.class);
    view0b8f = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_submit, "field 'tvSubmit' and method 'onViewClicked'");
    target.tvSubmit = Utils.castView(view, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    view0813 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.right_title, "field 'tvDelete' and method 'onViewClicked'");
    target.tvDelete = Utils.castView(view, R.id.right_title, "field 'tvDelete'", TextView.class);
    view0b91 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.rcvAddressTag = Utils.findRequiredViewAsType(source, R.id.rcv_address_tag, "field 'rcvAddressTag'", RecyclerView.class);
    // tv_cupboard and iv_location have no field on the activity. Only their click listener is
    // bound, and the view is kept here for unbind.
    view = Utils.findRequiredView(source, R.id.tv_cupboard, "method 'onViewClicked'");
    view0917 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_location, "method 'onViewClicked'");
    view09b6 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    AddAddressActivity target = this.target;
    // A cleared target means unbind already ran, so a repeat call is rejected.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtName = null;
    target.rbtMan = null;
    target.llMan = null;
    target.rbtWoman = null;
    target.llWomen = null;
    target.edtPhone = null;
    target.tvAddress = null;
    target.llAddress = null;
    target.edtAddressDetail = null;
    target.swView = null;
    target.tvSubmit = null;
    target.tvDelete = null;
    target.rcvAddressTag = null;

    // Clearing the listeners stops these views from holding the activity through the click
    // closures.
    view1208.setOnClickListener(null);
    view1208 = null;
    view0881.setOnClickListener(null);
    view0881 = null;
    view1220.setOnClickListener(null);
    view1220 = null;
    view0b8f.setOnClickListener(null);
    view0b8f = null;
    view0813.setOnClickListener(null);
    view0813 = null;
    view0b91.setOnClickListener(null);
    view0b91 = null;
    view0917.setOnClickListener(null);
    view0917 = null;
    view09b6.setOnClickListener(null);
    view09b6 = null;
  }
}

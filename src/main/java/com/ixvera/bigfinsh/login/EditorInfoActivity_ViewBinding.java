/*
 * Wires the activity's annotated fields and click handler to views in its layout. The constructor
 * looks up each id in the source view, casts it into the matching target field and attaches a
 * debounced listener that forwards to onViewClicked. unbind reverses this by nulling the target's
 * fields and detaching every listener kept in the private view fields.
 */
package com.ixvera.bigfinsh.login;

import android.view.View;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.makeramen.roundedimageview.RoundedImageView;

public class EditorInfoActivity_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled by unbind. A null value marks the bindings as already
   * cleared.
   */
  private EditorInfoActivity target;

  private View rivHeaderView;

  private View tvBirthdayView;

  private View tvAddressView;

  private View tvHeightView;

  private View tvWeightView;

  private View relayBackView;

  private View tvNextView;

  /**
   * Uses the window's decor view as the lookup root, so any id in the activity's whole view tree
   * can be found.
   */
  public EditorInfoActivity_ViewBinding(EditorInfoActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public EditorInfoActivity_ViewBinding(final EditorInfoActivity target, View source) {
    this.target = target;

    View view;
    // A required view throws when the id is absent. The message names both the field and the
    // handler that depend on it.
    view = Utils.findRequiredView(source, R.id.riv_header, "field 'rivHeader' and method 'onViewClicked'");
    target.rivHeader = Utils.castView(view, R.id.riv_header, "field 'rivHeader'", RoundedImageView.class);
    rivHeaderView = view;
    // The debouncing listener ignores rapid repeat taps, so one gesture cannot open the same popup
    // or send the same request twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etNickname = Utils.findRequiredViewAsType(source, R.id.et_nickname, "field 'etNickname'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_birthday, "field 'tvBirthday' and method 'onViewClicked'");
    target.tvBirthday = Utils.castView(view, R.id.tv_birthday, "field 'tvBirthday'", TextView.class);
    tvBirthdayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_address, "field 'tvAddress' and method 'onViewClicked'");
    target.tvAddress = Utils.castView(view, R.id.tv_address, "field 'tvAddress'", TextView.class);
    tvAddressView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_height, "field 'tvHeight' and method 'onViewClicked'");
    target.tvHeight = Utils.castView(view, R.id.tv_height, "field 'tvHeight'", TextView.class);
    tvHeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_weight, "field 'tvWeight' and method 'onViewClicked'");
    target.tvWeight = Utils.castView(view, R.id.tv_weight, "field 'tvWeight'", TextView.class);
    tvWeightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.etIntro = Utils.findRequiredViewAsType(source, R.id.et_intro, "field 'etIntro'", EditText.class);
    target.etDetailAddress = Utils.findRequiredViewAsType(source, R.id.et_detail_address, "field 'etDetailAddress'", EditText.class);
    target.rlAvatar = Utils.findRequiredViewAsType(source, R.id.rl_avatar, "field 'rlAvatar'", RelativeLayout.class);
    view = Utils.findRequiredView(source, R.id.rl_back, "field 'relayBack' and method 'onViewClicked'");
    target.relayBack = Utils.castView(view, R.id.rl_back, "field 'relayBack'", RelativeLayout.class);
    relayBackView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // tv_next has no field. Only its view is kept, so unbind can detach the listener later.
    view = Utils.findRequiredView(source, R.id.tv_next, "method 'onViewClicked'");
    tvNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    EditorInfoActivity target = this.target;
    // A second call fails here, before any field is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rivHeader = null;
    target.etNickname = null;
    target.tvBirthday = null;
    target.tvAddress = null;
    target.tvHeight = null;
    target.tvWeight = null;
    target.etIntro = null;
    target.etDetailAddress = null;
    target.rlAvatar = null;
    target.relayBack = null;

    // Detaching listeners drops their references to the activity, then the stored views are
    // released.
    rivHeaderView.setOnClickListener(null);
    rivHeaderView = null;
    tvBirthdayView.setOnClickListener(null);
    tvBirthdayView = null;
    tvAddressView.setOnClickListener(null);
    tvAddressView = null;
    tvHeightView.setOnClickListener(null);
    tvHeightView = null;
    tvWeightView.setOnClickListener(null);
    tvWeightView = null;
    relayBackView.setOnClickListener(null);
    relayBackView = null;
    tvNextView.setOnClickListener(null);
    tvNextView = null;
  }
}

/*
 * Connects PrivacySettingActivity's fields to its layout views for ButterKnife and releases them
 * on unbind. Every lookup is required, so a missing id or a view of the wrong class stops
 * construction with an error that names the field. The activity's setup code dereferences these
 * fields, so binding has to happen before that code runs.
 */
package com.ixvera.bigfinsh.settings;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.iielse.switchbutton.SwitchView;

public class PrivacySettingActivity_ViewBinding implements Unbinder {
  private PrivacySettingActivity target;

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target) {
    // The single-argument form searches from the window's decor view, so the content view must
    // already be set.
    this(target, target.getWindow().getDecorView());
  }

  public PrivacySettingActivity_ViewBinding(PrivacySettingActivity target, View source) {
    this.target = target;

    target.rlBack = Utils.findRequiredViewAsType(source, R.id.rl_back, "field 'rlBack'", RelativeLayout.class);
    target.rightTitle = Utils.findRequiredViewAsType(source, R.id.right_title, "field 'rightTitle'", TextView.class);
    target.centerTitle = Utils.findRequiredViewAsType(source, R.id.center_title, "field 'centerTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    // viewLine is bound as a plain View, so no class check is made for it.
    target.viewLine = Utils.findRequiredView(source, R.id.view_line, "field 'viewLine'");
    target.sbOrderSwitch = Utils.findRequiredViewAsType(source, R.id.sb_order_switch, "field 'sbOrderSwitch'", SwitchView.class);
    target.sbDistanceSwitch = Utils.findRequiredViewAsType(source, R.id.sb_distance_switch, "field 'sbDistanceSwitch'", SwitchView.class);
    target.sbInvisibleSwitch = Utils.findRequiredViewAsType(source, R.id.sb_invisible_switch, "field 'sbInvisibleSwitch'", SwitchView.class);
    target.rlJjjd = Utils.findRequiredViewAsType(source, R.id.rlJjjd, "field 'rlJjjd'", RelativeLayout.class);
  }

  @Override
  public void unbind() {
    PrivacySettingActivity target = this.target;
    // target is cleared before the fields are, which makes any second unbind throw here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlBack = null;
    target.rightTitle = null;
    target.centerTitle = null;
    target.ivShare = null;
    target.viewLine = null;
    target.sbOrderSwitch = null;
    target.sbDistanceSwitch = null;
    target.sbInvisibleSwitch = null;
    target.rlJjjd = null;
  }
}

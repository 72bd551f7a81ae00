/*
 * Binds reAppointmentSettingSecondActivity's annotated view fields to views found by id, and later
 * releases them. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Each lookup through Utils.findRequiredViewAsType
 * fails when the view is missing or has another type, and the error message names the field.
 * unbind clears target first and then every field, so a second call throws instead of running
 * again.
 */
package com.ixvera.bigfinsh.mine_lib.material;

import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class reAppointmentSettingSecondActivity_ViewBinding implements Unbinder {
  private reAppointmentSettingSecondActivity target;

  @UiThread
  public reAppointmentSettingSecondActivity_ViewBinding(
      reAppointmentSettingSecondActivity target) {
    // Uses the whole window's decor view as the root, so every id must be present in the
    // activity's content layout.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public reAppointmentSettingSecondActivity_ViewBinding(
      reAppointmentSettingSecondActivity target, View source) {
    // target is kept so that unbind can later clear the same fields.
    this.target = target;

    target.llOrderType1 = Utils.findRequiredViewAsType(source, R.id.llOrderType1, "field 'llOrderType1'", LinearLayout.class);
    target.radioGroupSelect = Utils.findRequiredViewAsType(source, R.id.radioGroupSelect, "field 'radioGroupSelect'", RadioGroup.class);
    target.radioButtonSaveWX = Utils.findRequiredViewAsType(source, R.id.rb_saveWX, "field 'radioButtonSaveWX'", RadioButton.class);
    target.radioSaveOrder = Utils.findRequiredViewAsType(source, R.id.rb_save_order, "field 'radioSaveOrder'", RadioButton.class);
    target.tvAddApppoint = Utils.findRequiredViewAsType(source, R.id.tv_add_apppoint, "field 'tvAddApppoint'", TextView.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    target.mNestedScrollView = Utils.findRequiredViewAsType(source, R.id.nested_view, "field 'mNestedScrollView'", NestedScrollView.class);
    target.chkPublic = Utils.findRequiredViewAsType(source, R.id.chkPublic, "field 'chkPublic'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    reAppointmentSettingSecondActivity target = this.target;
    // A null target means unbind has already run, and a repeat call is reported as an illegal
    // state.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields marks the binding as used, so no later call can reach the
    // activity.
    this.target = null;

    target.llOrderType1 = null;
    target.radioGroupSelect = null;
    target.radioButtonSaveWX = null;
    target.radioSaveOrder = null;
    target.tvAddApppoint = null;
    target.tvSubmit = null;
    target.rlvList = null;
    target.mNestedScrollView = null;
    target.chkPublic = null;
  }
}

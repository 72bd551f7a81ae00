/*
 * Binds KeyboardDialog's annotated view fields and click handlers against the dialog window, and
 * clears them again on unbind. Each required lookup throws if an id is missing or has the wrong
 * type, and the message names the field. The zero, undo and close views get debouncing click
 * listeners that forward to KeyboardDialog.onClick. Their view references are kept only so unbind
 * can detach those listeners.
 */
package com.ixvera.ui.base.dialog;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.ui.base.R;

public class KeyboardDialog_ViewBinding implements Unbinder {
  private KeyboardDialog target;

  private View tvZeroView;

  private View undoView;

  private View closeKeyView;

  public KeyboardDialog_ViewBinding(KeyboardDialog target) {
    // Searches the window's decor view, so the dialog's content view must already be set for the
    // ids to be found.
    this(target, target.getWindow().getDecorView());
  }

  public KeyboardDialog_ViewBinding(final KeyboardDialog target, View source) {
    this.target = target;

    target.rvKeyboard = Utils.findRequiredViewAsType(source, R.id.rv_keyboard, "field 'rvKeyboard'", RecyclerView.class);
    target.tvTipMoney = Utils.findRequiredViewAsType(source, R.id.tv_tip_money, "field 'tvTipMoney'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_zero, "field 'tvZero' and method 'onClick'");
    target.tvZero = Utils.castView(view, R.id.tv_zero, "field 'tvZero'", TextView.class);
    tvZeroView = view;
    // DebouncingOnClickListener suppresses clicks that come in quick succession across all such
    // listeners, so very fast taps can register as one digit.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_undo, "field 'rlUndo' and method 'onClick'");
    target.rlUndo = Utils.castView(view, R.id.rl_undo, "field 'rlUndo'", RelativeLayout.class);
    undoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvFirstNum = Utils.findRequiredViewAsType(source, R.id.tv_first_num, "field 'tvFirstNum'", TextView.class);
    target.tvSecondNum = Utils.findRequiredViewAsType(source, R.id.tv_second_num, "field 'tvSecondNum'", TextView.class);
    target.tvThirdNum = Utils.findRequiredViewAsType(source, R.id.tv_third_num, "field 'tvThirdNum'", TextView.class);
    target.tvFourthNum = Utils.findRequiredViewAsType(source, R.id.tv_fourth_num, "field 'tvFourthNum'", TextView.class);
    target.tvFifthNum = Utils.findRequiredViewAsType(source, R.id.tv_fifth_num, "field 'tvFifthNum'", TextView.class);
    target.tvSixthNum = Utils.findRequiredViewAsType(source, R.id.tv_sixth_num, "field 'tvSixthNum'", TextView.class);
    // The close icon has no field in the dialog, only a handler, so only its view is kept here.
    view = Utils.findRequiredView(source, R.id.iv_close_key, "method 'onClick'");
    closeKeyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    KeyboardDialog target = this.target;
    // Unbind works once: a second call throws, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvKeyboard = null;
    target.tvTipMoney = null;
    target.tvZero = null;
    target.rlUndo = null;
    target.tvFirstNum = null;
    target.tvSecondNum = null;
    target.tvThirdNum = null;
    target.tvFourthNum = null;
    target.tvFifthNum = null;
    target.tvSixthNum = null;

    // Removing the listeners drops the anonymous classes that hold a reference to the dialog.
    tvZeroView.setOnClickListener(null);
    tvZeroView = null;
    undoView.setOnClickListener(null);
    undoView = null;
    closeKeyView.setOnClickListener(null);
    closeKeyView = null;
  }
}

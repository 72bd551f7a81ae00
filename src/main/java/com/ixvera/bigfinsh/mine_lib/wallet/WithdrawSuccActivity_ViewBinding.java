/*
 * Binds WithdrawSuccActivity's amount and channel TextViews from the decor view or a given root,
 * throwing if either required view is missing. unbind clears both fields and may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class WithdrawSuccActivity_ViewBinding implements Unbinder {
  private WithdrawSuccActivity target;

  public WithdrawSuccActivity_ViewBinding(WithdrawSuccActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public WithdrawSuccActivity_ViewBinding(WithdrawSuccActivity target, View source) {
    this.target = target;

    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.tvWithdrawal = Utils.findRequiredViewAsType(source, R.id.tv_withdrawal, "field 'tvWithdrawal'", TextView.class);
  }

  @Override
  public void unbind() {
    WithdrawSuccActivity target = this.target;
    // A second unbind throws because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvMoney = null;
    target.tvWithdrawal = null;
  }
}

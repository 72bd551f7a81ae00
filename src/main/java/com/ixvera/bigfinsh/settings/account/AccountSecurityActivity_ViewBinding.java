/*
 * Connects AccountSecurityActivity's four clickable rows and its pay-type label to the activity,
 * and removes that connection later. Each row is looked up as a required view, typed into the
 * activity's field and given a debouncing listener that calls onClick with the clicked view.
 * tvPayType is only looked up. unbind clears the fields and listeners and may be called only once.
 */
package com.ixvera.bigfinsh.settings.account;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.settings.R;

public class AccountSecurityActivity_ViewBinding implements Unbinder {
  private AccountSecurityActivity target;

  private View rlAccountSafeView;
  private View rlChangPayPwdView;
  private View rlUserPrivacyView;
  private View btCancellationView;

  public AccountSecurityActivity_ViewBinding(AccountSecurityActivity target) {
    // Searches from the decor view, so the activity's layout must already be set when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public AccountSecurityActivity_ViewBinding(final AccountSecurityActivity target, View source) {
    this.target = target;

    View view;
    // A missing id throws IllegalStateException with this description, so the error names both the
    // field and the handler.
    view = Utils.findRequiredView(source, R.id.rl_account_safe, "field 'rlAccountSafe' and method 'onClick'");
    target.rlAccountSafe = Utils.castView(view, R.id.rl_account_safe, "field 'rlAccountSafe'", RelativeLayout.class);
    rlAccountSafeView = view;
    // Rapid repeat taps are dropped until the first click has been handled, so one tap opens one
    // screen.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_changPayPwd, "field 'rlChangPayPwd' and method 'onClick'");
    target.rlChangPayPwd = Utils.castView(view, R.id.rl_changPayPwd, "field 'rlChangPayPwd'", RelativeLayout.class);
    rlChangPayPwdView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_user_privacy, "field 'rlUserPrivacy' and method 'onClick'");
    target.rlUserPrivacy = Utils.castView(view, R.id.rl_user_privacy, "field 'rlUserPrivacy'", RelativeLayout.class);
    rlUserPrivacyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_cancellation, "field 'btCancellation' and method 'onClick'");
    target.btCancellation = Utils.castView(view, R.id.bt_cancellation, "field 'btCancellation'", TextView.class);
    btCancellationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    // Found last and given no listener, since the activity only writes text into it.
    target.tvPayType = Utils.findRequiredViewAsType(source, R.id.tv_pay_type, "field 'tvPayType'", TextView.class);
  }

  @Override
  public void unbind() {
    AccountSecurityActivity target = this.target;
    // The target is nulled right after this check, so a second unbind throws instead of silently
    // clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlAccountSafe = null;
    target.rlChangPayPwd = null;
    target.rlUserPrivacy = null;
    target.btCancellation = null;
    target.tvPayType = null;

    // Each listener captures the activity, so it is removed before the stored view reference is
    // dropped.
    rlAccountSafeView.setOnClickListener(null);
    rlAccountSafeView = null;
    rlChangPayPwdView.setOnClickListener(null);
    rlChangPayPwdView = null;
    rlUserPrivacyView.setOnClickListener(null);
    rlUserPrivacyView = null;
    btCancellationView.setOnClickListener(null);
    btCancellationView = null;
  }
}

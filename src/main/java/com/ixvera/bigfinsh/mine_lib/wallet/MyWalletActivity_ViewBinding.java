/*
 * Connects MyWalletActivity's fields to views in its layout and sends taps on four views to its
 * onClick(View), then undoes both in unbind. The one-argument constructor searches the window's
 * decor view, and the two-argument one accepts any root, so the activity's content must already be
 * set. Views that only carry a click handler are kept in this object's own fields so unbind can
 * detach their listeners. unbind may run only once.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class MyWalletActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, which nulls it. A null value marks the binding as already cleared.
   */
  private MyWalletActivity target;

  private View tvIllView;

  private View tvSeeAllView;

  private View tvWithdrawalView;

  private View tvRechargeView;

  /**
   * Uses the decor view as the search root, so this must run after the activity's content view is
   * set.
   */
  public MyWalletActivity_ViewBinding(MyWalletActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyWalletActivity_ViewBinding(final MyWalletActivity target, View source) {
    this.target = target;

    View view;
    target.tvIntegral = Utils.findRequiredViewAsType(source, R.id.tv_integral, "field 'tvIntegral'", TextView.class);
    // The view is found as a plain View once, so the same instance can be cast into the field and
    // also receive the listener. The string only names this binding in the error thrown when the
    // id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_ill, "field 'tvIll' and method 'onClick'");
    target.tvIll = Utils.castView(view, R.id.tv_ill, "field 'tvIll'", TextView.class);
    tvIllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.tvWallet = Utils.findRequiredViewAsType(source, R.id.tv_wallet, "field 'tvWallet'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_seeAll, "field 'tvSeeAll' and method 'onClick'");
    target.tvSeeAll = Utils.castView(view, R.id.tv_seeAll, "field 'tvSeeAll'", TextView.class);
    tvSeeAllView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.llytBirthday = Utils.findRequiredViewAsType(source, R.id.llyt_birthday, "field 'llytBirthday'", LinearLayout.class);
    target.llytNoData = Utils.findRequiredViewAsType(source, R.id.llyt_no_data, "field 'llytNoData'", LinearLayout.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    // tv_withdrawal and tv_recharge have no field on the activity and get only a click listener.
    // That is why this class keeps its own references to them for unbind.
    view = Utils.findRequiredView(source, R.id.tv_withdrawal, "method 'onClick'");
    tvWithdrawalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_recharge, "method 'onClick'");
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyWalletActivity target = this.target;
    // A second unbind fails here instead of running again on already-cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvIntegral = null;
    target.tvIll = null;
    target.tvWallet = null;
    target.tvSeeAll = null;
    target.llytBirthday = null;
    target.llytNoData = null;
    target.rvContent = null;

    // Listeners are removed so the views no longer hold the anonymous listeners, each of which
    // captures the activity.
    tvIllView.setOnClickListener(null);
    tvIllView = null;
    tvSeeAllView.setOnClickListener(null);
    tvSeeAllView = null;
    tvWithdrawalView.setOnClickListener(null);
    tvWithdrawalView = null;
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
  }
}

/*
 * Binds RechargeActivity's amount field, recharge button, preset grid and two payment-method
 * options. Debounced taps on the three tappable views go to the single setClick(View), which tells
 * them apart by id. unbind nulls every field and detaches all three listeners, and throws if the
 * binding was already cleared.
 */
package com.ixvera.bigfinsh.mine_lib.wallet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.mine_lib.R;

public class RechargeActivity_ViewBinding implements Unbinder {
  private RechargeActivity target;

  private View tvRechargeView;

  private View tvWxChatView;

  private View tvAliView;

  /**
   * The decor view is the search root, so the activity's content view must already be set.
   */
  public RechargeActivity_ViewBinding(RechargeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RechargeActivity_ViewBinding(final RechargeActivity target, View source) {
    this.target = target;

    View view;
    target.edtMoney = Utils.findRequiredViewAsType(source, R.id.edt_money, "field 'edtMoney'", EditText.class);
    // Each clickable view is found once and reused for both the field cast and the listener. The
    // message string appears only in the error raised when the id is missing from the layout.
    view = Utils.findRequiredView(source, R.id.tv_recharge, "field 'tvRecharge' and method 'setClick'");
    target.tvRecharge = Utils.castView(view, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    tvRechargeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Passes the tapped view itself so setClick can branch on its id.
        target.setClick(p0);
      }
    });
    target.rlvList = Utils.findRequiredViewAsType(source, R.id.rlv_list, "field 'rlvList'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.rb_wx_chat, "field 'rbWxChat' and method 'setClick'");
    target.rbWxChat = Utils.castView(view, R.id.rb_wx_chat, "field 'rbWxChat'", TextView.class);
    tvWxChatView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rb_ali, "field 'rbAli' and method 'setClick'");
    target.rbAli = Utils.castView(view, R.id.rb_ali, "field 'rbAli'", TextView.class);
    tvAliView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.setClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    RechargeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtMoney = null;
    target.tvRecharge = null;
    target.rlvList = null;
    target.rbWxChat = null;
    target.rbAli = null;

    // Clearing each listener drops the anonymous instance that captures target.
    tvRechargeView.setOnClickListener(null);
    tvRechargeView = null;
    tvWxChatView.setOnClickListener(null);
    tvWxChatView = null;
    tvAliView.setOnClickListener(null);
    tvAliView = null;
  }
}

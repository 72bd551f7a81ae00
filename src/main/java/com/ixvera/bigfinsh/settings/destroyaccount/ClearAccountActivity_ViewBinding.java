/*
 * Connects ClearAccountActivity's annotated fields to views found under a source view and sends
 * clicks on the four step buttons to onViewClicked. It must be built after the layout is set,
 * because each lookup fails when a required id is absent. unbind reverses everything: it clears
 * the fields, detaches the click listeners and drops the target, and it can run only once.
 */
package com.ixvera.bigfinsh.settings.destroyaccount;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.bigfinsh.settings.R;

public class ClearAccountActivity_ViewBinding implements Unbinder {
  private ClearAccountActivity target;

  private View startWriteClearView;

  private View writeNextView;

  private View checkOkView;

  private View checkCancelView;

  public ClearAccountActivity_ViewBinding(ClearAccountActivity activity) {
    // The window's decor view is used as the search root, so the activity's content view must
    // already be set.
    this(activity, activity.getWindow().getDecorView());
  }

  public ClearAccountActivity_ViewBinding(final ClearAccountActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredView throws if the id is missing; the quoted description names the field and
    // method in the error message.
    view = Utils.findRequiredView(source, R.id.tv_start_write_clear, "field 'tvStartWriteClear' and method 'onViewClicked'");
    target.tvStartWriteClear = Utils.castView(view, R.id.tv_start_write_clear, "field 'tvStartWriteClear'", TextView.class);
    // The raw view is kept so that unbind can remove its listener later.
    startWriteClearView = view;
    // DebouncingOnClickListener filters out rapid repeat taps before doClick forwards the view to
    // onViewClicked, which tells the buttons apart by id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // findRequiredViewAsType finds the view and casts it in one step, failing if the view is
    // missing or of another type.
    target.llStartClear = Utils.findRequiredViewAsType(source, R.id.ll_start_clear, "field 'llStartClear'", LinearLayout.class);
    target.rcvReason = Utils.findRequiredViewAsType(source, R.id.rcv_reason, "field 'rcvReason'", RecyclerView.class);
    target.edWriteReason = Utils.findRequiredViewAsType(source, R.id.ed_write_reason, "field 'edWriteReason'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_write_next, "field 'tvWriteNext' and method 'onViewClicked'");
    target.tvWriteNext = Utils.castView(view, R.id.tv_write_next, "field 'tvWriteNext'", TextView.class);
    writeNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_ok, "field 'tvCheckOk' and method 'onViewClicked'");
    target.tvCheckOk = Utils.castView(view, R.id.tv_check_ok, "field 'tvCheckOk'", TextView.class);
    checkOkView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_check_cancel, "field 'tvCheckCancel' and method 'onViewClicked'");
    target.tvCheckCancel = Utils.castView(view, R.id.tv_check_cancel, "field 'tvCheckCancel'", TextView.class);
    checkCancelView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvClearStartTip = Utils.findRequiredViewAsType(source, R.id.tv_clear_start_tip, "field 'tvClearStartTip'", TextView.class);
    target.tvCheckClear = Utils.findRequiredViewAsType(source, R.id.tv_check_clear, "field 'tvCheckClear'", TextView.class);
    target.llCheckClear = Utils.findRequiredViewAsType(source, R.id.ll_check_clear, "field 'llCheckClear'", LinearLayout.class);
    target.llWriteClear = Utils.findRequiredViewAsType(source, R.id.ll_write_clear, "field 'llWriteClear'", LinearLayout.class);
    target.llClearStatus = Utils.findRequiredViewAsType(source, R.id.ll_clear_status, "field 'llClearStatus'", LinearLayout.class);
    target.llWriteOther = Utils.findRequiredViewAsType(source, R.id.ll_write_other, "field 'llWriteOther'", LinearLayout.class);
    target.tvClearReason = Utils.findRequiredViewAsType(source, R.id.tv_clearReason, "field 'tvClearReason'", TextView.class);
    target.llClearProcessing = Utils.findRequiredViewAsType(source, R.id.ll_clear_processing, "field 'llClearProcessing'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    ClearAccountActivity target = this.target;
    // A second call throws, because the first call set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the activity's references to these views, and any later use of them
    // throws a NullPointerException instead of acting on a detached view.
    target.tvStartWriteClear = null;
    target.llStartClear = null;
    target.rcvReason = null;
    target.edWriteReason = null;
    target.tvWriteNext = null;
    target.tvCheckOk = null;
    target.tvCheckCancel = null;
    target.tvClearStartTip = null;
    target.tvCheckClear = null;
    target.llCheckClear = null;
    target.llWriteClear = null;
    target.llClearStatus = null;
    target.llWriteOther = null;
    target.tvClearReason = null;
    target.llClearProcessing = null;

    // Listeners are removed before the references are dropped, so the views no longer hold
    // callbacks into the activity.
    startWriteClearView.setOnClickListener(null);
    startWriteClearView = null;
    writeNextView.setOnClickListener(null);
    writeNextView = null;
    checkOkView.setOnClickListener(null);
    checkOkView = null;
    checkCancelView.setOnClickListener(null);
    checkCancelView = null;
  }
}

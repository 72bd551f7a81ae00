/*
 * Binds the views of a PutCircleActivity into its fields and sends taps on the release button to
 * its onClick. unbind later undoes both. The one-argument constructor searches the activity
 * window's decor view. The two-argument one looks up each id under the given root and fails at
 * once if a view is missing or has the wrong type. Only the release button gets a listener, so
 * only that view is kept for later detaching. unbind may run once; a second call throws.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.community.R;

public class PutCircleActivity_ViewBinding implements Unbinder {
  private PutCircleActivity target;

  /**
   * Kept only so unbind can remove the click listener. The activity's own fields are nulled
   * separately.
   */
  private View tvReleaseView;

  public PutCircleActivity_ViewBinding(PutCircleActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutCircleActivity_ViewBinding(final PutCircleActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.ivSelectVideo = Utils.findRequiredViewAsType(source, R.id.iv_select_video, "field 'ivSelectVideo'", PictureSelectorImageView.class);
    // One lookup serves two purposes: it fills the tvRelease field and it registers the onClick
    // listener, so the same view is cast and then kept.
    view = Utils.findRequiredView(source, R.id.tv_release, "field 'tvRelease' and method 'onClick'");
    target.tvRelease = Utils.castView(view, R.id.tv_release, "field 'tvRelease'", TextView.class);
    tvReleaseView = view;
    // DebouncingOnClickListener filters rapid repeat taps before calling doClick, so a fast double
    // tap on release reaches the activity's onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_type, "field 'tvType'", TextView.class);
    target.llLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'llLayout'", LinearLayout.class);
    target.llSignUp = Utils.findRequiredViewAsType(source, R.id.llSignUp, "field 'llSignUp'", LinearLayout.class);
    target.chkSignUp = Utils.findRequiredViewAsType(source, R.id.chkSignUp, "field 'chkSignUp'", CheckBox.class);
    target.rvContent = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rvContent'", RecyclerView.class);
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
    target.llSignUpDetail = Utils.findRequiredViewAsType(source, R.id.llSignUpDetail, "field 'llSignUpDetail'", LinearLayout.class);
    target.llTime = Utils.findRequiredViewAsType(source, R.id.llTime, "field 'llTime'", LinearLayout.class);
    target.llAddress = Utils.findRequiredViewAsType(source, R.id.llAddress, "field 'llAddress'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    PutCircleActivity target = this.target;
    // target is cleared before the fields are, so a repeated unbind fails fast instead of running
    // the clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.ivSelectVideo = null;
    target.tvRelease = null;
    target.tvType = null;
    target.llLayout = null;
    target.llSignUp = null;
    target.chkSignUp = null;
    target.rvContent = null;
    target.tvTime = null;
    target.tvAddress = null;
    target.llSignUpDetail = null;
    target.llTime = null;
    target.llAddress = null;

    // Removing the listener drops the anonymous class's hold on the activity, so the button no
    // longer keeps the activity reachable.
    tvReleaseView.setOnClickListener(null);
    tvReleaseView = null;
  }
}

/*
 * Binds the content box, counter label and media picker of a PutExperienceActivity into its
 * fields, and sends taps on the publish button to its onClick. The publish button has no field of
 * its own; only its view is kept so unbind can detach it. All lookups fail at once if an id is
 * missing or has the wrong type. After unbind the activity's view fields are null, and a second
 * unbind throws.
 */
package com.ixvera.bigfinsh.community.publish;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.ixvera.base.widget.selectorimage.PictureSelectorImageView;
import com.ixvera.bigfinsh.community.R;

public class PutExperienceActivity_ViewBinding implements Unbinder {
  private PutExperienceActivity target;

  private View tvPublishView;

  public PutExperienceActivity_ViewBinding(PutExperienceActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PutExperienceActivity_ViewBinding(final PutExperienceActivity target, View source) {
    this.target = target;

    View view;
    target.edtContent = Utils.findRequiredViewAsType(source, R.id.edt_content, "field 'edtContent'", EditText.class);
    target.tvComment = Utils.findRequiredViewAsType(source, R.id.tv_comment, "field 'tvComment'", TextView.class);
    target.ivSelectVideo = Utils.findRequiredViewAsType(source, R.id.iv_select_video, "field 'ivSelectVideo'", PictureSelectorImageView.class);
    view = Utils.findRequiredView(source, R.id.tv_publish, "method 'onClick'");
    tvPublishView = view;
    // Repeated taps are filtered before doClick, so one quick double tap opens the result screen
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onClick(v);
      }
    });
  }

  @Override
  public void unbind() {
    PutExperienceActivity target = this.target;
    // The null check on target is the only guard against a double unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.edtContent = null;
    target.tvComment = null;
    target.ivSelectVideo = null;

    // Detaching the listener releases the anonymous class's reference to the activity.
    tvPublishView.setOnClickListener(null);
    tvPublishView = null;
  }
}

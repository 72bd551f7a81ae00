/*
 * Inflates the dialog_getloacation_tips_layout layout, whose root must be a RelativeLayout, and
 * exposes two required TextViews, tv_cancel and tv_garee. inflate builds the view tree and bind
 * finds both children by ID, throwing if either is absent. The binding only holds references and
 * never changes them after construction.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class DialogGetloacationTipsLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvGaree;

  private DialogGetloacationTipsLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView tvCancel, @NonNull TextView tvGaree) {
    this.rootView = rootView;
    this.tvCancel = tvCancel;
    this.tvGaree = tvGaree;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGetloacationTipsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGetloacationTipsLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied by hand below, so a true flag with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dialog_getloacation_tips_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGetloacationTipsLayoutBinding bind(@NonNull View rootView) {
    int id;
    // tv_cancel is checked first. If both views are missing, only tv_cancel is reported.
    missingId: {
      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_garee;
      TextView tvGaree = ViewBindings.findChildViewById(rootView, id);
      if (tvGaree == null) {
        break missingId;
      }

      // Both lookups succeeded here. The RelativeLayout cast throws if the root is of another
      // type.
      return new DialogGetloacationTipsLayoutBinding((RelativeLayout) rootView, tvCancel, tvGaree);
    }
    // id still holds the last ID tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

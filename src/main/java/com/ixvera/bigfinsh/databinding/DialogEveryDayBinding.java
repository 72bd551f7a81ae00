/*
 * Inflates the dialog_every_day layout and binds its LinearLayout root to two required children: a
 * TopProgressWebView (top_webiew) and a TextView (tv_see). bind looks them up in that order, and
 * the first one missing stops binding with an exception that names it.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;
import com.ixvera.ui.base.TopProgressWebView;

public final class DialogEveryDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TopProgressWebView topWebiew;

  @NonNull
  public final TextView tvSee;

  private DialogEveryDayBinding(@NonNull LinearLayout rootView,
      @NonNull TopProgressWebView topWebiew, @NonNull TextView tvSee) {
    this.rootView = rootView;
    this.topWebiew = topWebiew;
    this.tvSee = tvSee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEveryDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEveryDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation only borrows the parent's layout params; the view is added to parent separately,
    // and only if requested.
    View root = inflater.inflate(R.layout.dialog_every_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEveryDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.top_webiew;
      TopProgressWebView topWebiew = ViewBindings.findChildViewById(rootView, id);
      if (topWebiew == null) {
        break missingId;
      }

      id = R.id.tv_see;
      TextView tvSee = ViewBindings.findChildViewById(rootView, id);
      if (tvSee == null) {
        break missingId;
      }

      // Reached only when both lookups returned non-null, so every public field of the result is
      // set. The root must be a LinearLayout, or the cast throws.
      return new DialogEveryDayBinding((LinearLayout) rootView, topWebiew, tvSee);
    }
    // Reached by break. If top_webiew is missing, tv_see is never searched and the message names
    // top_webiew.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

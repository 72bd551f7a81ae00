/*
 * Binds the layout_update_progress layout, which has a cancel text, an info text, a container, a
 * title and a progress bar, to typed fields rooted at a ScrollView. inflate builds the tree and
 * passes its root to bind. bind resolves all five children in a fixed order and fails on the first
 * one absent. Callers update the texts and the progress bar through the public final fields after
 * binding.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class LayoutUpdateProgressBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView buttonCancel;

  @NonNull
  public final TextView informTv;

  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView lblTitle1;

  @NonNull
  public final ProgressBar progress;

  private LayoutUpdateProgressBinding(@NonNull ScrollView rootView,
      @NonNull TextView buttonCancel, @NonNull TextView informTv, @NonNull LinearLayout layout,
      @NonNull TextView lblTitle1, @NonNull ProgressBar progress) {
    this.rootView = rootView;
    this.buttonCancel = buttonCancel;
    this.informTv = informTv;
    this.layout = layout;
    this.lblTitle1 = lblTitle1;
    this.progress = progress;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUpdateProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUpdateProgressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching keeps layout params from parent while leaving the attach
    // decision to the check below. A non-null parent is needed whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_update_progress, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUpdateProgressBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in declaration order, and id is reassigned before each search. If, for
    // instance, lblTitle1 is missing, buttonCancel, informTv and layout have already been found,
    // and the exception names the lblTitle1 resource.
    missingId: {
      id = R.id.buttonCancel;
      TextView buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      id = R.id.informTv;
      TextView informTv = ViewBindings.findChildViewById(rootView, id);
      if (informTv == null) {
        break missingId;
      }

      id = R.id.layout;
      LinearLayout layout = ViewBindings.findChildViewById(rootView, id);
      if (layout == null) {
        break missingId;
      }

      id = R.id.lblTitle1;
      TextView lblTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (lblTitle1 == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a ScrollView. Passing a root of another type
      // throws ClassCastException only after all five children have been found.
      return new LayoutUpdateProgressBinding((ScrollView) rootView, buttonCancel, informTv, layout,
          lblTitle1, progress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_input_location layout and gives typed access to its LinearLayout root, an
 * ImageView (iv_close), a TextView (tv_confirm) and the view at tv_location, which is bound as an
 * EditText. bind performs the three lookups in that order and builds the binding only when all
 * succeed. On the first miss it throws a NullPointerException naming that ID.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class DialogInputLocationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final EditText tvLocation;

  private DialogInputLocationBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull TextView tvConfirm, @NonNull EditText tvLocation) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.tvConfirm = tvConfirm;
    this.tvLocation = tvLocation;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInputLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInputLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, only shapes the root's layout params here; attaching is a separate
    // step gated by attachToParent.
    View root = inflater.inflate(R.layout.dialog_input_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInputLocationBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups are scoped to rootView's subtree. The same ID names used by other dialog layouts
      // therefore do not clash.
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_location;
      // The declared EditText type decides the cast after the generic lookup. A view at
      // tv_location that is not an EditText throws ClassCastException here rather than leaving the
      // block.
      EditText tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      return new DialogInputLocationBinding((LinearLayout) rootView, ivClose, tvConfirm,
          tvLocation);
    }
    // The exception message uses the resource name, so a missing tv_confirm is reported by name
    // rather than as a raw int.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

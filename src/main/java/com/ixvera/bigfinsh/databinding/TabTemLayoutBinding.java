/*
 * Binds the tab_tem_layout layout, an image under-line and a label inside a LinearLayout, to typed
 * fields. inflate creates the tree and hands the root to bind. bind checks each child in turn and
 * throws naming the first missing ID, or returns the holder. getRoot returns the LinearLayout to
 * attach.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class TabTemLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivLine;

  @NonNull
  public final TextView tvFriends;

  private TabTemLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivLine,
      @NonNull TextView tvFriends) {
    this.rootView = rootView;
    this.ivLine = ivLine;
    this.tvFriends = tvFriends;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabTemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabTemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached and is only added to parent by addView below when requested.
    // This makes a non-null parent a precondition when attachToParent is true.
    View root = inflater.inflate(R.layout.tab_tem_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabTemLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Because iv_line is searched first, a layout missing both children reports iv_line.
    // tv_friends is reported only when iv_line is present.
    missingId: {
      id = R.id.iv_line;
      ImageView ivLine = ViewBindings.findChildViewById(rootView, id);
      if (ivLine == null) {
        break missingId;
      }

      id = R.id.tv_friends;
      TextView tvFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvFriends == null) {
        break missingId;
      }

      return new TabTemLayoutBinding((LinearLayout) rootView, ivLine, tvFriends);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the pop_continuous_screen layout to typed fields: a title, two option texts, a rules text
 * and a divider, all under a ConstraintLayout root. inflate creates the tree and routes the root
 * through bind. bind resolves each child by ID and throws with the resource name of the first one
 * missing. Holders of the binding read the views through the public final fields and attach the
 * root through getRoot.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;

public final class PopContinuousScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSkinGrinding;

  @NonNull
  public final TextView tvSkinWhitening;

  @NonNull
  public final TextView tvTitle;

  /**
   * This is typed as plain View, so any view class with the view_line ID satisfies the lookup.
   */
  @NonNull
  public final View viewLine;

  private PopContinuousScreenBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvRules,
      @NonNull TextView tvSkinGrinding, @NonNull TextView tvSkinWhitening,
      @NonNull TextView tvTitle, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvRules = tvRules;
    this.tvSkinGrinding = tvSkinGrinding;
    this.tvSkinWhitening = tvSkinWhitening;
    this.tvTitle = tvTitle;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopContinuousScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopContinuousScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached, and parent only provides layout params. parent must not be
    // null when attachToParent is true, since addView is called on it.
    View root = inflater.inflate(R.layout.pop_continuous_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopContinuousScreenBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets any failed lookup jump straight to the error path with id still
    // holding that child's ID. For example, a missing tv_skin_whitening stops the search after two
    // successes and reports that ID.
    missingId: {
      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_skin_grinding;
      TextView tvSkinGrinding = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinGrinding == null) {
        break missingId;
      }

      id = R.id.tv_skin_whitening;
      TextView tvSkinWhitening = ViewBindings.findChildViewById(rootView, id);
      if (tvSkinWhitening == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reaching this return means all five lookups succeeded. The cast requires the root view to
      // be a ConstraintLayout.
      return new PopContinuousScreenBinding((ConstraintLayout) rootView, tvRules, tvSkinGrinding,
          tvSkinWhitening, tvTitle, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

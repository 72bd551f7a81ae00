/*
 * Binds the item_my_photo layout: a ConstraintLayout root holding the rivImg RadiusImageView,
 * three ImageViews (ivBurn, ivDel, ivVideoSign) and the tvIsbenren TextView. Callers create it
 * through inflate, or bind an existing view, and then read the public fields. All five children
 * are found once in bind and are never reassigned.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.R;

public final class ItemMyPhotoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBurn;

  @NonNull
  public final ImageView ivDel;

  @NonNull
  public final ImageView ivVideoSign;

  @NonNull
  public final RadiusImageView rivImg;

  @NonNull
  public final TextView tvIsbenren;

  /**
   * Private so the only path to an instance is bind, after every child has passed its null check.
   */
  private ItemMyPhotoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBurn,
      @NonNull ImageView ivDel, @NonNull ImageView ivVideoSign, @NonNull RadiusImageView rivImg,
      @NonNull TextView tvIsbenren) {
    this.rootView = rootView;
    this.ivBurn = ivBurn;
    this.ivDel = ivDel;
    this.ivVideoSign = ivVideoSign;
    this.rivImg = rivImg;
    this.tvIsbenren = tvIsbenren;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here makes the inflater return the ConstraintLayout itself; parent, if given, only
    // contributes layout params. The explicit addView that follows needs parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyPhotoBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    // The lookups run in field order, starting with iv_burn. If iv_burn and iv_del exist but
    // iv_video_sign does not, the break leaves id at R.id.iv_video_sign and no binding is built.
    missingId: {
      id = R.id.iv_burn;
      ImageView ivBurn = ViewBindings.findChildViewById(rootView, id);
      if (ivBurn == null) {
        break missingId;
      }

      id = R.id.iv_del;
      ImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.iv_video_sign;
      ImageView ivVideoSign = ViewBindings.findChildViewById(rootView, id);
      if (ivVideoSign == null) {
        break missingId;
      }

      id = R.id.riv_img;
      RadiusImageView rivImg = ViewBindings.findChildViewById(rootView, id);
      if (rivImg == null) {
        break missingId;
      }

      id = R.id.tv_isbenren;
      TextView tvIsbenren = ViewBindings.findChildViewById(rootView, id);
      if (tvIsbenren == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; otherwise it throws
      // ClassCastException.
      return new ItemMyPhotoBinding((ConstraintLayout) rootView, ivBurn, ivDel, ivVideoSign, rivImg,
          tvIsbenren);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

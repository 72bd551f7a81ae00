/*
 * Inflates the activity_zxing layout, whose root must be a ConstraintLayout, and exposes five
 * required children: a DecoratedBarcodeView, three ImageViews and a RelativeLayout. Callers go
 * through either inflate overload or call bind directly on an existing view. bind looks up each
 * child by ID in a fixed order and builds the binding only when all five are present. The object
 * never changes after construction and only hands out the same view references.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.R;
import com.journeyapps.barcodescanner.DecoratedBarcodeView;

public final class ActivityZxingBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final DecoratedBarcodeView bvBarcode;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivImg;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final RelativeLayout rlBar;

  private ActivityZxingBinding(@NonNull ConstraintLayout rootView,
      @NonNull DecoratedBarcodeView bvBarcode, @NonNull ImageView ivBack, @NonNull ImageView ivImg,
      @NonNull ImageView ivPhoto, @NonNull RelativeLayout rlBar) {
    this.rootView = rootView;
    this.bvBarcode = bvBarcode;
    this.ivBack = ivBack;
    this.ivImg = ivImg;
    this.ivPhoto = ivPhoto;
    this.rlBar = rlBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityZxingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach fixed to false and adding the view afterwards keeps attachment under
    // the caller's control. With attachToParent true, parent must not be null because addView is
    // called on it.
    View root = inflater.inflate(R.layout.activity_zxing, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityZxingBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first miss. For example, if iv_img is absent, id
    // holds R.id.iv_img when the block is left, so the exception names that ID even though
    // iv_photo and rl_bar were never checked.
    missingId: {
      id = R.id.bv_barcode;
      DecoratedBarcodeView bvBarcode = ViewBindings.findChildViewById(rootView, id);
      if (bvBarcode == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_img;
      ImageView ivImg = ViewBindings.findChildViewById(rootView, id);
      if (ivImg == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.rl_bar;
      RelativeLayout rlBar = ViewBindings.findChildViewById(rootView, id);
      if (rlBar == null) {
        break missingId;
      }

      // Reached only after all five lookups succeed. The cast throws ClassCastException if the
      // root passed to bind is not a ConstraintLayout.
      return new ActivityZxingBinding((ConstraintLayout) rootView, bvBarcode, ivBack, ivImg,
          ivPhoto, rlBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates the dialog_my_cupboard layout and binds its LinearLayout root to six required children:
 * an ImageView (iv_close), a MapView (mv_map) and four TextViews (tv_address, tv_cupboardNum,
 * tv_location, tv_service). bind runs the six lookups in that order, then calls the private
 * constructor that stores them in final fields. A missing child aborts binding with a
 * NullPointerException carrying its resource name. After inflation the binding only returns
 * references and calls nothing on the views.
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

import com.amap.api.maps.MapView;
import com.ixvera.bigfinsh.R;

public final class DialogMyCupboardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final MapView mvMap;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCupboardNum;

  @NonNull
  public final TextView tvLocation;

  @NonNull
  public final TextView tvService;

  private DialogMyCupboardBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivClose,
      @NonNull MapView mvMap, @NonNull TextView tvAddress, @NonNull TextView tvCupboardNum,
      @NonNull TextView tvLocation, @NonNull TextView tvService) {
    this.rootView = rootView;
    this.ivClose = ivClose;
    this.mvMap = mvMap;
    this.tvAddress = tvAddress;
    this.tvCupboardNum = tvCupboardNum;
    this.tvLocation = tvLocation;
    this.tvService = tvService;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMyCupboardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogMyCupboardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; attaching is done below when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_my_cupboard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogMyCupboardBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The binding does nothing with the map view beyond finding it. Anything the map needs after
      // inflation is left to the code that owns this binding.
      id = R.id.mv_map;
      MapView mvMap = ViewBindings.findChildViewById(rootView, id);
      if (mvMap == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_cupboardNum;
      TextView tvCupboardNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCupboardNum == null) {
        break missingId;
      }

      id = R.id.tv_location;
      TextView tvLocation = ViewBindings.findChildViewById(rootView, id);
      if (tvLocation == null) {
        break missingId;
      }

      id = R.id.tv_service;
      TextView tvService = ViewBindings.findChildViewById(rootView, id);
      if (tvService == null) {
        break missingId;
      }

      // Reached only when all six lookups returned non-null. The root cast throws if the layout's
      // root is not a LinearLayout.
      return new DialogMyCupboardBinding((LinearLayout) rootView, ivClose, mvMap, tvAddress,
          tvCupboardNum, tvLocation, tvService);
    }
    // For example, if only tv_service is missing, the first five lookups succeed and id ends as
    // R.id.tv_service, so the message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

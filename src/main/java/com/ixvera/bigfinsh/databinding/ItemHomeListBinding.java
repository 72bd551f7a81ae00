/*
 * Wraps the item_home_list layout, a FrameLayout root holding thirteen required children: several
 * ImageViews and TextViews, the llButton row, the rvTag RecyclerView and the vBg ConstraintLayout.
 * bind resolves all of them in one pass and hands them to the private constructor, so each field
 * stays non-null for the life of the binding. The inflate overloads only create the view tree and
 * delegate to bind.
 */
package com.ixvera.bigfinsh.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.base.widget.RadiusImageView;
import com.ixvera.bigfinsh.R;

public final class ItemHomeListBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView ivDing;

  @NonNull
  public final ImageView ivV;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final RadiusImageView rivAvatar;

  /**
   * Only the RecyclerView widget is bound here; this class sets no adapter or layout manager on
   * it.
   */
  @NonNull
  public final RecyclerView rvTag;

  @NonNull
  public final TextView tvAge;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvHeigh;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSendwechat;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvVideochat;

  @NonNull
  public final ConstraintLayout vBg;

  /**
   * Private so instances only come from bind, which guarantees every argument was found
   * beforehand.
   */
  private ItemHomeListBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivDing,
      @NonNull ImageView ivV, @NonNull LinearLayout llButton, @NonNull RadiusImageView rivAvatar,
      @NonNull RecyclerView rvTag, @NonNull TextView tvAge, @NonNull TextView tvDistance,
      @NonNull TextView tvHeigh, @NonNull TextView tvLevel, @NonNull TextView tvName,
      @NonNull TextView tvSendwechat, @NonNull TextView tvTime, @NonNull TextView tvVideochat,
      @NonNull ConstraintLayout vBg) {
    this.rootView = rootView;
    this.ivDing = ivDing;
    this.ivV = ivV;
    this.llButton = llButton;
    this.rivAvatar = rivAvatar;
    this.rvTag = rvTag;
    this.tvAge = tvAge;
    this.tvDistance = tvDistance;
    this.tvHeigh = tvHeigh;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvSendwechat = tvSendwechat;
    this.tvTime = tvTime;
    this.tvVideochat = tvVideochat;
    this.vBg = vBg;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating without a parent: no layout params are derived from a container and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false so inflate returns this layout's FrameLayout instead of
    // parent. When attachToParent is true the view is added afterwards, and that step throws if
    // parent is null.
    View root = inflater.inflate(R.layout.item_home_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeListBinding bind(@NonNull View rootView) {
    // Look up each required child in order; the first missing one is reported by its id.
    int id;
    // Each lookup overwrites id before searching, so on a break id names exactly the view that
    // failed. For example, if iv_ding, iv_v, llButton, riv_avatar and rv_tag are found but tv_age
    // is not, the block exits with id equal to R.id.tv_age and the five found views are discarded.
    missingId: {
      id = R.id.iv_ding;
      ImageView ivDing = ViewBindings.findChildViewById(rootView, id);
      if (ivDing == null) {
        break missingId;
      }

      id = R.id.iv_v;
      ImageView ivV = ViewBindings.findChildViewById(rootView, id);
      if (ivV == null) {
        break missingId;
      }

      id = R.id.llButton;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.riv_avatar;
      RadiusImageView rivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (rivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_tag;
      RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
      if (rvTag == null) {
        break missingId;
      }

      id = R.id.tv_age;
      TextView tvAge = ViewBindings.findChildViewById(rootView, id);
      if (tvAge == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = ViewBindings.findChildViewById(rootView, id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_heigh;
      TextView tvHeigh = ViewBindings.findChildViewById(rootView, id);
      if (tvHeigh == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_sendwechat;
      TextView tvSendwechat = ViewBindings.findChildViewById(rootView, id);
      if (tvSendwechat == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_videochat;
      TextView tvVideochat = ViewBindings.findChildViewById(rootView, id);
      if (tvVideochat == null) {
        break missingId;
      }

      id = R.id.v_bg;
      ConstraintLayout vBg = ViewBindings.findChildViewById(rootView, id);
      if (vBg == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast throws
      // ClassCastException if the layout root is not a FrameLayout.
      return new ItemHomeListBinding((FrameLayout) rootView, ivDing, ivV, llButton, rivAvatar,
          rvTag, tvAge, tvDistance, tvHeigh, tvLevel, tvName, tvSendwechat, tvTime, tvVideochat,
          vBg);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // layout id rather than showing an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_video_player layout, a FrameLayout root holding a SeekBar, a cover ImageView
 * and a SurfaceView, to typed fields. inflate always goes through bind. bind checks the three
 * children in a fixed order and throws a NullPointerException naming the first one it cannot find.
 * No instance is built with a missing child.
 */
package com.ixvera.bigfinsh.community.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.ixvera.bigfinsh.community.R;

public final class LayoutVideoPlayerBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SeekBar audioPlayerSeekbar;

  @NonNull
  public final ImageView ivCover;

  @NonNull
  public final SurfaceView surfaceView;

  private LayoutVideoPlayerBinding(@NonNull FrameLayout rootView,
      @NonNull SeekBar audioPlayerSeekbar, @NonNull ImageView ivCover,
      @NonNull SurfaceView surfaceView) {
    this.rootView = rootView;
    this.audioPlayerSeekbar = audioPlayerSeekbar;
    this.ivCover = ivCover;
    this.surfaceView = surfaceView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the layout root comes back, and adds it to parent by hand only on
    // request. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.layout_video_player, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVideoPlayerBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Breaking out of this block leaves id set to the child that failed, which the exception after
    // the block reports. For example, a missing iv_cover stops the search before surfaceView is
    // looked up.
    missingId: {
      id = R.id.audio_player_seekbar;
      SeekBar audioPlayerSeekbar = ViewBindings.findChildViewById(rootView, id);
      if (audioPlayerSeekbar == null) {
        break missingId;
      }

      id = R.id.iv_cover;
      ImageView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.surfaceView;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed. The root must be a FrameLayout for the cast
      // to hold.
      return new LayoutVideoPlayerBinding((FrameLayout) rootView, audioPlayerSeekbar, ivCover,
          surfaceView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): the view a
 * SimpleExoPlayer shows its video in, a FrameLayout around the platform's VideoView. The
 * platform view always keeps the video's aspect ratio inside its bounds; with
 * RESIZE_MODE_FIXED_WIDTH it fills the width and takes the height the video needs.
 */
package com.google.android.exoplayer2.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.VideoView;

import com.google.android.exoplayer2.SimpleExoPlayer;

public class SimpleExoPlayerView extends FrameLayout {
    private final VideoView videoView;

    public SimpleExoPlayerView(Context context) {
        this(context, null);
    }

    public SimpleExoPlayerView(Context context, AttributeSet attrs) {
        super(context, attrs);
        videoView = new VideoView(context);
        addView(videoView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT, Gravity.CENTER));
    }

    public void setResizeMode(int resizeMode) {
        int height = resizeMode == AspectRatioFrameLayout.RESIZE_MODE_FIXED_WIDTH
                ? LayoutParams.WRAP_CONTENT : LayoutParams.MATCH_PARENT;
        videoView.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, height, Gravity.CENTER));
    }

    public void setPlayer(SimpleExoPlayer player) {
        player.setVideoView(videoView);
    }
}

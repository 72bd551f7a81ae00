/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): the resize
 * modes of the player view.
 */
package com.google.android.exoplayer2.ui;

public final class AspectRatioFrameLayout {
    /** The width is kept and the height follows the video's aspect ratio. */
    public static final int RESIZE_MODE_FIXED_WIDTH = 1;

    private AspectRatioFrameLayout() {
    }
}

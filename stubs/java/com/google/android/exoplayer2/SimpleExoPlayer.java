/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): a player that
 * holds the prepared source and plays it in the platform VideoView of the SimpleExoPlayerView it
 * is set on, starting by itself when playWhenReady is set.
 */
package com.google.android.exoplayer2;

import android.widget.VideoView;

import com.google.android.exoplayer2.source.ExtractorMediaSource;
import com.google.android.exoplayer2.source.MediaSource;

import java.util.Collections;

public class SimpleExoPlayer {
    private boolean playWhenReady;
    private MediaSource source;
    private VideoView output;

    public void setPlayWhenReady(boolean playWhenReady) {
        this.playWhenReady = playWhenReady;
        if (output != null && source != null) {
            if (playWhenReady) {
                output.start();
            } else {
                output.pause();
            }
        }
    }

    public void prepare(MediaSource mediaSource) {
        source = mediaSource;
        play();
    }

    /** Called by SimpleExoPlayerView.setPlayer: the view the video is shown in. */
    public void setVideoView(VideoView videoView) {
        output = videoView;
        play();
    }

    private void play() {
        if (output == null || source == null) {
            return;
        }
        ExtractorMediaSource extractor = (ExtractorMediaSource) source;
        output.setVideoURI(extractor.getUri(),
                Collections.singletonMap("User-Agent", extractor.getUserAgent()));
        if (playWhenReady) {
            output.start();
        }
    }

    public void stop() {
        if (output != null) {
            output.stopPlayback();
        }
    }

    public void release() {
        stop();
        output = null;
        source = null;
    }
}

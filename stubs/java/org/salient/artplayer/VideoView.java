/*
 * Stand-in for ArtPlayer (org.salient.artplayer, not served by the registry): a FrameLayout that
 * plays one video through the platform's android.widget.VideoView. setUp gives the address,
 * start plays it and makes this the player MediaPlayerManager pauses and releases; an optional
 * ControlPanel lies on top.
 */
package org.salient.artplayer;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;

import org.salient.artplayer.ui.ControlPanel;

public class VideoView extends FrameLayout {
    private final android.widget.VideoView player;
    private ControlPanel controlPanel;

    public VideoView(Context context) {
        this(context, null);
    }

    public VideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
    }

    public void setUp(String url) {
        player.setVideoURI(Uri.parse(url));
    }

    public void setControlPanel(ControlPanel panel) {
        if (controlPanel != null) {
            removeView(controlPanel);
        }
        controlPanel = panel;
        if (panel != null) {
            addView(panel, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            panel.attach(this);
        }
    }

    public void start() {
        MediaPlayerManager.instance().setCurrent(this);
        player.start();
        if (controlPanel != null) {
            controlPanel.update();
        }
    }

    public void pause() {
        player.pause();
        if (controlPanel != null) {
            controlPanel.update();
        }
    }

    public boolean isPlaying() {
        return player.isPlaying();
    }

    /** Stops playback and lets go of the video. */
    public void release() {
        player.stopPlayback();
        if (controlPanel != null) {
            controlPanel.update();
        }
    }
}

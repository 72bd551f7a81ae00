/*
 * Stand-in for ArtPlayer (org.salient.artplayer, not served by the registry): the controls laid
 * over a VideoView, here one play/pause button at the bottom.
 */
package org.salient.artplayer.ui;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import org.salient.artplayer.VideoView;

public class ControlPanel extends FrameLayout {
    private final TextView playButton;
    private VideoView videoView;

    public ControlPanel(Context context) {
        this(context, null);
    }

    public ControlPanel(Context context, AttributeSet attrs) {
        super(context, attrs);
        playButton = new TextView(context);
        playButton.setTextColor(Color.WHITE);
        playButton.setBackgroundColor(0x80000000);
        int pad = (int) (8 * getResources().getDisplayMetrics().density);
        playButton.setPadding(pad * 2, pad, pad * 2, pad);
        playButton.setOnClickListener(v -> {
            if (videoView == null) {
                return;
            }
            if (videoView.isPlaying()) {
                videoView.pause();
            } else {
                videoView.start();
            }
        });
        addView(playButton, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.START));
        update();
    }

    public void attach(VideoView videoView) {
        this.videoView = videoView;
        update();
    }

    /** Shows the action the button will take next. */
    public void update() {
        playButton.setText(videoView != null && videoView.isPlaying() ? "暂停" : "播放");
    }
}

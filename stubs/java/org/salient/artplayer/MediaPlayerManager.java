/*
 * Stand-in for ArtPlayer (org.salient.artplayer, not served by the registry): keeps the VideoView
 * that started last, so a screen can pause it or release it when it goes away.
 */
package org.salient.artplayer;

import android.content.Context;

public class MediaPlayerManager {
    private static final MediaPlayerManager INSTANCE = new MediaPlayerManager();
    private VideoView current;

    public static MediaPlayerManager instance() {
        return INSTANCE;
    }

    void setCurrent(VideoView videoView) {
        if (current != null && current != videoView) {
            current.release();
        }
        current = videoView;
    }

    public void pause() {
        if (current != null) {
            current.pause();
        }
    }

    /** Releases the current player if it belongs to the given screen. */
    public void releasePlayerAndView(Context context) {
        if (current != null && current.getContext() == context) {
            current.release();
            current = null;
        }
    }
}

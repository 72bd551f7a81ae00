/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): the renderer
 * set a player is made with. Playback here goes through the platform's VideoView, which brings
 * its own decoders, so this only names the choice.
 */
package com.google.android.exoplayer2;

import android.content.Context;

public class DefaultRenderersFactory {
    public DefaultRenderersFactory(Context context) {
    }
}

/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): the buffering
 * policy a player is made with; the platform VideoView buffers by its own rules.
 */
package com.google.android.exoplayer2;

public class DefaultLoadControl {
}

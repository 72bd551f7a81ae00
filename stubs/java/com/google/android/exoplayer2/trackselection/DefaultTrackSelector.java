/*
 * Stand-in for ExoPlayer 2.8 (the served 2.14 lacks the 2.8 calls the app makes): the track
 * choice a player is made with; the platform VideoView plays the file's default tracks.
 */
package com.google.android.exoplayer2.trackselection;

public class DefaultTrackSelector {
}

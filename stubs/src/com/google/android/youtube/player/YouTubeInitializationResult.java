/*
 * Stand-in for the YouTube Android Player API (which no registry serves), written from the app's
 * callers. Result handed to a failed initialisation. The stand-in needs no YouTube service, so
 * initialisation always succeeds and this is never handed to a caller.
 */
package com.google.android.youtube.player;

public enum YouTubeInitializationResult {
    SUCCESS
}

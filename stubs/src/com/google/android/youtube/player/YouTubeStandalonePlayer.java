/*
 * Stand-in for the YouTube Android Player API (which no registry serves), written from the app's
 * callers. Plays a video by handing its watch page to whatever app views web links (the YouTube
 * app or a browser), through a plain ACTION_VIEW intent.
 */
package com.google.android.youtube.player;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

public final class YouTubeStandalonePlayer {

    private YouTubeStandalonePlayer() {
    }

    /**
     * The developer key, autoplay and lightbox mode are left to the viewing app. A start time of a
     * second or more is passed as the watch page's t parameter, in whole seconds.
     */
    public static Intent createVideoIntent(Activity activity, String developerKey, String videoId,
                                           int timeMillis, boolean autoplay, boolean lightboxMode) {
        Uri.Builder uri = Uri.parse("https://www.youtube.com/watch").buildUpon()
                .appendQueryParameter("v", videoId);
        if (timeMillis >= 1000) {
            uri.appendQueryParameter("t", (timeMillis / 1000) + "s");
        }
        return new Intent(Intent.ACTION_VIEW, uri.build());
    }
}

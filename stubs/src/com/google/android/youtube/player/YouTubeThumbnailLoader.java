/*
 * Stand-in for the YouTube Android Player API (which no registry serves), written from the app's
 * callers. Loads a video into its YouTubeThumbnailView by setting the video id as the view's tag,
 * and tells the listener once both the video and the listener are known, whichever comes first.
 * No image is fetched.
 */
package com.google.android.youtube.player;

public class YouTubeThumbnailLoader {

    public enum ErrorReason {
        NO_VIDEO
    }

    public interface OnThumbnailLoadedListener {
        void onThumbnailLoaded(YouTubeThumbnailView view, String videoId);

        void onThumbnailError(YouTubeThumbnailView view, ErrorReason errorReason);
    }

    private final YouTubeThumbnailView view;
    private OnThumbnailLoadedListener listener;
    private String videoId;
    private boolean pending;

    YouTubeThumbnailLoader(YouTubeThumbnailView view) {
        this.view = view;
    }

    public void setVideo(String videoId) {
        this.videoId = videoId;
        view.setTag(videoId);
        pending = true;
        notifyListener();
    }

    public void setOnThumbnailLoadedListener(OnThumbnailLoadedListener listener) {
        this.listener = listener;
        notifyListener();
    }

    /**
     * Drops the listener and any notice not yet given, so a released loader tells no one of a load.
     */
    public void release() {
        listener = null;
        pending = false;
    }

    private void notifyListener() {
        if (listener == null || !pending) {
            return;
        }
        pending = false;
        if (videoId == null || videoId.trim().isEmpty()) {
            listener.onThumbnailError(view, ErrorReason.NO_VIDEO);
        } else {
            listener.onThumbnailLoaded(view, videoId);
        }
    }
}

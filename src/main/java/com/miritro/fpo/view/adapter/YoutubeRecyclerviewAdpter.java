/*
 * Shows a RecyclerView list of videos, each row with a title, subtitle, thumbnail and play button.
 * Binding releases any thumbnail loader the holder still owns and starts an asynchronous thumbnail
 * initialization. If it succeeds while the holder still shows the same position, the new loader is
 * stored in the holder and loads that video's thumbnail, after which the thumbnail and overlay
 * become visible. Tapping play opens the standalone player for the row's video, so the context
 * passed in must be an Activity.
 */
package com.miritro.fpo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.youtube.player.YouTubeInitializationResult;
import com.google.android.youtube.player.YouTubeStandalonePlayer;
import com.google.android.youtube.player.YouTubeThumbnailLoader;
import com.google.android.youtube.player.YouTubeThumbnailView;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.model.YoutubeModel;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.ArrayList;
import java.util.List;

public class YoutubeRecyclerviewAdpter extends RecyclerView.Adapter<YoutubeRecyclerviewAdpter.VideoInfoHolder> {

    List<YoutubeModel> videos = new ArrayList<>();
    Context context;
    public YoutubeRecyclerviewAdpter(Context context, List<YoutubeModel> videos) {
        super();
        this.context = context;
        this.videos = videos;

    }
    @Override
    public int getItemCount() {
        return videos.size();
    }

    @Override
    public void onBindViewHolder(final VideoInfoHolder holder, final int position) {
        holder.titleView.setText(videos.get(position).getTitle());
        holder.contentView.setText(videos.get(position).getSubTitle());
        YouTubeThumbnailLoader.OnThumbnailLoadedListener onThumbnailLoadedListener = new YouTubeThumbnailLoader.OnThumbnailLoadedListener() {
            @Override
            public void onThumbnailLoaded(YouTubeThumbnailView youTubeThumbnailView, String s) {
                youTubeThumbnailView.setVisibility(View.VISIBLE);
                holder.overlayLayout.setVisibility(View.VISIBLE);
            }

            @Override
            public void onThumbnailError(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader.ErrorReason errorReason) {
            }
        };
        // A holder being rebound first gives up the loader from its previous row, because loaders
        // hold player resources until released.
        if (holder.thumbnailLoader != null) {
            holder.thumbnailLoader.release();
            holder.thumbnailLoader = null;
        }
        holder.thumbnailView.initialize("YOUR_YOUTUBE_API_KEY", new YouTubeThumbnailView.OnInitializedListener() {
            @Override
            public void onInitializationSuccess(YouTubeThumbnailView youTubeThumbnailView, YouTubeThumbnailLoader youTubeThumbnailLoader) {
                // Initialization finishes later, and by then the holder may show another row; the
                // new loader is released and dropped so a thumbnail is never loaded into the wrong
                // row.
                if (holder.getAdapterPosition() != position) {
                    youTubeThumbnailLoader.release();
                    return;
                }
                // Releases a loader stored by an earlier initialization of this same holder that
                // finished in the meantime.
                if (holder.thumbnailLoader != null) {
                    holder.thumbnailLoader.release();
                }
                holder.thumbnailLoader = youTubeThumbnailLoader;
                // setVideo takes a video id, so getVideoUrl has to return the id rather than a
                // full link.
                youTubeThumbnailLoader.setVideo(videos.get(position).getVideoUrl());
                youTubeThumbnailLoader.setOnThumbnailLoadedListener(onThumbnailLoadedListener);
            }

            // Failures are ignored, so no thumbnail is loaded for the row.
            @Override
            public void onInitializationFailure(YouTubeThumbnailView youTubeThumbnailView, YouTubeInitializationResult youTubeInitializationResult) {

            }
        });
    }
    @Override
    public VideoInfoHolder onCreateViewHolder(ViewGroup viewGroup, int position) {
        View itemView = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.fragment_youtube_item, viewGroup, false);

        return new VideoInfoHolder(itemView);
    }


    public class VideoInfoHolder extends RecyclerView.ViewHolder implements View.OnClickListener {


        protected ImageView playButton;
        protected RelativeLayout overlayLayout;
        YouTubeThumbnailView thumbnailView;
        YouTubeThumbnailLoader thumbnailLoader;
        TextView titleView;
        TextView contentView;

        public VideoInfoHolder(View itemView) {
            super(itemView);
            playButton = (ImageView) itemView.findViewById(R.id.btnYoutube_player);
            playButton.setOnClickListener(this);

            overlayLayout = (RelativeLayout) itemView.findViewById(R.id.relativeLayout_over_youtube_thumbnail);
            thumbnailView = (YouTubeThumbnailView) itemView.findViewById(R.id.youtube_thumbnail);
            titleView = (TextView) itemView.findViewById(R.id.youtube_header);
            titleView.setTypeface(SplashscreenActivity.sTypeface);
            contentView = (TextView) itemView.findViewById(R.id.youtube_content);
            contentView.setTypeface(SplashscreenActivity.sTypeface);
        }

        @Override
        public void onClick(View view) {
            // Uses the layout position at click time, starts 100 ms into the video, autoplays and
            // opens outside lightbox mode. A context that is not an Activity makes the cast throw
            // a ClassCastException.
            Intent activityIntent = YouTubeStandalonePlayer.createVideoIntent((Activity) context, "YOUR_YOUTUBE_API_KEY", videos.get(getLayoutPosition()).getVideoUrl(), 100, true, false);
            context.startActivity(activityIntent);
        }
    }
}

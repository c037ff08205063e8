/*
 * Holds the name text, details text and timeline marker of one timeline row.
 */
package com.miritro.fpo.view.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.timeline.TimelineView;

public class TimeLineViewHolder extends RecyclerView.ViewHolder {

    TextView nameView;
    TextView detailsView;
    TimelineView timeMarker;

    public TimeLineViewHolder(View itemView, int viewType) {
        super(itemView);

        nameView = (TextView) itemView.findViewById(R.id.text_item_name);
        detailsView = (TextView) itemView.findViewById(R.id.text_item_details);

        timeMarker = (TimelineView) itemView.findViewById(R.id.time_marker);
        // The marker is set up once from the view type given at creation. RecyclerView reuses a
        // holder only for rows of the same type, so rebinding does not repeat this setup.
        timeMarker.initLine(viewType);

    }
}

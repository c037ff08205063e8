/*
 * Binds ListItem entries to timeline cards built from R.layout.card_row, each showing the item's
 * name and mobile number next to a marker. For each position, the position and the row count are
 * passed to TimelineView.getTimeLineViewType, and the view type it returns is handed to each new
 * TimeLineViewHolder. The context and typeface are both captured in onCreateViewHolder, so
 * onBindViewHolder relies on that method having run at least once.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.model.ListItem;
import com.miritro.fpo.timeline.TimelineView;

import java.util.List;

public class Custom_TimeLine_Adapter extends RecyclerView.Adapter<TimeLineViewHolder> {

    private List<ListItem> mFeedList;
    private Context mContext;
    /**
     * This field is null until the first onCreateViewHolder call, and each later call replaces it.
     */
    Typeface typeface;

    public Custom_TimeLine_Adapter(List<ListItem> feedList) {
        mFeedList = feedList;
    }

    @Override
    public int getItemCount() {
        return (mFeedList != null ? mFeedList.size() : 0);
    }

    @Override
    public int getItemViewType(int position) {
        // The view type depends on both the position and the current row count.
        return TimelineView.getTimeLineViewType(position, getItemCount());
    }

    @Override
    public void onBindViewHolder(TimeLineViewHolder holder, int position) {
        ListItem timeLineModel = mFeedList.get(position);

        // Every row gets the same marker drawable and primary colour, both resolved through
        // mContext.
        holder.timeMarker.setMarker(ContextCompat.getDrawable(mContext, R.drawable.ic_marker),
                ContextCompat.getColor(mContext, R.color.colorPrimary));
        // The details line shows the item's mobile number.
        holder.detailsView.setText(timeLineModel.getMobileNumber());
        holder.nameView.setText(timeLineModel.getName());

        holder.nameView.setTypeface(typeface);
        holder.detailsView.setTypeface(typeface);
    }

    @Override
    public TimeLineViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The context is taken from the parent here because the constructor does not receive one.
        mContext = parent.getContext();

        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.card_row, parent, false);
        // The font is loaded from assets each time a holder is created. Typeface.createFromAsset
        // throws if the asset is missing.
        typeface = Typeface.createFromAsset(mContext.getAssets(), "fonts/Exo-Medium.ttf");
        // The view type from getItemViewType is passed to the holder so it can set itself up for
        // that type.
        return new TimeLineViewHolder(view, viewType);
    }
}

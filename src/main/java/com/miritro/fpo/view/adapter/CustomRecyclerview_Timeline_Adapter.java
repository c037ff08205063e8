/*
 * Binds Recycler_RowItem_Timeline items to rows made of a TimelineView marker on the left, a
 * title, a subtitle and a right-hand image. On each bind the marker is coloured from the item, and
 * its start line is drawn in the primary colour with LineType.ONLYONE whatever the row's position.
 * Rows are inflated from the layout id passed in and use the shared splash-screen typeface for
 * their text. Taps anywhere on a row forward the adapter position to an optional listener.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Timeline;
import com.miritro.fpo.timeline.LineType;
import com.miritro.fpo.timeline.TimelineView;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.List;

public class CustomRecyclerview_Timeline_Adapter extends RecyclerView.Adapter<CustomRecyclerview_Timeline_Adapter.ViewHolder> {
    private RecyclerviewItemClickListener clickListener;
    private List<Recycler_RowItem_Timeline> rowItems;
    private Context mContext;
    private int rowLayout;

    public CustomRecyclerview_Timeline_Adapter(List<Recycler_RowItem_Timeline> rowItems, int rowLayout, Context context) {
        this.rowItems = rowItems;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (rowItems == null) ? 0 : rowItems.size();
    }

    @Override
    public void onBindViewHolder(CustomRecyclerview_Timeline_Adapter.ViewHolder holder, int position) {
        Recycler_RowItem_Timeline item = rowItems.get(position);
        // The item's getLeftImage value is passed to the marker as its colour.
        holder.leftImageview.setMarkerColor(item.getLeftImage());
        // The same colour and line type are used for every row, so the first and last rows look
        // the same as the middle ones.
        holder.leftImageview.setStartLine(R.color.colorPrimary, LineType.ONLYONE);

        holder.title.setText(item.getTitle());
        holder.subTitle.setText(item.getSubTitle());
        // getRightImage must name an existing drawable resource, or the lookup throws.
        holder.rightImageview.setImageDrawable(mContext.getResources().getDrawable(item.getRightImage()));
    }

    @Override
    public CustomRecyclerview_Timeline_Adapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new CustomRecyclerview_Timeline_Adapter.ViewHolder(view);
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public TimelineView leftImageview;
        public TextView title;
        public TextView subTitle;
        public ImageView rightImageview;

        public ViewHolder(View itemView) {
            super(itemView);
            leftImageview = (TimelineView) itemView.findViewById(R.id.left_thumbnail);
            title = (TextView) itemView.findViewById(R.id.recyclerview_main_menu_textview);
            subTitle = (TextView) itemView.findViewById(R.id.recyclerview_sub_menu_textview);
            rightImageview = (ImageView) itemView.findViewById(R.id.right_thumbnail);
            // The typeface comes from a static field on SplashscreenActivity and is applied once,
            // when the holder is created.
            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // A tap anywhere on the row is forwarded, because the listener is attached to
            // itemView.
            if (clickListener != null)
                clickListener.onClick(v, getAdapterPosition());
        }
    }
}

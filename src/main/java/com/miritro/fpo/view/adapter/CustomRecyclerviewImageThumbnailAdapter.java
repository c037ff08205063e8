/*
 * Binds thumbnail row items to rows whose image comes from a drawable resource id and whose two
 * text lines come from the item's title and subtitle. Rows are inflated from the layout id passed
 * to the constructor. A tap on a row reports its adapter position to the listener given to
 * setClickListener, if one is set.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.locate.model.Recycler_RowItem_Imageview;

import java.util.List;

public class CustomRecyclerviewImageThumbnailAdapter extends RecyclerView.Adapter<CustomRecyclerviewImageThumbnailAdapter.ViewHolder> {
    private RecyclerviewItemClickListener clickListener;
    private List<Recycler_RowItem_Imageview> _ListItems;
    private Context mContext;
    private int rowLayout;

    public CustomRecyclerviewImageThumbnailAdapter(List<Recycler_RowItem_Imageview> items, int rowLayout, Context context) {
        this._ListItems = items;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return (_ListItems == null) ? 0 : _ListItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecyclerviewImageThumbnailAdapter.ViewHolder holder, int position) {
        Recycler_RowItem_Imageview rowItem = _ListItems.get(position);

        // getImage is used as a drawable resource id, so it must name an existing resource.
        // setImageResource decodes it on the UI thread during the bind.
        holder.imageView.setImageResource(rowItem.getImage());
        holder.title.setText(rowItem.getTitle());
        holder.subTitle.setText(rowItem.getSubTitle());
    }

    @Override
    public CustomRecyclerviewImageThumbnailAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new CustomRecyclerviewImageThumbnailAdapter.ViewHolder(view);
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener{

        public ImageView imageView;
        public TextView title;
        public TextView subTitle;

        public ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView.findViewById(R.id.thumbnail_imageview);
            title = (TextView) itemView.findViewById(R.id.thumbnail_title_textview);
            subTitle = (TextView) itemView.findViewById(R.id.thumbnail_sub_title_textview);
            // The title and subtitle share the static typeface from SplashscreenActivity.
            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The null check lets rows be tapped before any listener is set.
            if (clickListener != null) clickListener.onClick(v, getAdapterPosition());
        }

    }
}

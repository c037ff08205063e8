/*
 * Binds Recycler_RowItem_Circle_Image items to rows with a circular left image, two text lines and
 * a right image. The left image is always the same map-marker drawable, and the right image comes
 * from the item's drawable resource id. Only the circular left image is given a click listener.
 * Its taps report the holder's adapter position to the listener set through setClickListener.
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
import com.miritro.fpo.model.Recycler_RowItem_Circle_Image;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.List;

public class CustomRecyclerviewWithCircleImageAdapter extends RecyclerView.Adapter<CustomRecyclerviewWithCircleImageAdapter.ViewHolder> {

    private RecyclerviewItemClickListener clickListener;
    private List<Recycler_RowItem_Circle_Image> rowItems;
    private Context mContext;
    private int rowLayout;

    public CustomRecyclerviewWithCircleImageAdapter(List<Recycler_RowItem_Circle_Image> list, int rowLayout, Context context) {
        this.rowItems = list;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        // A null list is reported as zero rows.
        return (rowItems == null) ? 0 : rowItems.size();
    }

    @Override
    public void onBindViewHolder(CustomRecyclerviewWithCircleImageAdapter.ViewHolder holder, int position) {
        Recycler_RowItem_Circle_Image rowItem = rowItems.get(position);

        holder.title.setText(rowItem.getTitle());
        holder.subTitle.setText(rowItem.getSubTitle());
        // getRightImage must be a valid drawable resource id, because Resources throws
        // NotFoundException for an unknown one.
        holder.rightImageview.setImageDrawable(mContext.getResources().getDrawable(rowItem.getRightImage()));
        // Every row shows the same marker drawable, whatever the item holds.
        holder.leftImageview.setImageResource(R.drawable.ic_map_marker);
    }

    @Override
    public CustomRecyclerviewWithCircleImageAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new CustomRecyclerviewWithCircleImageAdapter.ViewHolder(view);
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {

        public CircleImageView leftImageview;
        public TextView title;
        public TextView subTitle;
        public ImageView rightImageview;

        public ViewHolder(View itemView) {
            super(itemView);
            leftImageview = (CircleImageView) itemView.findViewById(R.id.left_thumbnail_list_item);
            title = (TextView) itemView.findViewById(R.id.recyclerview_main_menu_textview);
            subTitle = (TextView) itemView.findViewById(R.id.recyclerview_sub_menu_textview);
            rightImageview = (ImageView) itemView.findViewById(R.id.right_thumbnail_list_item);

            itemView.setTag(itemView);
            // Only the left image reacts to clicks
            leftImageview.setOnClickListener(onClickListener);
        }

        /**
         * Field initializers run right after super(itemView) and before the rest of the
         * constructor body, so this listener already exists when the constructor attaches it to
         * the left image.
         */
        View.OnClickListener onClickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The view passed on is the tapped left image, not the whole row.
                // getAdapterPosition comes from the enclosing ViewHolder.
                if (clickListener != null)
                    clickListener.onClick(v, getAdapterPosition());
            }
        };
    }

}

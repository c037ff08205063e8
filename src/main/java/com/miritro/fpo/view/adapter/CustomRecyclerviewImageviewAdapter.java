/*
 * Binds Recycler_RowItem_Imageview items to rows with an image, a title and a subtitle, using
 * Glide to load each row's image. Every row loads the same fixed remote image, and the item
 * supplies only the two text lines. Rows come from the layout id given to the constructor. A tap
 * on a row reports its adapter position to an optional listener.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.engine.GlideException;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.locate.model.Recycler_RowItem_Imageview;

import java.util.List;

/**
 * RecycleView adapter for integrating a List of {@link  Recycler_RowItem_Imageview} objects
 *
 */
public class CustomRecyclerviewImageviewAdapter extends RecyclerView.Adapter<CustomRecyclerviewImageviewAdapter.ViewHolder> {

    /**
     * Stays null until setClickListener is called, and clicks are ignored until then.
     */
    private RecyclerviewItemClickListener clickListener;
    private List<Recycler_RowItem_Imageview> _ListItems;
    /**
     * Glide uses this context to scope the lifecycle of its image requests.
     */
    private Context mContext;
    private int rowLayout;

    public CustomRecyclerviewImageviewAdapter(List<Recycler_RowItem_Imageview> items, int rowLayout, Context context) {
        this._ListItems = items;
        this.rowLayout = rowLayout;
        this.mContext = context;
    }

    @Override
    public int getItemCount() {
        return (_ListItems == null) ? 0 : _ListItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull CustomRecyclerviewImageviewAdapter.ViewHolder holder, int position) {
        final Recycler_RowItem_Imageview rowItem = _ListItems.get(position);

        // into(holder.imageView) replaces any earlier Glide request on that view, so a recycled
        // row does not end up showing an older load. The load is asynchronous, and the text below
        // is set before it finishes.
        Glide.with(mContext).load("https://raw.githubusercontent.com/bumptech/glide/master/static/glide_logo.png")
                .listener(new RequestListener<Drawable>() {
                    @Override
                    public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                        // Returning false leaves failure handling to Glide's default behaviour for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                        // Returning false lets Glide set the loaded drawable on the image view
                        // itself.
                        return false;
                    }
                }).into(holder.imageView);

        holder.title.setText(rowItem.getTitle());
        holder.subTitle.setText(rowItem.getSubTitle());
    }

    @Override
    public CustomRecyclerviewImageviewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(rowLayout, parent, false);
        return new CustomRecyclerviewImageviewAdapter.ViewHolder(view);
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
            imageView = (ImageView) itemView.findViewById(R.id.recycler_imageview);
            title = (TextView) itemView.findViewById(R.id.recyclerview_content_title_textview);
            subTitle = (TextView) itemView.findViewById(R.id.recyclerview_content_subTitle_textview);
            // Both text views take the static typeface from SplashscreenActivity.
            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            // The row's tag is the row view itself.
            itemView.setTag(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position comes from the holder at click time, so it follows inserts and removals
            // made after binding.
            if (clickListener != null) clickListener.onClick(v, getAdapterPosition());
        }

    }
}

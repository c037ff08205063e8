/*
 * Binds a list of photo items into a RecyclerView. For each row, Glide loads the item's link into
 * the image view with rounded corners, and the title and description go into two text views. A row
 * tap goes to the optional click listener together with the row's adapter position.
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
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.Target;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.zerobudget.model.Recycler_RowItem;
import com.miritro.fpo.views.RoundedCornersTransformation;

import java.util.List;

public class CustomPhotoViewAdapter extends RecyclerView.Adapter<CustomPhotoViewAdapter.ViewHolder> {

    /**
     * May be null; getItemCount then reports zero rows, so onBindViewHolder is never reached with
     * a null list.
     */
    private List<Recycler_RowItem> _ListItems;
    private int rowLayout;
    private Context mContext;
    private RecyclerviewItemClickListener clickListener;

    public CustomPhotoViewAdapter(List<Recycler_RowItem> mListItems, int rowLayout, Context mContext) {
        this._ListItems = mListItems;
        this.rowLayout = rowLayout;
        this.mContext = mContext;
    }

    @Override
    public int getItemCount() {
        if (_ListItems == null)
            return 0;
        else
            return _ListItems.size();

    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        Recycler_RowItem recyclerItems = _ListItems.get(i);

        // Both callbacks return false, so Glide goes on with its normal handling and places the
        // image, or the error state, into the target itself.
        Glide.with(mContext).load(recyclerItems.getLink()).listener(new RequestListener<Drawable>() {
            @Override
            public boolean onLoadFailed(@Nullable GlideException e, Object model, Target<Drawable> target, boolean isFirstResource) {
                return false;
            }

            @Override
            public boolean onResourceReady(Drawable resource, Object model, Target<Drawable> target, DataSource dataSource, boolean isFirstResource) {
                return false;
            }
        }).apply(RequestOptions.bitmapTransform(new RoundedCornersTransformation(mContext, 15, 20))).into(viewHolder.imageView);
        viewHolder.title.setText(recyclerItems.getTitle());
        viewHolder.subTitle.setText(recyclerItems.getDesc());
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // Inflated against the parent but not attached, so the row layout's XML layout params are
        // used.
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);
        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public ImageView imageView;
        public TextView title, subTitle;

        public ViewHolder(View mView) {
            super(mView);
            imageView = mView.findViewById(R.id.recycler_imageview);
            title = mView.findViewById(R.id.recyclerview_content_title_textview);
            subTitle = mView.findViewById(R.id.recyclerview_content_subTitle_textview);

            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            // Tags the row view with itself, so a click handler can read the view back from its
            // tag.
            mView.setTag(mView);

            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // getAdapterPosition can be RecyclerView.NO_POSITION (-1) if the row is being removed
            // or rebound, so the listener may receive -1.
            if (clickListener != null)
                clickListener.onClick(view, getAdapterPosition());
        }
    }

    /**
     * May be set at any time; a null listener makes clicks do nothing.
     */
    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}

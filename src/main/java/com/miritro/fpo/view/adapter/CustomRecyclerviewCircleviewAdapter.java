/*
 * Binds titled list rows whose left side is a circular badge showing the first letter of the title
 * on a coloured background. The colour array is loaded from resources when a view holder is
 * created, and each bind picks a colour by row position, so the colours repeat down the list. The
 * right image comes from a drawable resource id on each item. A row tap is passed to the optional
 * click listener with the row's adapter position.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.model.Recycler_RowItem_Circleview;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.widget.CircularContactView;

import java.util.List;
import java.util.Locale;

public class CustomRecyclerviewCircleviewAdapter extends RecyclerView.Adapter<CustomRecyclerviewCircleviewAdapter.ViewHolder> {

    private List<Recycler_RowItem_Circleview> _ListItems;
    private int rowLayout;
    private Context mContext;
    private RecyclerviewItemClickListener clickListener;
    /**
     * Filled in onCreateViewHolder; RecyclerView always creates a holder before binding one, so
     * the array is set before any bind reads it.
     */
    int[] colors;

    public CustomRecyclerviewCircleviewAdapter(List<Recycler_RowItem_Circleview> mListItems, int rowLayout, Context mContext) {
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
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        Recycler_RowItem_Circleview recyclerItems = _ListItems.get(i);

        viewHolder.title.setText(recyclerItems.getTitle());
        viewHolder.subTitle.setText(recyclerItems.getSubTitle());
        // getRightImage must return a valid drawable resource id, or resource lookup throws
        // Resources.NotFoundException.
        viewHolder.rightImageview.setImageDrawable(mContext.getResources().getDrawable(recyclerItems.getRightImage()));

        // The badge text is white so that it shows against every background colour.
        viewHolder.mContactView.getTextView().setTextColor(Color.WHITE);

        // Taken in turn from the array: with 5 colours, position 7 gets colors[2]. The array must
        // not be empty, or the modulo divides by zero.
        int backgroundColor = colors[(i % colors.length)];
        // Uses the first character of the title, uppercased in the default locale: "wheat" gives
        // "W". A null or empty title gives an empty badge, since TextUtils.isEmpty is true for
        // both.
        String buttonText = TextUtils.isEmpty(recyclerItems.getTitle()) ? "" : recyclerItems.getTitle().substring(0, 1).toUpperCase(Locale.getDefault());
        viewHolder.mContactView.setTextAndBackgroundColor(buttonText, backgroundColor);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        View mView = LayoutInflater.from(viewGroup.getContext()).inflate(rowLayout, viewGroup, false);

        // Reloaded on every holder creation; each load replaces the array with the same resource
        // contents.
        colors = mContext.getResources().getIntArray(R.array.CircleView_background_color);

        return new ViewHolder(mView);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public TextView title, subTitle;
        public ImageView rightImageview;
        public CircularContactView mContactView;
        public ViewHolder(View mView) {
            super(mView);

            mContactView = mView.findViewById(R.id.left_thumbnail);
            title = mView.findViewById(R.id.recyclerview_main_menu_textview);
            subTitle = mView.findViewById(R.id.recyclerview_sub_menu_textview);
            rightImageview = mView.findViewById(R.id.right_thumbnail);

            title.setTypeface(SplashscreenActivity.sTypeface);
            subTitle.setTypeface(SplashscreenActivity.sTypeface);

            mView.setTag(mView);

            mView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position can be RecyclerView.NO_POSITION (-1) if the row is no longer bound.
            if (clickListener != null)
                clickListener.onClick(view, getAdapterPosition());
        }
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }


}

/*
 * Fills a list of map rows, each showing a land name, a land identification, a bitmap and a
 * background drawable taken from one model item. It follows the view-holder pattern of
 * BaseAdapter. A row is inflated and its child views cached in the view's tag only when no
 * recycled view is passed in. Every call then rebinds the cached views from the item at that
 * position. Any exception is printed, and the view is returned as far as it was filled.
 */
package com.miritro.fpo.view.adapter.profile_fpo_farmer;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.ViewMapModel_FpoFarmer;

import java.util.List;

public class ViewMapAdapter_FpoFarmer extends BaseAdapter {

    Context context;
    List<ViewMapModel_FpoFarmer> models;

    public ViewMapAdapter_FpoFarmer(Context context, List<ViewMapModel_FpoFarmer> models) {
        this.context = context;
        this.models = models;
    }

    @Override
    public int getCount() {
        return models.size();
    }

    @Override
    public Object getItem(int position) {
        return models.get(position);
    }

    @Override
    public long getItemId(int position) {
        // indexOf returns the first equal element, so duplicate models share an id. For example,
        // if items 0 and 3 are equal, position 3 gets id 0.
        return models.indexOf(getItem(position));
    }

    @Override
    public View getView(int position, View mView, ViewGroup parent) {
        ViewHolder holder = null;
        try {
            LayoutInflater Inflater = (LayoutInflater) context.getSystemService(context.LAYOUT_INFLATER_SERVICE);
            if (mView == null) {
                // Inflated with no parent, so the row root gets no layout params from the list.
                mView = Inflater.inflate(R.layout.dialog_view_map_row_item, null);
                holder = new ViewHolder();

                holder.landValue = (TextView) mView.findViewById(R.id.dialog_view_map_land_value_textview);
                holder.landIdentificationValue = (TextView) mView.findViewById(R.id.dialog_view_map_land_iddentification_value_textview);
                holder.mapImage = (ImageView) mView.findViewById(R.id.dialog_view_map_imageview);

                LinearLayout bg = (LinearLayout) mView.findViewById(R.id.dialog_view_map_main_layout);
                holder.triangleLayout = (LinearLayout) mView.findViewById(R.id.triangle_shape_layout);
                // This background is only a starting value; binding below replaces it with the
                // item's drawable on every call.
                holder.triangleLayout.setBackgroundResource(R.drawable.triangle_shape_transparent);
                holder.tickImage = (ImageView) mView.findViewById(R.id.tick_imageview);
                holder.tickImage.setImageResource(R.drawable.check_mark);
                // Storing the holder on the view lets a recycled view skip the lookups and take
                // the else branch.
                mView.setTag(holder);
            } else {
                holder = (ViewHolder) mView.getTag();
            }

            ViewMapModel_FpoFarmer temp = (ViewMapModel_FpoFarmer) getItem(position);

            holder.landValue.setText(temp.getLand());
            holder.landValue.setTypeface(SplashscreenActivity.sTypeface);

            holder.landIdentificationValue.setText(temp.getLandIdentification());
            holder.landIdentificationValue.setTypeface(SplashscreenActivity.sTypeface);

            holder.mapImage.setImageBitmap(temp.getBitmap());

            // The model supplies a drawable resource id, so the row's background state comes from
            // the item and is reset on every rebind.
            holder.triangleLayout.setBackgroundResource(temp.getDrawable());

        } catch (Exception e) {
            e.printStackTrace();
        }

        return mView;

    }


    /**
     * Caches the row's child views; tickImage gets its image once at inflation and is not rebound.
     */
    private class ViewHolder {
        TextView landValue, landIdentificationValue;
        ImageView mapImage, tickImage;
        LinearLayout triangleLayout;
    }


}

/*
 * Shows market price records for one commodity in a plain list, one card per
 * ListItemBasedOnCommodityModel, with captioned state, district, market, variety and arrival date
 * plus minimum, maximum and modal prices. getView inflates a row only when none is offered for
 * reuse and caches its sixteen text views in a ViewHolder stored as the row's tag. On every call
 * it rebinds the eight values and the typeface. Caption text is written only once, at inflation,
 * because it is the same for every row.
 */
package com.miritro.fpo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.marketprice.model.ListItemBasedOnCommodityModel;

import java.util.List;

public class CustomListviewBasedOnCommodityAdapter extends BaseAdapter {

    Context context;
    /**
     * Backing records, read by position; their count is the row count.
     */
    List<ListItemBasedOnCommodityModel> items;

    public CustomListviewBasedOnCommodityAdapter(Context context, List<ListItemBasedOnCommodityModel> items) {
        this.context = context;
        this.items = items;
    }

    /*private view holder class*/
    private class ViewHolder {

        TextView stateHeader;
        TextView stateValue;
        TextView districtHeader;
        TextView districtValue;
        TextView marketHeader;
        TextView marketValue;
        TextView varietyHeader;
        TextView varietyValue;
        TextView arrivalDateHeader;
        TextView arrivalValue;
        TextView minPriceHeader;
        TextView minPriceValue;
        TextView maxPriceHeader;
        TextView maxPriceValue;
        TextView modalPriceHeader;
        TextView modalPriceValue;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is the first index that holds an equal item, which matches position unless an
        // equal entry appears earlier in the list.
        return items.indexOf(getItem(position));
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder = null;
            // Only a null convertView triggers inflation. Any recycled row is expected to carry
            // the holder set below; without it, the cast or the null holder throws and the catch
            // returns the row unfilled.
            if (convertView == null) {

                convertView = mInflater.inflate(R.layout.fragment_commodity_master_list_item, null);

                holder = new ViewHolder();

                holder.stateHeader = (TextView) convertView.findViewById(R.id.market_price_state_header_textview);
                // Captions are set here only, at inflation, since they are the same for every row
                // and survive recycling.
                holder.stateHeader.setText("State");
                holder.stateValue = (TextView) convertView.findViewById(R.id.market_price_state_value_textview);
                holder.districtHeader = (TextView) convertView.findViewById(R.id.market_price_district_header_textview);
                holder.districtHeader.setText("District");
                holder.districtValue = (TextView) convertView.findViewById(R.id.market_price_district_value_textview);
                holder.marketHeader = (TextView) convertView.findViewById(R.id.market_price_market_header_textview);
                holder.marketHeader.setText("Market");
                holder.marketValue = (TextView) convertView.findViewById(R.id.market_price_market_value_textview);
                holder.varietyHeader = (TextView) convertView.findViewById(R.id.market_price_variety_header_textview);
                holder.varietyHeader.setText("Variety");
                holder.varietyValue = (TextView) convertView.findViewById(R.id.market_price_variety_value_textview);
                holder.arrivalDateHeader = (TextView) convertView.findViewById(R.id.market_price_arrival_date_header_textview);
                holder.arrivalDateHeader.setText("Arrival Date");
                holder.arrivalValue = (TextView) convertView.findViewById(R.id.market_price_arrival_value_textview);
                holder.minPriceHeader = (TextView) convertView.findViewById(R.id.market_price_min_price_header_textview);
                holder.minPriceHeader.setText("Minimum Price");
                holder.minPriceValue = (TextView) convertView.findViewById(R.id.market_price_min_price_value_textview);
                holder.maxPriceHeader = (TextView) convertView.findViewById(R.id.market_price_max_price_header_textview);
                holder.maxPriceHeader.setText("Maximum Price");
                holder.maxPriceValue = (TextView) convertView.findViewById(R.id.market_price_max_price_value_textview);
                holder.modalPriceHeader = (TextView) convertView.findViewById(R.id.market_price_modal_price_header_textview);
                holder.modalPriceHeader.setText("Modal Price");
                holder.modalPriceValue = (TextView) convertView.findViewById(R.id.market_price_modal_price_value_textview);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            // Values are rebound on every call so a recycled row never keeps another record's
            // text; the getters' strings are shown unchanged.
            ListItemBasedOnCommodityModel rowItem = (ListItemBasedOnCommodityModel) getItem(position);
            holder.stateValue.setText(rowItem.getState());
            holder.districtValue.setText(rowItem.getDistrict());
            holder.marketValue.setText(rowItem.getMarket());
            holder.varietyValue.setText(rowItem.getVariety());
            holder.arrivalValue.setText(rowItem.getArrival());
            holder.minPriceValue.setText(rowItem.getMinPrice());
            holder.maxPriceValue.setText(rowItem.getMaxPrice());
            holder.modalPriceValue.setText(rowItem.getModalPrice());

            // The static typeface from SplashscreenActivity is reapplied on each bind to both
            // captions and values.
            holder.stateHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.districtHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.marketHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.varietyHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.arrivalDateHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.minPriceHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.maxPriceHeader.setTypeface(SplashscreenActivity.sTypeface);
            holder.modalPriceHeader.setTypeface(SplashscreenActivity.sTypeface);

            holder.stateValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.districtValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.marketValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.varietyValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.arrivalValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.minPriceValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.maxPriceValue.setTypeface(SplashscreenActivity.sTypeface);
            holder.modalPriceValue.setTypeface(SplashscreenActivity.sTypeface);

        } catch (Exception ex) {
            // A failure while inflating or binding is printed, and the row is returned as far as
            // it was filled.
            ex.printStackTrace();
        }
        return convertView;
    }
}

/*
 * Adapts a list of RowItem objects to single-line rows, such as spinner entries. getView reuses a
 * tagged row when it can, puts the item's title into the row's one label, and applies the shared
 * typeface and vertical centering.
 */
package com.miritro.fpo.view.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.model.RowItem;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.List;

public class CustomItemAdapter extends BaseAdapter {

    Context context;
    List<RowItem> items;

    public CustomItemAdapter(Context context, List<RowItem> items) {
        this.context = context;
        this.items = items;
    }

    /*private view holder class*/
    private class ViewHolder {
        TextView label;
    }

    public int getCount() {
        return items.size();
    }

    public Object getItem(int position) {
        return items.get(position);
    }

    public long getItemId(int position) {
        // The id is the first index whose item is equal to this one, so it matches position unless
        // an equal entry comes earlier; for example, equal items at 0 and 3 both get id 0.
        return items.indexOf(getItem(position));
    }

    public View getView(int position, View convertView, ViewGroup parent) {
        try {
            LayoutInflater mInflater = (LayoutInflater) context
                    .getSystemService(Activity.LAYOUT_INFLATER_SERVICE);
            ViewHolder holder = null;

            // A recycled row is reused only if its tag is this adapter's holder; otherwise a fresh
            // row is inflated and tagged.
            if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
                convertView = mInflater.inflate(R.layout.spinner_row_items, null);
                holder = new ViewHolder();

                holder.label = (TextView) convertView.findViewById(R.id.row_spn_tv);
                convertView.setTag(holder);
            } else
                holder = (ViewHolder) convertView.getTag();

            RowItem rowItem = (RowItem) getItem(position);
            holder.label.setText(rowItem.getTitle());
            holder.label.setTypeface(SplashscreenActivity.sTypeface);
            holder.label.setGravity(Gravity.CENTER_VERTICAL);

        } catch (Exception ex) {
            // Errors while binding are printed, and the row is returned as far as it was filled.
            ex.printStackTrace();
        }
        return convertView;
    }
}

/*
 * Backs a searchable dialog list of maps with "id" and "value" entries. The full list stays in
 * items and the shown list in filteredItems. The filter builds a new shown list from the query and
 * publishes it, and getCount, getItem and getView all read filteredItems, so positions refer to
 * the filtered list.
 */
package com.miritro.fpo.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Filter;
import android.widget.Filterable;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.ArrayList;
import java.util.HashMap;

public class SearchDialogAdapter extends SimpleAdapter implements Filterable {


    ArrayList<HashMap<String, String>> items;

    public SearchDialogAdapter(Context context,
                               ArrayList<HashMap<String, String>> data, int resource, String[] from,
                               int[] to) {
        super(context, data, resource, from, to);
        this.items = data;
        // Both fields start as the same list, so until a filter runs every item is shown.
        this.filteredItems = data;
        LayoutInflater.from(context);
    }

    public int getCount() {
        return filteredItems.size();
    }

    public Filter getFilter() {
        Filter filter = new Filter() {
            @Override
            protected FilterResults performFiltering(final CharSequence charSequence) {

                String charString = charSequence.toString();

                ArrayList<HashMap<String, String>> filteredList ;

                // An empty query restores the full list itself rather than a copy.
                if (charString.isEmpty()) {

                    filteredList = items;
                } else {

                    filteredList = new ArrayList<>();

                    for (int i = 0; i < items.size();i++) {

                        // Matches case-insensitively by substring, so the query RI keeps Rice.
                        // Every item needs a value entry, because it is lowercased with no null
                        // check. Matches are copied with only their id and value keys.
                        if (items.get(i).get("value").toLowerCase().contains(charString.toLowerCase())){
                            HashMap<String, String> key = new HashMap<>();
                            key.put("id", items.get(i).get("id"));
                            key.put("value", items.get(i).get("value"));
                            filteredList.add(key);
                        }
                    }
                }

                FilterResults filterResults = new FilterResults();
                filterResults.values = filteredList;
                return filterResults;
            }

            @Override
            protected void publishResults(CharSequence charSequence, FilterResults filterResults) {
                filteredItems = (ArrayList<HashMap<String, String>>) filterResults.values;
                notifyDataSetChanged();
            }
        };
        return filter;
    }

    public Object getItem(int position) {
        return filteredItems.get(position);
    }

    ArrayList<HashMap<String, String>> filteredItems;
    @SuppressLint("ResourceAsColor")
    public View getView(int position, View convertView, ViewGroup parent) {

        // The base class binds the row from its own full data list by position, so text1 is then
        // overwritten with the filtered item's value to keep the row consistent with the filtered
        // list.
        View view = super.getView(position, convertView, parent);


        TextView textView = (TextView) view.findViewById(android.R.id.text1);
        textView.setText(filteredItems.get(position).get("value"));
        textView.setTextSize(14);
        textView.setTypeface(SplashscreenActivity.sTypeface);
        textView.setTextColor(parent.getContext().getResources().getColor(R.color.black));

        return view;
    }
}

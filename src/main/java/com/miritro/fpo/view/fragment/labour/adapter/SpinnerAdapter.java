/*
 * Shows SpinnerList names in a list and narrows them to names containing a typed substring. The
 * constructor copies the given items into arraylist as the full set. spinnerlist is the caller's
 * own list and holds the filtered items that getCount, getItem and getView read. filter rebuilds
 * spinnerlist from the copy and notifies the view.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.fragment.labour.pojo.SpinnerList;

import java.util.ArrayList;
import java.util.Locale;

public class SpinnerAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private ArrayList<SpinnerList> spinnerlist = null;
    /**
     * Snapshot taken in the constructor; filter refills only from here, so items added to the
     * caller's list later are lost on the next filter call.
     */
    private ArrayList<SpinnerList> arraylist;

    public SpinnerAdapter(ArrayList<SpinnerList> list, Context context) {
        this.context = context;
        this.spinnerlist = list;
        inflater = LayoutInflater.from(this.context);
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(spinnerlist);
    }

    /**
     * Matching ignores case in the default locale: "or" keeps "Sorghum" and "Corn", and an empty
     * string restores every item.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // This empties the caller's list, since spinnerlist is that same object.
        spinnerlist.clear();
        if (charText.length() == 0) {
            spinnerlist.addAll(arraylist);
        } else {
            for (SpinnerList wp : arraylist) {
                if (wp.getarrayName().toLowerCase(Locale.getDefault()).contains(charText)) {
                    spinnerlist.add(wp);
                }
            }
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return spinnerlist.size();
    }

    @Override
    public SpinnerList getItem(int position) {
        return spinnerlist.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View view, ViewGroup parent) {
        View v = view;
        ViewHolder holder;

        // A row is inflated only when no recycled view is offered; otherwise its stored holder is
        // reused.
        if (view == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.item_spinner_list, null);


            holder.nameText = v.findViewById(R.id.name);
            holder.viewLine = v.findViewById(R.id.viewline);

            // Store the holder with the view.
            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }


        holder.nameText.setText(spinnerlist.get(position).getarrayName());


        Integer listSize = spinnerlist.size() - 1;
        holder.viewLine.setVisibility(View.GONE);


        return v;
    }

    public class ViewHolder {
        TextView nameText;
        View viewLine;

    }
}

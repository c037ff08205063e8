/*
 * Lists labourer entries by name and, for labourers that are not contract-based, a photo, and
 * narrows the list by a typed name substring. As in the plain spinner adapter, the constructor
 * snapshots the given items into arraylist. filter refills the caller's own list, spinnerlist,
 * from that snapshot, and the BaseAdapter methods read spinnerlist.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.fragment.labour.pojo.SpinnerLabourItem;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.ArrayList;
import java.util.Locale;

public class SpinnerLabourAdapter extends BaseAdapter {

    Context context;
    LayoutInflater inflater;
    private ArrayList<SpinnerLabourItem> spinnerlist = null;
    private ArrayList<SpinnerLabourItem> arraylist;

    public SpinnerLabourAdapter(ArrayList<SpinnerLabourItem> list, Context context) {
        this.context = context;
        this.spinnerlist = list;
        inflater = LayoutInflater.from(this.context);
        this.arraylist = new ArrayList<>();
        this.arraylist.addAll(spinnerlist);
    }

    /**
     * Case-insensitive substring match on getName in the default locale; an empty string restores
     * the full snapshot.
     */
    public void filter(String charText) {
        charText = charText.toLowerCase(Locale.getDefault());
        // Clearing first means a filter with no matches leaves the spinner empty.
        spinnerlist.clear();
        if (charText.length() == 0) {
            spinnerlist.addAll(arraylist);
        } else {
            for (SpinnerLabourItem wp : arraylist) {
                if (wp.getName().toLowerCase(Locale.getDefault()).contains(charText)) {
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
    public SpinnerLabourItem getItem(int position) {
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

        if (view == null) {
            holder = new ViewHolder();
            v = inflater.inflate(R.layout.activity_spinner_labour_item, null);


            holder.nameText = v.findViewById(R.id.name);
            holder.viewLine = v.findViewById(R.id.viewline);
            holder.labourImage = v.findViewById(R.id.labour_image);


            // Store the holder with the view.
            v.setTag(holder);

        } else {
            holder = (ViewHolder) v.getTag();
        }


        holder.nameText.setText(spinnerlist.get(position).getName());

        // Contract-based labourers are found by comparing getType, ignoring case, with the
        // localized R.string.contract_based text; a null type throws here.
        if (spinnerlist.get(position).getType().equalsIgnoreCase(context.getString(R.string.contract_based))) {
            // Visibility is set in both branches because a recycled row may have shown the other
            // kind of labourer.
            holder.labourImage.setVisibility(View.GONE);
        } else {
            holder.labourImage.setVisibility(View.VISIBLE);
            // The photo value is treated as a local file path, and Picasso loads it into the image
            // view asynchronously.
            File file = new File(spinnerlist.get(position).getPhoto());
            Picasso.get().load(file).into(holder.labourImage);
        }

        Integer listSize = spinnerlist.size() - 1;
        // The divider is hidden in every row.
        holder.viewLine.setVisibility(View.GONE);


        return v;
    }

    /**
     * Caches the row's name, divider and photo views so that recycled rows skip the findViewById
     * lookups.
     */
    public class ViewHolder {
        TextView nameText;
        View viewLine;
        CircleImageView labourImage;
    }
}

/*
 * Lists DataModel_Item entries as rows with a name and a checkbox. Ticking a box writes straight
 * back into that item's checked field, so the caller reads the selections from the same list it
 * passed in. An optional action string decides whether the checkboxes take clicks:
 * "CHANGE_LANGUAGE" makes them unclickable, and any other non-null value makes them clickable.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.os.Build;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.model.DataModel_Item;
import com.miritro.fpo.view.activity.SplashscreenActivity;

import java.util.ArrayList;

public class CustomListviewWithCheckBoxAdapter extends ArrayAdapter<DataModel_Item> {
    private ArrayList<DataModel_Item> dataSet;
    Context context;
    /**
     * Stays null when the three-argument constructor is used; getView then leaves the checkbox's
     * clickable state as the row already had it.
     */
    String action = null;

    public CustomListviewWithCheckBoxAdapter(ArrayList<DataModel_Item> dataSet, int resource, Context context) {
        super(context, resource, dataSet);
        this.dataSet = dataSet;
        this.context = context;
    }

    public CustomListviewWithCheckBoxAdapter(ArrayList<DataModel_Item> dataSet, int resource, Context context, String action) {
        super(context, resource, dataSet);
        this.dataSet = dataSet;
        this.context = context;
        this.action = action;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public DataModel_Item getItem(int position) {
        return dataSet.get(position);
    }


    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {

        ViewHolder holder;

        if (convertView == null) {
            holder = new ViewHolder();
            convertView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item, parent, false);
            holder.nameText = convertView.findViewById(R.id.txtName);
            holder.checkBox = convertView.findViewById(R.id.checkBox);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        DataModel_Item item = getItem(position);
        holder.nameText.setText(item.getName());
        Log.e("Checking!!!!!!!!!!!!!",item.getName());
        holder.nameText.setTextColor(context.getResources().getColor(R.color.black_dark));
        holder.nameText.setTypeface(SplashscreenActivity.sTypeface);

        // The box is reset from the model on every bind, so a recycled row shows the current
        // item's state rather than the previous one's.
        holder.checkBox.setChecked(item.isChecked());

        // Button tint lists are available only from Lollipop on, so older devices keep the default
        // checkbox color.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            holder.checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(PublicVariables._FragmentThemeColor)));
        }

        // A new listener replaces the old one on each bind, so the toggle always reaches the item
        // at this row's current position. The click flips the stored flag rather than copying the
        // box's state, so it relies on the box and the flag starting out equal.
        holder.checkBox.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /*For Multiple Correct*/
                getItem(position).checked = !getItem(position).checked;
            }
        });

        if (action != null) {
            if (action.equals("CHANGE_LANGUAGE"))
                holder.checkBox.setClickable(false);
            else
                holder.checkBox.setClickable(true);
        }

        return convertView;
    }

    private static class ViewHolder {
        TextView nameText;
        CheckBox checkBox;
    }
}

/*
 * Binds a list of DataModel rows, each a name label and a checkbox, to a list view, and reuses row
 * views through a ViewHolder kept in each view's tag. A tap on the name flips the row's checkbox
 * and copies the new state back into the DataModel. Through a listener, the same tap adds or
 * removes the row's name in the static selectedStrings list of Dialog_Listview_Checkbox_Fragment,
 * which holds the selection shared with that dialog.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.model.DataModel;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.widget.Dialog_Listview_Checkbox_Fragment;

import java.util.ArrayList;

public class CustomAdapter extends ArrayAdapter<DataModel> {

    /**
     * This is the same list handed to the superclass, and getCount and getItem read it directly,
     * so the count and items follow whatever the caller's list holds.
     */
    private ArrayList<DataModel> dataSet;

    public CustomAdapter(ArrayList<DataModel> data, Context context) {
        super(context, R.layout.row_item, data);
        this.dataSet = data;
    }

    @Override
    public int getCount() {
        return dataSet.size();
    }

    @Override
    public DataModel getItem(int position) {
        return dataSet.get(position);
    }

    @NonNull
    @Override
    public View getView(final int position, View convertView, @NonNull ViewGroup parent) {

        // holder pattern
        ViewHolder holder;

        // inflate layout
        if (convertView == null) {

            final LayoutInflater mInflater = LayoutInflater.from(parent.getContext());
            convertView = mInflater.inflate(R.layout.row_item, parent, false);
            holder = new ViewHolder();
            // set views to viewholder
            holder.nameView = convertView.findViewById(R.id.txtName);
            holder.checkBox = convertView.findViewById(R.id.checkBox);

            // Storing the holder in the tag lets a recycled view skip the findViewById lookups in
            // the else branch.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // set data
        final DataModel dataModel = getItem(position);
        holder.nameView.setText(dataModel.name);
        // The listener is cleared before setChecked so that restoring this row's state on a
        // recycled view cannot fire a listener left from an earlier row and change
        // selectedStrings.
        holder.checkBox.setOnCheckedChangeListener(null);
        holder.checkBox.setChecked(dataModel.checked);
        holder.nameView.setTypeface(SplashscreenActivity.sTypeface);

        // add click event
        final ViewHolder finalHolder = holder;
        holder.nameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.e("On ---->>", "On Pressed");

                // The listener is installed before the toggle below so the flip itself is
                // recorded. Turning on appends the name, and turning off removes the first equal
                // entry through ArrayList.remove(Object).
                finalHolder.checkBox.setOnCheckedChangeListener(new CheckBox.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                        ArrayList<String> selectedStrings = Dialog_Listview_Checkbox_Fragment.selectedStrings;
                        if (isChecked) {
                            selectedStrings.add(finalHolder.nameView.getText().toString());
                        } else {
                            selectedStrings.remove(finalHolder.nameView.getText().toString());
                        }
                    }
                });

                finalHolder.checkBox.setChecked(!finalHolder.checkBox.isChecked());
                // The new state is written back so that a later bind of this position restores it.
                dataModel.checked = finalHolder.checkBox.isChecked();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        TextView nameView;
        CheckBox checkBox;
    }

}

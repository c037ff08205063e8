/*
 * Shows a checkable list of names and keeps the selection in three places: per-row flags in
 * mListFlag, and the static lists Utils.naturelist and Utils.naturelistId, which hold selected
 * names and their ids for other code to read. Tapping a row or its checkbox toggles the flag and
 * adds or removes the name and id in the shared lists. Binding in edit mode adds rows that are
 * already flagged. Binding outside edit mode empties the shared lists while no flag is set. Every
 * bind reads mListFlag, so it needs one entry per name.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.util.ArrayList;

public class WorkAdapter extends RecyclerView.Adapter<WorkAdapter.RecyclerViewHolders> {

    /**
     * Row names; these same strings are what Utils.naturelist stores.
     */
    private ArrayList<String> mLabourList;
    /**
     * Ids index-aligned with mLabourList.
     */
    private ArrayList<String> mListId;
    /**
     * Selection flag per row, index-aligned with mLabourList and changed in place, so the caller's
     * list reflects taps.
     */
    private ArrayList<Boolean> mListFlag;
    private Bitmap tempbitmap;
    private Context context;
    private int screenwidth;
    /**
     * Chooses how a bind syncs the shared lists; false unless the five-argument constructor sets
     * it.
     */
    private Boolean _IsEdit = false;

    /**
     * Leaves the id and flag lists null.
     */
    public WorkAdapter(ArrayList<String> labourList, Context context) {
        this.mLabourList = labourList;
        this.context = context;
    }

    public WorkAdapter(ArrayList<String> listId, ArrayList<String> labourList, Context context) {
        this.mListId = listId;
        this.mLabourList = labourList;
        this.context = context;
    }

    public WorkAdapter(ArrayList<String> listId, ArrayList<String> labourList, ArrayList<Boolean> listFlag, Context context) {
        this.mListId = listId;
        this.mLabourList = labourList;
        this.mListFlag = listFlag;
        this.context = context;
    }

    public WorkAdapter(ArrayList<String> listId, ArrayList<String> labourList, ArrayList<Boolean> listFlag, Boolean isEdit, Context context) {
        this.mListId = listId;
        this.mLabourList = labourList;
        this.mListFlag = listFlag;
        this._IsEdit = isEdit;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        return this.mLabourList.size();
    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        try {

            holder.nameText.setText(mLabourList.get(position));
            // The check state is always reset from mListFlag, because a recycled holder still
            // shows the previous row's check.
            holder.checkBox.setChecked(mListFlag.get(position));

            if (Utils.naturelist.contains(mLabourList.get(position))) {
                holder.checkBox.setChecked(mListFlag.get(position));
            }


            // In edit mode, flagged rows not yet in the shared lists are added as they are bound.
            // Outside edit mode, a bind empties both shared lists while no row is flagged.
            if (_IsEdit) {
                // The contains check stops a name being added twice when the row is bound again
                // after scrolling; an id is added only together with a new name.
                if (mListFlag.get(position) && !Utils.naturelist.contains(mLabourList.get(position))) {
                    Utils.naturelist.add(mLabourList.get(position));
                    Utils.naturelistId.add(mListId.get(position));
                }
            } else if (!mListFlag.contains(true)) {
                Utils.naturelist.clear();
                Utils.naturelistId.clear();
            }


            // Listeners are set again on every bind and capture that bind's position; the id list
            // is touched only when mListId has entries.
            holder.selectLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // remove by value takes out the first equal string, so with duplicate names
                    // the removed entry may be the one another row added.
                    if (mListFlag.get(position)) {
                        Utils.naturelist.remove(mLabourList.get(position));
                        mListFlag.set(position, false);
                        if (mListId.size() > 0) {
                            Utils.naturelistId.remove(mListId.get(position));
                        }
                    } else {
                        Utils.naturelist.add(mLabourList.get(position));
                        mListFlag.set(position, true);
                        if (mListId.size() > 0) {
                            Utils.naturelistId.add(mListId.get(position));
                        }
                    }

                    // The row tap must update the checkbox itself, because the box was not
                    // clicked.
                    holder.checkBox.setChecked(mListFlag.get(position));

                }
            });

            // Does the same as the row listener but without setChecked, since a CheckBox toggles
            // itself before its click listener runs.
            holder.checkBox.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (mListFlag.get(position)) {
                        Utils.naturelist.remove(mLabourList.get(position));
                        mListFlag.set(position, false);
                        if (mListId.size() > 0) {
                            Utils.naturelistId.remove(mListId.get(position));
                        }
                    } else {
                        Utils.naturelist.add(mLabourList.get(position));
                        mListFlag.set(position, true);
                        if (mListId.size() > 0) {
                            Utils.naturelistId.add(mListId.get(position));
                        }
                    }
                }
            });

            // setButtonTintList exists only from API 21, so older devices keep the default
            // checkbox colour.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                holder.checkBox.setButtonTintList(ColorStateList.valueOf(context.getResources().getColor(PublicVariables._FragmentThemeColor)));
            }


        } catch (Exception exception) {
            // An exception ends the bind early: views set before it keep their new state, and the
            // rest keep the recycled row's state.
            System.out.println("Exception res : " + exception.toString());
        }

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int position) {
        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // As in the report adapter, the null parent leaves RecyclerView to supply default layout
        // parameters for the row.
        View v = inflater.inflate(R.layout.labours_item, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(v);
        return rcv;
    }

    /**
     * Finds the row's name, checkbox and tappable layout once per created view; each bind reuses
     * them.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView nameText;
        CheckBox checkBox;
        RelativeLayout selectLayout;

        public RecyclerViewHolders(View view) {
            super(view);

            nameText = (TextView) view.findViewById(R.id.name);
            checkBox = (CheckBox) view.findViewById(R.id.chkitems);
            selectLayout = (RelativeLayout) view.findViewById(R.id.labour_select_lay);


        }
    }
}

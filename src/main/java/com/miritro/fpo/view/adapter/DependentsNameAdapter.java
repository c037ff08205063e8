/*
 * Shows one editable dependent name per list entry in a RecyclerView and writes whatever the user
 * types straight back into that entry. The constructor stores the caller's list both in mItems and
 * in the static mListValues, so both fields and the caller share one list. Any code holding that
 * list sees the typed names. Each row gets a fixed hint and the shared SplashscreenActivity
 * typeface.
 */
package com.miritro.fpo.view.adapter;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.textfield.TextInputLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.view.activity.SplashscreenActivity;
import com.miritro.fpo.view.fragment.addfarmer.userprofile.model.DependentsNameModel;

import java.util.ArrayList;

public class DependentsNameAdapter extends RecyclerView.Adapter<DependentsNameAdapter.RecyclerViewHolders> {

    private Context context;
    /**
     * This field is static, so it refers to the list passed to the most recent constructor.
     */
    public static ArrayList<DependentsNameModel> mListValues;
    private ArrayList<DependentsNameModel> mItems;

    public DependentsNameAdapter(Context context, ArrayList<DependentsNameModel> mListValues) {
        this.context = context;
        this.mListValues = mListValues;
        this.mItems = mListValues;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerViewHolders mRecyclerViewHolders, int mPosition) {

        mRecyclerViewHolders.nameInputLayout.setHint("Dependents Name");
        // setText here also fires the row's TextWatcher, so binding itself writes into the list
        // entry at the holder's adapter position.
        mRecyclerViewHolders.nameEditText.setText(mItems.get(mPosition).getEditTextValue());

        mRecyclerViewHolders.nameInputLayout.setTypeface(SplashscreenActivity.sTypeface);
        mRecyclerViewHolders.nameEditText.setTypeface(SplashscreenActivity.sTypeface);
    }

    @NonNull
    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup mViewGroup, int mViewType) {
        View layoutView = LayoutInflater.from(mViewGroup.getContext()).inflate(R.layout.fragment_dependents_name_recyclerview_item, mViewGroup, false);
        RecyclerViewHolders mViewHolders = new RecyclerViewHolders(layoutView);
        return mViewHolders;
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextInputLayout nameInputLayout;
        EditText nameEditText;

        public RecyclerViewHolders(View itemView) {
            super(itemView);

            //Initialize
            nameInputLayout = itemView.findViewById(R.id.dependents_name_TextInputLayout);
            nameEditText = itemView.findViewById(R.id.dependents_name_EditText);

            // Keep the backing list in sync with what the user types
            nameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // The watcher is attached once, when the holder is created, and looks up
                    // getAdapterPosition on each change. A recycled holder therefore updates
                    // whichever entry it is bound to at that moment, not the one it was first made
                    // for. It stores the EditText's whole text rather than only the changed range.
                    mItems.get(getAdapterPosition()).setEditTextValue(nameEditText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });

        }
    }

}

/*
 * Shows an editable list of dependent names in a RecyclerView, one text field per model item, and
 * writes every text change back into the model behind that row. The constructor puts the same list
 * into the instance field and the public static field, so other code can read the typed names from
 * that field after editing. Binding fills a row from its model. The text watcher, added once when
 * each view holder is built, then updates the item at the holder's current adapter position.
 */
package com.miritro.fpo.view.adapter.profile_fpo_farmer;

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
import com.miritro.fpo.view.fragment.profile_fpo_farmer.model.DependentsNameModel_FpoFarmer;

import java.util.ArrayList;

public class DependentsNameAdapter_FpoFarmer extends RecyclerView.Adapter<DependentsNameAdapter_FpoFarmer.RecyclerViewHolders> {
    private Context context;
    /**
     * This field is static, so it refers to the list of the most recently created adapter.
     */
    public static ArrayList<DependentsNameModel_FpoFarmer> mListValues;
    /**
     * Same list object as the static field: the row count and binding read from it, and edits
     * write into its items.
     */
    private ArrayList<DependentsNameModel_FpoFarmer> mItems;

    public DependentsNameAdapter_FpoFarmer(Context context, ArrayList<DependentsNameModel_FpoFarmer> pListValues) {
        this.context = context;
        this.mListValues = pListValues;
        this.mItems = pListValues;
    }

    @Override
    public int getItemCount() {
        return this.mItems.size();
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The parent is passed for layout params, but attachToRoot is false because RecyclerView
        // attaches the row itself.
        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.fragment_dependents_name_recyclerview_item, parent, false);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(@NonNull DependentsNameAdapter_FpoFarmer.RecyclerViewHolders holder, int position) {
        holder.nameLayout.setHint("Dependents Name");
        // Setting the text also fires the watcher added in the holder constructor, which copies
        // this text into the model at the holder's adapter position.
        holder.nameEditText.setText(mItems.get(position).getEditTextValue());

        holder.nameLayout.setTypeface(SplashscreenActivity.sTypeface);
        holder.nameEditText.setTypeface(SplashscreenActivity.sTypeface);
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        EditText nameEditText;
        TextInputLayout nameLayout;

        public RecyclerViewHolders(View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on every rebind. The watcher below is
            // registered here rather than in onBindViewHolder, so a recycled row never collects
            // extra listeners.
            nameLayout = itemView.findViewById(R.id.dependents_name_TextInputLayout);
            nameEditText = itemView.findViewById(R.id.dependents_name_EditText);

            // Keeps the model value of this row in sync with what is typed
            nameEditText.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // getAdapterPosition is read at the moment of each change, so a recycled
                    // holder writes into whichever item it is bound to now, not the one it was
                    // created for.
                    mItems.get(getAdapterPosition()).setEditTextValue(nameEditText.getText().toString());
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
        }
    }
}

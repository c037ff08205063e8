/*
 * Shows one advance-payment row per map, filling the name, date and amount views from the
 * "labour", "date" and "amount" keys. Header labels and the app typeface are applied once per
 * holder, so binding only copies those three values.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportAdvancePaymentAdapter  extends RecyclerView.Adapter<ReportAdvancePaymentAdapter.RecyclerViewHolders> {
    
    private ReportLabourAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mLabourList;
    private Context context;

    public ReportAdvancePaymentAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context) {
        this.mLabourList = mLabourList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout_ attributes of the item layout are not applied as
        // layout params.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.activity_report_advcance_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int i) {

        // Any exception here is dropped without output, so the views not yet set keep the recycled
        // row's earlier text.
        try
        {

            // HashMap.get returns null for a missing key, and TextView shows null as empty text,
            // so a missing key blanks its view without failing.
            holder.nameText.setText(mLabourList.get(i).get("labour"));
            holder.dateText.setText(mLabourList.get(i).get("date"));
            holder.advanceAmountText.setText(mLabourList.get(i).get("amount"));
        }
        catch (Exception r)
        {

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list the constructor received, so the caller's later changes show
        // up once it notifies the adapter.
        return mLabourList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView dateText,advanceAmountText,nameText,dateHeader,nameHeader,advanceAmountHeader;

        /**
         * Header texts are read from AppStrings when the holder is built, not on each bind.
         */
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            dateText = itemView.findViewById(R.id.date);
            nameText = itemView.findViewById(R.id.name_txt);
            advanceAmountText = itemView.findViewById(R.id.adcance_amt);
            dateHeader = itemView.findViewById(R.id.date_header);
            nameHeader = itemView.findViewById(R.id.name_txt_header);
            advanceAmountHeader = itemView.findViewById(R.id.adcance_amt_header);

            dateHeader.setText(AppStrings._Date);
            nameHeader.setText(AppStrings._Name);
            advanceAmountHeader.setText(AppStrings._AdvanceAmount);

            dateHeader.setTypeface(FPOApplication._TypeFace);
            nameHeader.setTypeface(FPOApplication._TypeFace);
            advanceAmountHeader.setTypeface(FPOApplication._TypeFace);

            dateText.setTypeface(FPOApplication._TypeFace);
            nameText.setTypeface(FPOApplication._TypeFace);
            advanceAmountText.setTypeface(FPOApplication._TypeFace);
        }
    }
}

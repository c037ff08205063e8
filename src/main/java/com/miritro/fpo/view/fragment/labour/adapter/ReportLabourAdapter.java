/*
 * Shows one row per labourer for a report day, from maps that ReportAdapter builds out of the
 * attendance JSON. Each row shows the name, the wages amount and, when overtime applies, the extra
 * amount. Overtime is compared as text, so only a value reading "false", in any case, hides the
 * overtime block.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportLabourAdapter extends RecyclerView.Adapter<ReportLabourAdapter.RecyclerViewHolders> {

    private ArrayList<HashMap<String, String>> mLabourList;
    private Context context;

    public ReportLabourAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context) {
        this.mLabourList = mLabourList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout_ attributes of labour_item_report are not applied as
        // layout params.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.labour_item_report, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int i) {

        try
        {
            System.out.println("mName " + mLabourList.get(i).get("wages_amt"));

            // A missing name or wages_amt gives null, which TextView shows as empty text.
            holder.labourNameText.setText(mLabourList.get(i).get("name"));
            holder.wagesAmountText.setText(mLabourList.get(i).get("wages_amt"));

            // Any value other than "false" (ignoring case) shows the block with extraamount,
            // including "true", "0" or an empty string. A missing overtime key throws here, and
            // the empty catch then leaves the block in its previous visibility.
            if(!mLabourList.get(i).get("overtime").equalsIgnoreCase("false"))
            {

                holder.overtimeLayout.setVisibility(View.VISIBLE);
                holder.overtimeText.setText(mLabourList.get(i).get("extraamount"));
            }
           else
            {
                holder.overtimeLayout.setVisibility(View.GONE);

            }
        }
        catch (Exception r)
        {

        }
    }

    @Override
    public int getItemCount() {
        // The count follows the list given by ReportAdapter, which may still be growing while that
        // adapter parses entries.
        return mLabourList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {


        TextView labourNameText,wagesAmountText,overtimeText, nameHeader, wagesAmountHeader, overtimeHeader;
        LinearLayout overtimeLayout;

        /**
         * Header labels and the typeface are applied once per holder, when it is built, not on
         * each bind.
         */
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            labourNameText = itemView.findViewById(R.id.labour_name);
            wagesAmountText = itemView.findViewById(R.id.wages_amt);
            overtimeText = itemView.findViewById(R.id.overtime);
            overtimeLayout = itemView.findViewById(R.id.overtime_lay);

            nameHeader = itemView.findViewById(R.id.name_header);
            wagesAmountHeader = itemView.findViewById(R.id.wagesAmount_header);
            overtimeHeader = itemView.findViewById(R.id.overtime_header);

            nameHeader.setText(AppStrings._Name);
            wagesAmountHeader.setText(AppStrings._WagesAmount);
            overtimeHeader.setText(AppStrings._Overtime);

            nameHeader.setTypeface(FPOApplication._TypeFace);
            wagesAmountHeader.setTypeface(FPOApplication._TypeFace);
            overtimeHeader.setTypeface(FPOApplication._TypeFace);

            labourNameText.setTypeface(FPOApplication._TypeFace);
            wagesAmountText.setTypeface(FPOApplication._TypeFace);
            overtimeText.setTypeface(FPOApplication._TypeFace);
        }
    }
}

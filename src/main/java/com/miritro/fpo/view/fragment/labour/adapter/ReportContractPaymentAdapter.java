/*
 * Shows one contract-labour payment row per map, with the date, labour, wages amount, balance and
 * payment values. A balance whose text is "0" is shown as "-". Header labels and the app typeface
 * are set once per holder, and a failure while binding is swallowed by an empty catch.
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

public class ReportContractPaymentAdapter extends RecyclerView.Adapter<ReportContractPaymentAdapter.RecyclerViewHolders> {

    private ArrayList<HashMap<String, String>> mLabourList;
    private Context context;

    public ReportContractPaymentAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context) {
        this.mLabourList = mLabourList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout_ attributes of the item layout are not applied as
        // layout params.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_contract_labour_payment_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;

    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int i) {

        try
        {
            // Missing keys here give null, which TextView shows as empty text.
            holder.dateText.setText(mLabourList.get(i).get("date"));

            holder.contractDateText.setText(mLabourList.get(i).get("labour"));
            holder.totalWagesText.setText(mLabourList.get(i).get("wages_amt"));

            // The balance is compared as text, ignoring case and without trimming. So "0" gives
            // "-", while "0.00" or " 0" are shown as they are. A missing balance_amt makes this
            // call throw, and the empty catch then skips setting paymentText, which keeps its
            // recycled text.
            if(mLabourList.get(i).get("balance_amt").equalsIgnoreCase("0"))
            {
                holder.balanceAmountText.setText("-");
            }
            else
            {
                holder.balanceAmountText.setText(mLabourList.get(i).get("balance_amt"));
            }


            holder.paymentText.setText(mLabourList.get(i).get("payment"));
        }
        catch (Exception r)
        {

        }
    }

    @Override
    public int getItemCount() {
        return mLabourList.size();
    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView balanceAmountText, dateText, contractDateText, totalWagesText, paymentText,balanceAmountHeader,paymentDateHeader,contractDateHeader,totalWagesHeader,paymentHeader;

        /**
         * Headers are labelled once here. The view over the date column gets the payment-date
         * label, and the contract_date column gets the plain date label.
         */
        public RecyclerViewHolders(View itemView) {
            super(itemView);
            balanceAmountText = itemView.findViewById(R.id.balance_amt);
            dateText = itemView.findViewById(R.id.date);
            contractDateText = itemView.findViewById(R.id.contract_date);
            totalWagesText = itemView.findViewById(R.id.total_wages_txt);
            paymentText = itemView.findViewById(R.id.payment);

            balanceAmountHeader = itemView.findViewById(R.id.balance_amt_header);
            paymentDateHeader = itemView.findViewById(R.id.date_header);
            contractDateHeader = itemView.findViewById(R.id.contract_date_header);
            totalWagesHeader = itemView.findViewById(R.id.total_wages_txt_header);
            paymentHeader = itemView.findViewById(R.id.payment_header);

            // These AppStrings values are read at holder creation, so a later change reaches only
            // holders built afterward.
            balanceAmountHeader.setText(AppStrings._BalanceAmount);
            paymentDateHeader.setText(AppStrings._PaymentDate);
            contractDateHeader.setText(AppStrings._Date);
            totalWagesHeader.setText(AppStrings._TotalWages);
            paymentHeader.setText(AppStrings._Payment);

            balanceAmountHeader.setTypeface(FPOApplication._TypeFace);
            paymentDateHeader.setTypeface(FPOApplication._TypeFace);
            contractDateHeader.setTypeface(FPOApplication._TypeFace);
            totalWagesHeader.setTypeface(FPOApplication._TypeFace);
            paymentHeader.setTypeface(FPOApplication._TypeFace);

            balanceAmountText.setTypeface(FPOApplication._TypeFace);
            dateText.setTypeface(FPOApplication._TypeFace);
            contractDateText.setTypeface(FPOApplication._TypeFace);
            totalWagesText.setTypeface(FPOApplication._TypeFace);
            paymentText.setTypeface(FPOApplication._TypeFace);
        }
    }
}

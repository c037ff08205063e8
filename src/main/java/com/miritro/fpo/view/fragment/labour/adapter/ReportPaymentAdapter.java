/*
 * Shows a labour payment report as a RecyclerView list, one row per map of string fields in the
 * list given to the constructor. onCreateViewHolder inflates the row layout. The holder
 * constructor then finds the text views, fills the column headers from AppStrings, hides the
 * paid-amount column and applies the shared application typeface. onBindViewHolder copies each
 * map's values into that row's value views. The adapter keeps the caller's list itself, not a
 * copy, so the caller's later edits show once the adapter is notified.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.graphics.Bitmap;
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

public class ReportPaymentAdapter extends RecyclerView.Adapter<ReportPaymentAdapter.RecyclerViewHolders> {

    private ArrayList<HashMap<String, String>> attendancelist = new ArrayList<HashMap<String, String>>();
    /**
     * Report rows, one map per row, keyed by field names such as "payment", "balance_amt" and
     * "date"; this is the same list object the caller passed in.
     */
    private ArrayList<HashMap<String, String>> mLabourList;
    private Bitmap tempbitmap;
    private int screenwidth;
    private ReportLabourAdapter mAdapter;
    private Context context;

    public ReportPaymentAdapter(ArrayList<HashMap<String, String>> labourList, Context context) {
        this.mLabourList = labourList;
        this.context = context;
    }

    @Override
    public int getItemCount() {
        // One row per map, so an empty list shows no rows.
        return this.mLabourList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int position) {
        // Each setText takes the map value for its key; a missing key gives null, which TextView
        // displays as empty text.
        try {

            holder.paymentText.setText(mLabourList.get(position).get("payment"));
            holder.balanceAmountText.setText(mLabourList.get(position).get("balance_amt"));
            holder.totalWagesText.setText(mLabourList.get(position).get("wages_amt"));
            holder.nameText.setText(mLabourList.get(position).get("labour"));
            holder.dateText.setText(mLabourList.get(position).get("date"));
            holder.advanceAmountText.setText(mLabourList.get(position).get("advance_amt"));
            // The "labour_balance_amt" value goes into the paid-amount view, which the holder
            // constructor hides in every row, so it is set but never visible.
            holder.paymentPaidText.setText(mLabourList.get(position).get("labour_balance_amt"));

        } catch (Exception exception) {

        }

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int position) {

        LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        // With a null parent, the row root's layout width and height attributes are not resolved
        // against the RecyclerView, which then gives the row default layout parameters.
        View v = inflater.inflate(R.layout.activity_reportpayment_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(v);
        return rcv;
    }

    /**
     * Holds one row's value views and the matching header views; header text, visibility and
     * typeface are set once per created holder, not on each bind.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {
        TextView dateText, totalWagesText, nameText, balanceAmountText, paymentText, advanceAmountText, paymentPaidText;
        TextView dateHeaderText, totalWagesHeaderText, nameHeaderText, balanceAmountHeaderText, paymentHeaderText, advanceAmountHeaderText, paymentPaidHeaderText;

        public RecyclerViewHolders(View view) {
            super(view);


            dateText = (TextView) view.findViewById(R.id.date);
            totalWagesText = (TextView) view.findViewById(R.id.total_wages_txt);
            nameText = (TextView) view.findViewById(R.id.name_txt);
            balanceAmountText = (TextView) view.findViewById(R.id.balance_amt);
            paymentText = (TextView) view.findViewById(R.id.payment);
            advanceAmountText = (TextView) view.findViewById(R.id.adcance_amt);
            paymentPaidText = (TextView) view.findViewById(R.id.payment_paid);

            dateHeaderText = (TextView) view.findViewById(R.id.date_header);
            totalWagesHeaderText = (TextView) view.findViewById(R.id.totalWages_header);
            nameHeaderText = (TextView) view.findViewById(R.id.name_Header);
            balanceAmountHeaderText = (TextView) view.findViewById(R.id.balanceAmount_header);
            paymentHeaderText = (TextView) view.findViewById(R.id.payment_header);
            advanceAmountHeaderText = (TextView) view.findViewById(R.id.adcance_amt_header);
            paymentPaidHeaderText = (TextView) view.findViewById(R.id.paymentPaid_header);

            // Hiding the paid-amount header and value leaves six visible columns per row.
            paymentPaidHeaderText.setVisibility(View.GONE);
            paymentPaidText.setVisibility(View.GONE);
            // Header labels are read from AppStrings when the holder is created, so a holder made
            // before those fields change keeps the earlier labels.
            dateHeaderText.setText(AppStrings._Date);
            totalWagesHeaderText.setText(AppStrings._TotalWages);
            nameHeaderText.setText(AppStrings._Name);
            balanceAmountHeaderText.setText(AppStrings._BalanceAmount);
            paymentHeaderText.setText(AppStrings._Payment);
            advanceAmountHeaderText.setText(AppStrings._AdvanceAmount);
            paymentPaidHeaderText.setText(AppStrings._PaymentPaid);

            // Every header and value view, including the hidden pair, gets the same
            // application-wide typeface.
            dateHeaderText.setTypeface(FPOApplication._TypeFace);
            totalWagesHeaderText.setTypeface(FPOApplication._TypeFace);
            nameHeaderText.setTypeface(FPOApplication._TypeFace);
            balanceAmountHeaderText.setTypeface(FPOApplication._TypeFace);
            paymentHeaderText.setTypeface(FPOApplication._TypeFace);
            advanceAmountHeaderText.setTypeface(FPOApplication._TypeFace);
            paymentPaidHeaderText.setTypeface(FPOApplication._TypeFace);
            dateText.setTypeface(FPOApplication._TypeFace);
            totalWagesText.setTypeface(FPOApplication._TypeFace);
            nameText.setTypeface(FPOApplication._TypeFace);
            balanceAmountText.setTypeface(FPOApplication._TypeFace);
            paymentText.setTypeface(FPOApplication._TypeFace);
            advanceAmountText.setTypeface(FPOApplication._TypeFace);
            paymentPaidText.setTypeface(FPOApplication._TypeFace);


        }
    }
}

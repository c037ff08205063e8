/*
 * Turns a list of CommonReportsDto summaries into tappable rows of reports_layout_item.
 * onCreateViewHolder inflates a row, and the ViewHolder finds its three TextViews, sets the app
 * typeface and registers itself as the row's click handler once. onBindViewHolder then fills the
 * type label, the date text and the amount for each position as rows are recycled. The list and
 * the listener are held by the adapter and read at bind or tap time, so setClickListener may be
 * called before or after the list is shown.
 */
package com.miritro.fpo.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;

import java.util.ArrayList;

/**
 * One row per diary table summary: the kind of record, its earliest date followed by "- Till
 * Date", and the summed amount (blank for daily activities and storage, which have none). A tap
 * is handed to the click listener with the row position.
 */
public class ReportsRecyclerviewAdapter extends RecyclerView.Adapter<ReportsRecyclerviewAdapter.ViewHolder> {

    /**
     * Held by reference as passed to the constructor, so changes to the caller's list show up on
     * the next bind.
     */
    private ArrayList<CommonReportsDto> commonReportDtos;
    private Context context;
    private RecyclerviewItemClickListener clickListener;

    public ReportsRecyclerviewAdapter(Context context, ArrayList<CommonReportsDto> commonReportDtos) {
        this.context = context;
        this.commonReportDtos = commonReportDtos;
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows instead of failing when the RecyclerView asks for the
        // count.
        return commonReportDtos == null ? 0 : commonReportDtos.size();
    }

    /**
     * Maps the type tag that the databases store to its display label; an unknown tag is shown as
     * it is.
     */
    private String getTypeName(String type) {
        // A null tag gives an empty label rather than the text "null".
        if (type == null) {
            return "";
        } else if (type.equalsIgnoreCase("daily_activities")) {
            return AppStrings._DairyActivities;
        } else if (type.equalsIgnoreCase("income")) {
            return AppStrings._Income;
        } else if (type.equalsIgnoreCase("expence")) {
            return AppStrings._Expenses;
        } else if (type.equalsIgnoreCase("loanreceipt")) {
            return AppStrings._LoanReceipt;
        } else if (type.equalsIgnoreCase("repayment") || type.equalsIgnoreCase("loanrepayment")) {
            return AppStrings._LoanRepayment;
        } else if (type.equalsIgnoreCase("loanissue")) {
            return AppStrings._LoanIssue;
        } else if (type.equalsIgnoreCase("loanreturn")) {
            return AppStrings._LoanReturn;
        } else if (type.equalsIgnoreCase("fixed_deposit")) {
            return AppStrings._FixedDeposit;
        } else if (type.equalsIgnoreCase("fixedwithdraw")) {
            return AppStrings._Withdraw;
        } else if (type.equalsIgnoreCase("storage")) {
            return AppStrings._Storage;
        }
        // Any other tag is shown as its raw stored text.
        return type;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommonReportsDto item = commonReportDtos.get(position);
        holder.typeView.setText(getTypeName(item.getmType()));
        // The stored date text is shown as it is, with no reformatting, followed by the fixed
        // suffix.
        holder.dateView.setText(item.getmDate() + " - Till Date");
        // Decided on the raw tag rather than the label, using the same case-insensitive tags as
        // getTypeName.
        if ("daily_activities".equalsIgnoreCase(item.getmType()) || "storage".equalsIgnoreCase(item.getmType())) {
            // The blank has to be set explicitly because a recycled holder may still show the
            // amount of the row it held before.
            holder.amountView.setText("");
        } else {
            // The amount is printed by String.valueOf, with no rounding or grouping, after the
            // rupee sign and a space.
            holder.amountView.setText("\u20B9 " + String.valueOf(item.getmAmount()));
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView adds the row itself; parent is passed so the
        // row's layout params are resolved against the list.
        View listItem = LayoutInflater.from(parent.getContext()).inflate(R.layout.reports_layout_item, parent, false);
        return new ViewHolder(listItem);
    }

    public class ViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        TextView typeView;
        TextView dateView;
        TextView amountView;

        public ViewHolder(View itemView) {
            super(itemView);
            typeView = (TextView) itemView.findViewById(R.id.reports_type);
            dateView = (TextView) itemView.findViewById(R.id.reports_date);
            amountView = (TextView) itemView.findViewById(R.id.reports_amount);
            typeView.setTypeface(FPOApplication._TypeFace);
            dateView.setTypeface(FPOApplication._TypeFace);
            amountView.setTypeface(FPOApplication._TypeFace);
            // The holder is its own click handler, set once here rather than on every bind.
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View view) {
            // The position is read at tap time, so it follows inserts and removals made after
            // binding; NO_POSITION means the row is being removed or the list is waiting for
            // layout, and the tap is dropped.
            if (clickListener != null && getAdapterPosition() != RecyclerView.NO_POSITION) {
                clickListener.onClick(view, getAdapterPosition());
            }
        }
    }

    public void setClickListener(RecyclerviewItemClickListener itemClickListener) {
        this.clickListener = itemClickListener;
    }
}

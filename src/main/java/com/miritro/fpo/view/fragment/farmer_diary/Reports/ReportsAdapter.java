/*
 * Binds a list of ReportsDto rows into a RecyclerView, one reports_list_item row each, showing the
 * row's date, name and amount. onCreateViewHolder inflates a row and ViewHolder finds its three
 * text views once. onBindViewHolder then fills them by position. Whether the amount is shown
 * depends on the static ReportListFragment.getClickedType, read at every bind, so that value must
 * be set before the list is drawn.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.ReportsDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.CommonDto;

import java.util.ArrayList;

public class ReportsAdapter extends RecyclerView.Adapter<ReportsAdapter.ViewHolder> {

    private ArrayList<ReportsDto> reportsDtos;
    private ArrayList<CommonDto> commonDtos;
    private Context context;

    public ReportsAdapter(Context context ,ArrayList<ReportsDto> reportsDto) {
        this.context = context;
        this.reportsDtos = reportsDto;
    }
    @Override
    public int getItemCount() {
        // The row count is the size of the list passed to the constructor, which is kept by
        // reference rather than copied.
        return reportsDtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {

        holder.dateView.setText(reportsDtos.get(position).getmDate());
        holder.sourceOfIncomeView.setText(reportsDtos.get(position).getmName());

        // Daily activities and storage reports carry no amount
        if(ReportListFragment.getClickedType.equalsIgnoreCase("daily_activities") ||
                ReportListFragment.getClickedType.equalsIgnoreCase("storage")){
            holder.amountView.setText("");
        }
        else{
            // Any other type shows the rupee sign, a space, then the amount's String.valueOf text.
            holder.amountView.setText("\u20B9 "+String.valueOf(reportsDtos.get(position).getmAmount()));
        }

    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.reports_list_item, parent, false);
        ViewHolder viewHolder = new ViewHolder(listItem);
        return viewHolder;
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;
        TextView sourceOfIncomeView;
        TextView amountView;


        public ViewHolder(View itemView) {

            super(itemView);
            // The ids come from reports_list_item, so these lookups succeed only for views
            // inflated from that layout.
            dateView = (TextView) itemView.findViewById(R.id.mGetDate);
            sourceOfIncomeView = (TextView) itemView.findViewById(R.id.mGetSourceOfIncome);
            amountView = (TextView) itemView.findViewById(R.id.mGetAmount);


        }


    }
}

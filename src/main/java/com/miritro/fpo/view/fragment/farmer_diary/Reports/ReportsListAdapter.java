/*
 * Shows CommonReportsDto rows in a RecyclerView as a cumulative "till date" line and an amount,
 * one reports_layout_item row each. MyViewHolder looks up the two text views once per inflated
 * row. onBindViewHolder fills them from the list entry at the bound position.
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
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;

import java.util.ArrayList;

public class ReportsListAdapter extends RecyclerView.Adapter<ReportsListAdapter.MyViewHolder> {


    private ArrayList<CommonReportsDto> commonReportDtos;
    private Context context;


    public ReportsListAdapter(Context context, ArrayList<CommonReportsDto> commonReportDto) {
        this.context = context;
        this.commonReportDtos = commonReportDto;

    }

    @Override
    public int getItemCount() {
        // The count comes from the list given to the constructor, held by reference.
        return commonReportDtos.size();
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        // Text is set only when the row's type is non-null; for a null type the holder's views are
        // not touched, so they keep whatever they last showed.
        if(null != commonReportDtos.get(position).getmType()){
            // The suffix is appended straight after the date, so a date text D shows as "D- Till
            // Date".
            holder.dateView.setText(commonReportDtos.get(position).getmDate() + "- Till Date");

            // The amount shows as the rupee sign, a space, then String.valueOf of the amount.
            holder.amountView.setText("\u20B9 "+String.valueOf(commonReportDtos.get(position).getmAmount()));
        }



    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View listItem = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.reports_layout_item, parent, false);

        MyViewHolder viewHolder = new MyViewHolder(listItem);
        return viewHolder;
    }


    class MyViewHolder extends RecyclerView.ViewHolder {
        TextView dateView;

        TextView amountView;

        public MyViewHolder(View itemView) {
            super(itemView);
            // Both ids belong to reports_layout_item, which onCreateViewHolder inflates.
            dateView = itemView.findViewById(R.id.reports_date);
            amountView = itemView.findViewById(R.id.reports_amount);
        }
    }
}

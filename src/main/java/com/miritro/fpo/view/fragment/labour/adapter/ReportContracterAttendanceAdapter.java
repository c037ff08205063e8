/*
 * Shows one contractor attendance row per map, with the date, nature of work, wage and labour
 * totals, and the men and women counts. An empty nature of work or count is shown as "-". The
 * field-name block appears only when the static Utils.isSelected mode is "crop", ignoring case.
 * Unlike ReportAdapter, the totals stay visible in every mode and the row has no nested per-labour
 * list.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

public class ReportContracterAttendanceAdapter  extends RecyclerView.Adapter<ReportContracterAttendanceAdapter.RecyclerViewHolders> {

    private ArrayList<HashMap<String, String>> mLabourList;
    private Context context;


    public ReportContracterAttendanceAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context) {
        this.mLabourList = mLabourList;
        this.context = context;

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the root layout_ attributes of the item layout are not applied as
        // layout params.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.fragment_contract_labour_attendance_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int i) {
        try
        {
            holder.dateText.setText(mLabourList.get(i).get("date"));

            // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both
            // show "-".
            if (!TextUtils.isEmpty(mLabourList.get(i).get("nature_work"))) {

                holder.natureOfWorkText.setText(mLabourList.get(i).get("nature_work"));
            } else {
                holder.natureOfWorkText.setText("-");

            }

            // The totals are shown as given. A missing key passes null, which TextView shows as
            // empty text.
            holder.totalWagesText.setText(mLabourList.get(i).get("total_amt"));
            holder.totalLabourCountText.setText(mLabourList.get(i).get("total_labour_count"));

            if (!TextUtils.isEmpty(mLabourList.get(i).get("no_of_men"))) {

                holder.noOfMenText.setText(mLabourList.get(i).get("no_of_men"));
            } else {
                holder.noOfMenText.setText("-");

            }
            if (!TextUtils.isEmpty(mLabourList.get(i).get("no_of_women"))) {

                holder.noOfWomenText.setText(mLabourList.get(i).get("no_of_women"));
            } else {
                holder.noOfWomenText.setText("-");

            }

            // The mode is checked after every text value is set. A null mode would throw here, and
            // the catch would leave fieldNameLayout in the visibility it had last.
            if (Utils.isSelected.equalsIgnoreCase("crop")) {

                holder.fieldNameLayout.setVisibility(View.VISIBLE);
                holder.fieldNameText.setText(mLabourList.get(i).get("field_name"));

            } else {
                holder.fieldNameLayout.setVisibility(View.GONE);

            }
        }
        catch (Exception r)
        {
            // The exception is printed and binding stops, leaving earlier views as already set for
            // this row.
            System.out.println("Exception red "+ r.toString());
        }

    }
    @Override
    public int getItemCount() {
        return mLabourList.size();

    }

    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        TextView natureOfWorkText, dateText, totalWagesText, totalLabourCountText, noOfWomenText, noOfMenText,fieldNameText, dateHeader, totalLabourHeader, totalWagesHeader, natureOfWorkHeader, noOfMenHeader,noOfWomenHeader;
        LinearLayout fieldNameLayout;
        /**
         * Only the header views get the app typeface here. The value texts and the field name keep
         * the typeface from the layout.
         */
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            natureOfWorkText = itemView.findViewById(R.id.natureof_work);
            dateText = itemView.findViewById(R.id.date);
            totalWagesText = itemView.findViewById(R.id.total_wages_txt);
            noOfWomenText = itemView.findViewById(R.id.no_of_women);
            noOfMenText = itemView.findViewById(R.id.no_of_men);
            totalLabourCountText = itemView.findViewById(R.id.total_labour_count);

            fieldNameLayout = itemView.findViewById(R.id.contract_field_name_lay);
            fieldNameText = itemView.findViewById(R.id.contract_field_name_value);

            dateHeader = itemView.findViewById(R.id.date_header);
            totalLabourHeader = itemView.findViewById(R.id.totalLabour_header);
            totalWagesHeader = itemView.findViewById(R.id.totalWages_header);
            natureOfWorkHeader = itemView.findViewById(R.id.natureOfWork_header);
            noOfMenHeader = itemView.findViewById(R.id.noOfMen_header);
            noOfWomenHeader = itemView.findViewById(R.id.noOfWomen_header);

            dateHeader.setText(AppStrings._Date);
            totalLabourHeader.setText(AppStrings._TotalLabour);
            totalWagesHeader.setText(AppStrings._TotalWages);
            natureOfWorkHeader.setText(AppStrings._NatureOfWork);
            noOfMenHeader.setText(AppStrings._NumberOfMen);
            noOfWomenHeader.setText(AppStrings._NumberOfWomen);

            dateHeader.setTypeface(FPOApplication._TypeFace);
            totalLabourHeader.setTypeface(FPOApplication._TypeFace);
            totalWagesHeader.setTypeface(FPOApplication._TypeFace);
            natureOfWorkHeader.setTypeface(FPOApplication._TypeFace);
            noOfMenHeader.setTypeface(FPOApplication._TypeFace);
            noOfWomenHeader.setTypeface(FPOApplication._TypeFace);
        }
    }
}

/*
 * Binds one report row per map in the supplied list. Each row shows the date, nature of work and
 * the other men and women counts. Depending on the static Utils.isSelected mode, it also shows
 * either the wage and labour totals or a field name. Each row also carries an attendance JSON
 * string, which onBindViewHolder parses into maps and hands to a nested ReportLabourAdapter inside
 * the row. The holder sets header labels and the app typeface once, when it is built, so binding
 * only fills per-row values.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The constructor keeps the caller's list by reference, so entries the caller adds or removes
 * appear once the caller notifies this adapter.
 */
public class ReportAdapter extends RecyclerView.Adapter<ReportAdapter.RecyclerViewHolders> {

    /**
     * Replaced on every bind, so it only refers to the nested adapter of the most recently bound
     * row.
     */
    private ReportLabourAdapter mAdapter;
    private ArrayList<HashMap<String, String>> mLabourList;
    private Context context;
    private Bitmap tempbitmap;
    /**
     * Also replaced on every bind; each nested ReportLabourAdapter keeps its own reference to the
     * list it was given.
     */
    private ArrayList<HashMap<String,String>> attendancelist = new ArrayList<HashMap<String, String>>();
    private int screenwidth;

    public ReportAdapter(ArrayList<HashMap<String, String>> mLabourList, Context context)  {
        this.mLabourList = mLabourList;
        this.context = context;

    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup viewGroup, int i) {
        // With a null parent, the layout_ attributes on the root of report_items are not applied
        // as layout params.
        View layoutView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.report_items, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;
    }

    @Override
    public void onBindViewHolder(RecyclerViewHolders holder, final int i) {
        try
        {
            System.out.println("total_amt " + mLabourList.get(i).get("other_women"));

            // The mode is read again on every bind, so changing Utils.isSelected affects only rows
            // bound afterward. "nature" hides all three optional blocks, "crop" shows only the
            // field name, and any other value shows the two totals instead. A null mode would
            // throw here, and the catch at the end would skip the rest of this row.
            if (Utils.isSelected.equalsIgnoreCase("nature")) {

                holder.totalWagesLayout.setVisibility(View.GONE);
                holder.totalLabourLayout.setVisibility(View.GONE);
                holder.fieldNameLayout.setVisibility(View.GONE);
            } else  if (Utils.isSelected.equalsIgnoreCase("crop")) {

                holder.totalWagesLayout.setVisibility(View.GONE);
                holder.totalLabourLayout.setVisibility(View.GONE);
                holder.fieldNameLayout.setVisibility(View.VISIBLE);
                holder.fieldNameText.setText(mLabourList.get(i).get("field_name"));

            }
            else {
                holder.totalWagesLayout.setVisibility(View.VISIBLE);
                holder.totalLabourLayout.setVisibility(View.VISIBLE);
                holder.fieldNameLayout.setVisibility(View.GONE);


            }
            // TextUtils.isEmpty treats a missing key (null) and an empty string alike, so both
            // show "-".
            if (!TextUtils.isEmpty(mLabourList.get(i).get("nature_work"))) {

                holder.natureOfWorkText.setText(mLabourList.get(i).get("nature_work"));
            } else {
                holder.natureOfWorkText.setText("-");

            }

            // The totals are filled even in modes that hide their layouts. A missing key passes
            // null, which TextView shows as empty text.
            holder.totalWagesText.setText(mLabourList.get(i).get("total_amt"));
            holder.totalLabourCountText.setText(mLabourList.get(i).get("total_labour_count"));

            if (!TextUtils.isEmpty(mLabourList.get(i).get("other_men"))) {

                holder.otherMenText.setText(mLabourList.get(i).get("other_men"));
            } else {
                holder.otherMenText.setText("-");

            }
            if (!TextUtils.isEmpty(mLabourList.get(i).get("other_women"))) {

                holder.otherWomenText.setText(mLabourList.get(i).get("other_women"));
            } else {
                holder.otherWomenText.setText("-");

            }
            holder.dateText.setText(mLabourList.get(i).get("date"));


                // toggles the labour list of this row and flips the arrow icon
                holder.labourLayout.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        if (holder.labourRecyclerView.getVisibility() == View.VISIBLE) {

                            holder.labourRecyclerView.setVisibility(View.GONE);
                            holder.labourDropIcon.setImageResource(R.drawable.dropdown_traingle_layshape);
                        } else {
                            holder.labourRecyclerView.setVisibility(View.VISIBLE);
                            holder.labourDropIcon.setImageResource(R.drawable.up_traingle);
                        }
                    }
                });

                // The key is read as "attedance". A missing value, or text that is not a JSON
                // array, is caught below and leaves the empty array, so the nested list shows
                // nothing.
                String attendanceJson = mLabourList.get(i).get("attedance");
                JSONArray respDetailsJSONArray = new JSONArray();

                try {
                    respDetailsJSONArray = new JSONArray(attendanceJson);

                } catch (Exception e) {
                    e.printStackTrace();
                }

                // each row gets its own list so rows do not share attendance data
                attendancelist = new ArrayList<HashMap<String, String>>();
                mAdapter = new ReportLabourAdapter(attendancelist, context);
                holder.labourRecyclerView.setAdapter(mAdapter);

                // Each attendance object needs all eight keys, because getString throws
                // JSONException on a missing one. That exception reaches the outer catch, so the
                // nested list keeps only the entries added before it. For example, with three
                // objects where the second lacks "overtime", only the first is shown.
                for(int j = 0; j < respDetailsJSONArray.length();j++)
                {
                    HashMap<String , String> map = new HashMap<String, String>();
                    JSONObject j1 = respDetailsJSONArray.getJSONObject(j);
                    // ReportLabourAdapter later reads name, wages_amt, overtime and extraamount
                    // from these maps. It compares overtime with "false" to decide whether
                    // extraamount is shown.
                    map.put("name",j1.getString("name").toString());
                    map.put("isPresent",j1.getString("isPresent").toString());
                    map.put("gender",j1.getString("gender").toString());
                    map.put("time",j1.getString("time").toString());
                    map.put("date",j1.getString("date").toString());
                    map.put("overtime",j1.getString("overtime").toString());
                    map.put("wages_amt",j1.getString("wages_amt").toString());
                    map.put("extraamount",j1.getString("extraamount").toString());

                    attendancelist.add(map);

                    // After each added entry, a new adapter over the same list is set, so once the
                    // loop ends the nested view covers every parsed entry.
                    mAdapter = new ReportLabourAdapter(attendancelist, context);
                    holder.labourRecyclerView.setAdapter(mAdapter);
                }



 }catch (Exception r)
{
    // A failure anywhere above ends binding for this row. Views set before it keep their new
    // values, and the rest keep what the recycled holder showed last.
    System.out.println("Exception res : "+ r.toString());
}

    }

    @Override
    public int getItemCount() {
        return mLabourList.size();

    }


    /**
     * As an inner class, it reads the enclosing adapter's context when it builds the nested list's
     * layout manager.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder  {
        RecyclerView labourRecyclerView;
        TextView natureOfWorkText, dateText, totalWagesText,otherWomenText,otherMenText,totalLabourCountText,fieldNameText,dateHeader,totalLabourHeader,totalWagesHeader,natureOfWorkHeader,othersMenHeader,othersWomenHeader,labourTitle;
        RelativeLayout labourLayout;
        LinearLayout totalLabourLayout,totalWagesLayout, fieldNameLayout;
        ImageView labourDropIcon;

        private LinearLayoutManager mListLayout;
        @SuppressLint("WrongConstant")
        public RecyclerViewHolders(View itemView) {
            super(itemView);

            labourRecyclerView = itemView.findViewById(R.id.reportrv);
            natureOfWorkText = itemView.findViewById(R.id.natureof_work);
            dateText = itemView.findViewById(R.id.date);
            totalWagesText = itemView.findViewById(R.id.total_wages_txt);
            otherWomenText = itemView.findViewById(R.id.other_women_txt);
            otherMenText = itemView.findViewById(R.id.other_men);
            totalLabourCountText = itemView.findViewById(R.id.total_labour_count);
            labourRecyclerView = itemView.findViewById(R.id.reportrv);
            labourLayout = itemView.findViewById(R.id.labour_lay);
            totalLabourLayout = itemView.findViewById(R.id.total_labour_lay);
            totalWagesLayout = itemView.findViewById(R.id.total_wages_lay);
            labourDropIcon = itemView.findViewById(R.id.labour_drop);
            fieldNameLayout = itemView.findViewById(R.id.field_name_lay);
            fieldNameText = itemView.findViewById(R.id.field_name_value);
            dateHeader = itemView.findViewById(R.id.date_header);
            totalLabourHeader = itemView.findViewById(R.id.totalLabour_header);
            totalWagesHeader = itemView.findViewById(R.id.totalWages_header);
            natureOfWorkHeader = itemView.findViewById(R.id.natureOfWork_header);
            othersMenHeader = itemView.findViewById(R.id.othersMen_header);
            othersWomenHeader = itemView.findViewById(R.id.othersWomen_header);
            labourTitle = itemView.findViewById(R.id.labour);

            // These labels are read from AppStrings only when a holder is created, so a later
            // change to them reaches only holders created after it.
            dateHeader.setText(AppStrings._Date);
            totalLabourHeader.setText(AppStrings._TotalLabour);
            totalWagesHeader.setText(AppStrings._TotalWages);
            natureOfWorkHeader.setText(AppStrings._NatureOfWork);
            othersMenHeader.setText(AppStrings._OthersMen);
            othersWomenHeader.setText(AppStrings._OthersWomen);
            labourTitle.setText(AppStrings._Labour);

            dateHeader.setTypeface(FPOApplication._TypeFace);
            totalLabourHeader.setTypeface(FPOApplication._TypeFace);
            totalWagesHeader.setTypeface(FPOApplication._TypeFace);
            natureOfWorkHeader.setTypeface(FPOApplication._TypeFace);
            othersMenHeader.setTypeface(FPOApplication._TypeFace);
            othersWomenHeader.setTypeface(FPOApplication._TypeFace);
            labourTitle.setTypeface(FPOApplication._TypeFace);
            fieldNameText.setTypeface(FPOApplication._TypeFace);

            natureOfWorkText.setTypeface(FPOApplication._TypeFace);
            dateText.setTypeface(FPOApplication._TypeFace);
            totalWagesText.setTypeface(FPOApplication._TypeFace);
            otherWomenText.setTypeface(FPOApplication._TypeFace);
            otherMenText.setTypeface(FPOApplication._TypeFace);
            totalLabourCountText.setTypeface(FPOApplication._TypeFace);

            // Each nested list needs its own LinearLayoutManager, since a layout manager serves
            // one RecyclerView. With nested scrolling off, the inner list does not scroll on its
            // own inside the outer list.
            mListLayout = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
            labourRecyclerView.setNestedScrollingEnabled(false);
            labourRecyclerView.setHasFixedSize(true);
            labourRecyclerView.setLayoutManager(mListLayout);
        }
    }
}

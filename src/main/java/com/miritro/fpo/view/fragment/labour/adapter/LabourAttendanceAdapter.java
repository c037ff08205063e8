/*
 * Shows the attendance list of AttendanceItem rows, each with an attendance checkbox and an
 * overtime checkbox. Each tick or untick changes the running totals held in the static
 * Utils.WagesAmt and Utils.mTotalLabour, then writes them into AttendanceFragment's static text
 * views. A row's iSLeave string "true" means it is marked present. Overtime can only be added to a
 * present row, and its amount is read from AttendanceFragment.mExtraAmount when the box is ticked.
 * Utils.mOvertimeSelect controls whether the overtime column is shown. Utils.isSelect makes binds
 * clear the attendance boxes and makes an untick reset the totals to zero.
 */
package com.miritro.fpo.view.fragment.labour.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.fragment.labour.AttendanceFragment;
import com.miritro.fpo.view.fragment.labour.pojo.AttendanceItem;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.net.CookieHandler;
import java.net.CookieManager;
import java.net.CookiePolicy;
import java.util.ArrayList;
import java.util.HashMap;

public class LabourAttendanceAdapter extends RecyclerView.Adapter<LabourAttendanceAdapter.RecyclerViewHolders> {

    /**
     * Static, so the list handed to the most recently built adapter is the one visible through the
     * class.
     */
    public static ArrayList<AttendanceItem> mLabourList;
    private Bitmap tempbitmap;
    /**
     * Holds the extra amount added by the most recent overtime check. It is shared by all rows of
     * this adapter; the amount each row added is kept in mOverTimeByRow for its uncheck.
     */
    private int mOverTime = 0;
    /**
     * Keyed by adapter position. A key being present is what restores the overtime tick on a
     * rebind, and its value is the exact amount to take back on untick.
     */
    private final HashMap<Integer, Integer> mOverTimeByRow = new HashMap<>();
    private Context context;
    private int screenwidth;
    public LabourAttendanceAdapter(ArrayList<AttendanceItem> mLabourList, Context context) {

        this.mLabourList = mLabourList;
        this.context = context;
    }

    @Override
    public RecyclerViewHolders onCreateViewHolder(ViewGroup parent, int viewType) {

        View layoutView = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_labour_attendance_list, null);
        RecyclerViewHolders rcv = new RecyclerViewHolders(layoutView);
        return rcv;


    }

    @Override
    public void onBindViewHolder(final RecyclerViewHolders holder, final int position) {
        try {
            holder.nameText.setText(mLabourList.get(position).getName());


            holder.labourImage.setTag(position);
            try {
                tempbitmap = Utils.getImageBitMap(mLabourList.get(position).getPhoto());
                holder.labourImage.setImageBitmap(tempbitmap);
            }catch (Exception e){
                // the photo is optional; a failed decode leaves the default image
            }

            // The overtime column follows Utils.mOvertimeSelect. Its caption is kept only on the
            // first row so that it acts as a column heading.
            if(Utils.mOvertimeSelect){
                holder.overtimeLayout.setVisibility(View.VISIBLE);
                holder.overtimeText.setVisibility(View.VISIBLE);

                if(position==0){
                    holder.overtimeText.setVisibility(View.VISIBLE);
                }else{
                    holder.overtimeText.setVisibility(View.GONE);
                }
            }else{
                holder.overtimeLayout.setVisibility(View.GONE);
                holder.overtimeText.setVisibility(View.GONE);
            }

            // The attendance caption likewise shows only on row 0, as the column heading.
            if(position==0){
                holder.attendanceText.setVisibility(View.VISIBLE);
            }else{
                holder.attendanceText.setVisibility(View.GONE);
            }
            // The old listener is removed before the restored tick is set. A recycled holder would
            // otherwise run the previous row's listener and change the wage total during binding.
            holder.overtimeCheck.setOnCheckedChangeListener(null);
            holder.overtimeCheck.setChecked(mOverTimeByRow.containsKey(position));
            holder.overtimeCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

                    if(mLabourList.get(position).getiSLeave().equalsIgnoreCase("true")) {

                        if (isChecked) {

                            // An empty extra-amount field counts as 0. Example: with 50 entered
                            // and WagesAmt at 400, the total becomes 450 and 50 is stored for this
                            // row. A later untick takes off that stored 50 even if the field has
                            // since changed.
                            mOverTime = TextUtils.isEmpty(AttendanceFragment.mExtraAmount.getText().toString()) == true ? 0 : Integer.valueOf(AttendanceFragment.mExtraAmount.getText().toString());
                            mOverTimeByRow.put(position, mOverTime);
                            Utils.WagesAmt = Utils.WagesAmt + mOverTime;
                            AttendanceFragment.mTotal_Wages_Count.setText(context.getString(R.string.ruppe_) + Utils.WagesAmt);
                            mLabourList.get(position).setiSOvertime("true");

                        }else{
                            // remove returns null when this row added nothing, so the subtraction
                            // is 0.
                            Integer added = mOverTimeByRow.remove(position);
                            Utils.WagesAmt = Utils.WagesAmt - (added == null ? 0 : added);
                            AttendanceFragment.mTotal_Wages_Count.setText(context.getString(R.string.ruppe_) + Utils.WagesAmt);
                            mLabourList.get(position).setiSOvertime("false");
                        }

                    }else{

                        // Overtime is refused for a row not marked present, so the box is turned
                        // back off and the snackbar explains why.
                        holder.overtimeCheck.setChecked(false);
                        Utils.showSnackBar(holder.attendanceText,context.getString(R.string.attendance_val));

                    }

                }
            });

            holder.attendanceCheck.setOnCheckedChangeListener(null);
            // While Utils.isSelect is set, every bind clears the attendance box before the row's
            // own state is applied.
            if (Utils.isSelect) {
                holder.attendanceCheck.setChecked(false);
            }

            // Only exact "true" or "false" (case-sensitive here, unlike the overtime check) sets
            // the box. Any other value leaves whatever state the recycled box already had.
            if (mLabourList.get(position).getiSLeave().equals("true")) {
                holder.attendanceCheck.setChecked(true);
            } else if (mLabourList.get(position).getiSLeave().equals("false")) {
                holder.attendanceCheck.setChecked(false);
            }


            holder.attendanceCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {


                    // Checking marks the row "true" and adds one day rate. A gender of "1" uses
                    // the male rates and anything else uses the female rates. Full-day
                    // or half-day rate depends on whether Utils.Fullday matches the full-day
                    // string. Example: a "male_fday_amt" of 400 with WagesAmt 0 gives 400 and a
                    // count of 1.
                    if (isChecked) {
                        // Clearing isSelect on the first tick makes later unticks take the
                        // decrement path instead of the reset-to-zero path.
                        Utils.isSelect = false;

                        mLabourList.get(position).setiSleave("true");

                        if (mLabourList.get(position).getGender().equals("1")) {

                            if (Utils.Fullday.equalsIgnoreCase(context.getString(R.string.fullday))) {
                                // Day rates are stored as strings through Utils.getData and parsed
                                // on each tick, so a rate that is not a number throws inside this
                                // listener.
                                Utils.WagesAmt = Utils.WagesAmt + Integer.valueOf(Utils.getData("male_fday_amt",context));
                            } else {
                                Utils.WagesAmt = Utils.WagesAmt + Integer.valueOf(Utils.getData("male_hday_amt",context));
                            }
                        } else {

                            if (Utils.Fullday.equalsIgnoreCase(context.getString(R.string.fullday))) {
                                Utils.WagesAmt = Utils.WagesAmt + Integer.valueOf(Utils.getData("female_fday_amt",context));
                            } else {
                                Utils.WagesAmt = Utils.WagesAmt + Integer.valueOf(Utils.getData("female_hday_amt",context));
                            }
                        }

                        // The labour count and the wage text are refreshed together after the rate
                        // is added.
                        Utils.mTotalLabour++;
                        AttendanceFragment.mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));
                        AttendanceFragment.mTotal_Wages_Count.setText(context.getString(R.string.ruppe_)+Utils.WagesAmt.toString());

                    } else {

                        // The rate is taken off only when the row was marked present, mirroring
                        // the add above. Example: with a rate of 400 and overtime of 50, a total
                        // of 450 drops to 50 here, and clearing the overtime box below brings it
                        // to 0.
                        if (mLabourList.get(position).getiSLeave().equalsIgnoreCase("true")) {
                            if (mLabourList.get(position).getGender().equals("1")) {
                                if (Utils.Fullday.equalsIgnoreCase(context.getString(R.string.fullday))) {
                                    Utils.WagesAmt = Utils.WagesAmt - Integer.valueOf(Utils.getData("male_fday_amt",context));
                                } else {
                                    Utils.WagesAmt = Utils.WagesAmt - Integer.valueOf(Utils.getData("male_hday_amt",context));

                                }
                            }else {
                                if (Utils.Fullday.equalsIgnoreCase(context.getString(R.string.fullday))) {
                                    Utils.WagesAmt = Utils.WagesAmt - Integer.valueOf(Utils.getData("female_fday_amt",context));
                                } else {
                                    Utils.WagesAmt = Utils.WagesAmt - Integer.valueOf(Utils.getData("female_hday_amt",context));

                                }
                            }

                            // The overtime box is cleared while the row is still "true". Its
                            // listener then takes the paid branch and subtracts the amount this
                            // row added if the box was checked. setChecked fires the listener only
                            // when the state actually changes.
                            holder.overtimeCheck.setChecked(false);
                            mLabourList.get(position).setiSleave("false");
                        }


                        // With isSelect set, both totals are reset to zero outright instead of
                        // reduced.
                        if(Utils.isSelect){
                            Utils.WagesAmt = 0 ;
                            Utils.mTotalLabour = 0;
                            AttendanceFragment.mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));
                            AttendanceFragment.mTotal_Wages_Count.setText(context.getString(R.string.ruppe_)+Utils.WagesAmt.toString());
                        }else {

                            // In this branch the count drops by one and the wage text shows the
                            // total already reduced above.
                            Utils.mTotalLabour--;
                            AttendanceFragment.mTotal_labour.setText(String.valueOf(Utils.mTotalLabour));




                            AttendanceFragment.mTotal_Wages_Count.setText(context.getString(R.string.ruppe_) + Utils.WagesAmt.toString());

                        }

                    }

                }
            });

        } catch (Exception e) {
            System.out.println("Exception res : " + e.toString());
        }
    }

    @Override
    public int getItemCount() {
        return this.mLabourList.size();
    }

    /**
     * Looks up the row views once per holder and sets the column captions and typefaces.
     */
    public class RecyclerViewHolders extends RecyclerView.ViewHolder {

        CircleImageView labourImage;
        TextView nameText,overtimeText,attendanceText;
        LinearLayout overtimeLayout;
        CheckBox overtimeCheck,attendanceCheck;


        public RecyclerViewHolders(View itemView) {
            super(itemView);
            this.nameText = (TextView) itemView.findViewById(R.id.name);
            this.labourImage = (CircleImageView) itemView.findViewById(R.id.labour_image);
            this.overtimeLayout = (LinearLayout) itemView.findViewById(R.id.overtime);
            this.attendanceText = (TextView) itemView.findViewById(R.id.attandance_txt);
            this.overtimeText = (TextView) itemView.findViewById(R.id.overtime_txt);
            this.overtimeCheck = (CheckBox) itemView.findViewById(R.id.overtime_check);
            this.attendanceCheck = (CheckBox) itemView.findViewById(R.id.attaendanceCheck);
            // Installs an accept-all CookieManager as the process-wide default CookieHandler, once
            // for every holder created.
            CookieHandler.setDefault(new CookieManager(null, CookiePolicy.ACCEPT_ALL));
            attendanceText.setText(AppStrings._Attendance);
            overtimeText.setText("Overtime");
            nameText.setTypeface(FPOApplication._TypeFace);
            attendanceText.setTypeface(FPOApplication._TypeFace);
            overtimeText.setTypeface(FPOApplication._TypeFace);
        }


    }


}

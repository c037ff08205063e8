/*
 * Shows a labour report that filters attendance, contract attendance, payment, advance and
 * contract payment records by a chosen day, week, month or year, and lists the matches in three
 * RecyclerViews. Two pairs of radio groups act as one report selector and one period selector. The
 * report choice is stored in Utils.isSelected and the period in mType, and each change rebuilds
 * the shown period. The period methods write a label into mDate, fill DaysList with the period's
 * dates as dd-MM-yyyy strings, then call weekvalidation or weekPaymentvalidation, which keep
 * records whose "date" is in DaysList; daily mode instead matches records against the text of
 * mDate. All records are read from the providers once in onCreateView, and the previous and after
 * buttons step the period through onClick, with after stopping at the period that holds today.
 */
package com.miritro.fpo.view.fragment.labour;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.view.ContextThemeWrapper;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.PublicVariables;
import com.miritro.fpo.database.labour_provider.LabourAdvancepaymentProvider;
import com.miritro.fpo.database.labour_provider.LabourAttendanceProvider;
import com.miritro.fpo.database.labour_provider.LabourContractAttendanceProvider;
import com.miritro.fpo.database.labour_provider.LabourContractPaymentProvider;
import com.miritro.fpo.database.labour_provider.LabourPaymentProvider;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.labour.adapter.ReportAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.ReportAdvancePaymentAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.ReportContractPaymentAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.ReportContracterAttendanceAdapter;
import com.miritro.fpo.view.fragment.labour.adapter.ReportPaymentAdapter;
import com.miritro.fpo.view.fragment.labour.utils.Utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

/**
 * Implements OnClickListener only for the previous and after buttons, which onCreateView registers
 * and onClick tells apart by view id.
 */
public class ReportFragment extends Fragment implements View.OnClickListener {

    /**
     * mReportRv holds labour attendance or labour payment rows. mAdvanceRv holds contract
     * attendance rows in attendance reports and advance payment rows in payment reports.
     * mContractRv holds contract payment rows and is shown only for payment reports.
     */
    private RecyclerView mReportRv, mAdvanceRv, mContractRv;
    /**
     * Each RecyclerView gets its own LinearLayoutManager, because one layout manager instance
     * can't be attached to two RecyclerViews.
     */
    private LinearLayoutManager mListLayout, mListLayout1, mListLayout2;
    /**
     * mRg1 and mRg2 together form the report selector, and mRgPeriod1 and mRgPeriod2 form the
     * period selector. Each listener clears the partner group, so only one button of each pair of
     * groups stays checked.
     */
    private RadioGroup mRg1, mRg2, mRgPeriod1, mRgPeriod2;
    LinearLayout mainLayout;

    private RadioButton mAttendanceRb, paymentRb, natureof_workRb, deliveredRb, dailyRb, weeklyRb, monthlyRb, yearlyRb;
    /**
     * Re-entry guards. While one group's listener clears its partner group, the partner's listener
     * sees the flag false and does not clear back. It then sets the flag true again.
     */
    private boolean isChecking = true,isCheckingPeriod=true;
    private LinearLayout mAfter, mPrevious,payment_lay,advance_lay,mContract_Lay;
    /**
     * mDate shows the label of the current period. In daily mode it holds the dd-MM-yyyy date that
     * datevalidation and datePaymentsvalidation match records against, and date() parses it to
     * step a day.
     */
    private TextView mDate,payment_details,advance_details,contractPaymentDetails,selectReport,selectPeriod;
    private Toolbar toolbar;
    /**
     * Filtered rows that are handed to the adapters. The same list objects are reused on every
     * filter call, so each filter clears them before adding rows.
     */
    private ArrayList<HashMap<String, String>> mainarraylist = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> mainAdvancearraylist = new ArrayList<HashMap<String, String>>();
    private ArrayList<HashMap<String, String>> contractPaymentlist = new ArrayList<HashMap<String, String>>();

    private ReportAdvancePaymentAdapter mReportAdvacneAdapter;
    private ReportContractPaymentAdapter mReportContractPaymentAdapter;
    private ReportPaymentAdapter mReportAdapter;
    private ReportContracterAttendanceAdapter mReportContracterAttendanceAdapter;
    private ReportAdapter mAdapter;
    /**
     * Dates of the period on screen, as dd-MM-yyyy strings. week, week1, month, month1 and
     * getDates rebuild it, and weekvalidation and weekPaymentvalidation match records against it.
     * week1 and month1 read element 0 as the start of the period they step from. Daily mode does
     * not use it.
     */
    private ArrayList<String> DaysList = new ArrayList<>();
    /**
     * mType is the period: 1 daily, 2 weekly, 3 monthly, 4 yearly. mWeekType is the Calendar
     * day-of-week constant that starts a week (1 Sunday, 2 Monday, 7 Saturday). value carries the
     * month step that onClick passes to month1.
     */
    private int mType = 1, mWeekCount = 0, value = 0, mWeekType = 1;
    /**
     * Upper limits for the after button. mCurrentDay is today's date for daily mode; mCurrentWeek
     * and mCurrentMonth are the first dates of the week and month that hold today, set by week and
     * month.
     */
    private String mCurrentDay, mCurrentWeek = "",mCurrentMonth="";
    /**
     * Raw records read once in onCreateView, each a map of field names to string values. The
     * filters select records by comparing their "date" entry with dd-MM-yyyy strings.
     */
    private ArrayList<HashMap<String, String>> array_list;
    private ArrayList<HashMap<String, String>> array_list_payments,array_list_advance,array_list_contract_payment,array_list_contract_attendance;
    private LabourAttendanceProvider myAttendancedb;
    private LabourPaymentProvider myPaymentdb;
    private LabourContractPaymentProvider myContractPaymentdb;
    private LabourAdvancepaymentProvider myAdvancePaydb;
    private LabourContractAttendanceProvider myContractAttendancedb;
/**
 * Display names for nature-of-work codes. A stored code n maps to element n, so code 0 gives
 * _Ploughing and code 14 gives _Dibbling; the 15 entries cover codes 0 to 14.
 */
String[] natureOfWorkNames={AppStrings._Ploughing,AppStrings._Mulching,AppStrings._Puddling,AppStrings._Levelling,AppStrings._Rouging,AppStrings._Bunding,AppStrings._Furrow_Ridges,
        AppStrings._Hand_Hoe_Weeding,AppStrings._Spade_Weeding,AppStrings._Irrigation_f_diary,AppStrings._Spraying,AppStrings._Harvesting,AppStrings._Dipping,AppStrings._Sowing,AppStrings._Dibbling};

    //Handles the TextView content i.e. to change the day,month and numbers of given month days count to the TextVies
    private void currentDay() {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date calendar = new Date();
        // Today is kept in mCurrentDay so that onClick can stop the after button at today in daily
        // mode.
        mCurrentDay = dateFormat.format(calendar);
        mDate.setText(mCurrentDay);
    }

    /**
     * Moves the date shown in tv by val days. It parses day as dd-MM-yyyy, adds val through
     * Calendar and writes the result back, so a val of -1 on the first of a month yields the last
     * day of the previous month.
     */
    private void date(String day, TextView tv, Integer val) {
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault());
        Date date = null;
        try {
            date = simpleDate.parse(day);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        cal1.add(Calendar.DATE, val);
        tv.setText(simpleDate.format(cal1.getTime()));
    }

    /**
     * Shows the current month. It sets tv to the month name and year, fills DaysList with each day
     * of the month, remembers the first day in mCurrentMonth, then runs the range filter for the
     * selected report.
     */
    private void month(TextView tv) {
        SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
        Date calendar = Calendar.getInstance().getTime();
        String dtString = dateFormat.format(calendar);
        String[] md = dtString.split("-");
        // Day 0 parses leniently to the last day of the previous month; adding one day gives the 1st.
        int mYear = Integer.parseInt(md[2]), mMonth = Integer.parseInt(md[1]), mDay = 0, day;
        String empty = String.valueOf(mDay) + "-" + String.valueOf(mMonth) + "-" + String.valueOf(mYear);
        // GregorianCalendar months start at 0, so passing the 1-based month picks the next month,
        // and day 0 of that is the last day of the current month. For month 2 in a non-leap year,
        // this gives February's last day, and the maximum is 28.
        day = new GregorianCalendar(mYear, mMonth, 0).getActualMaximum(GregorianCalendar.DAY_OF_MONTH);
        String Day = empty;
        String input = Day;
        SimpleDateFormat format = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {
            date = format.parse(input);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal = Calendar.getInstance();
        cal.setTime(date);
        // After this step cal is on the first day of the current month, which becomes both the
        // header month and the first entry of DaysList.
        cal.add(Calendar.DAY_OF_MONTH, 1);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy");
        String string = formatter.format(cal.getTime());
        tv.setText(string);
        // Cleared first because the loop below appends to the shared list.
        if (DaysList.size() > 0) {
            DaysList.clear();
        }
        for (int i = 0; i < day; i++) {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            DaysList.add(df.format(cal.getTime()));
            cal.add(Calendar.DAY_OF_MONTH, 1);
        }
        // onClick compares against this first day to stop the after button at the current month.
        mCurrentMonth = "" + DaysList.get(0);
        // Nature of work and crop reports use the same attendance filter as attendance. Any other
        // selection, such as "payments", goes to the payment filter.
        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
            weekvalidation();
        }else {
            weekPaymentvalidation();
        }
    }

    /**
     * The week is made to start on the type day, so Calendar.set(DAY_OF_WEEK, type) picks the
     * start of the week that holds today. From there mdays is added seven times;
     * the shown calls pass 1, which gives seven consecutive dates.
     */
    private void week(Integer mdays, TextView tv, Integer type) {
        Calendar calendar = Calendar.getInstance();
        // The first day of the week is set before DAY_OF_WEEK, so the day is resolved inside a
        // week that starts on type. For type 2 on a Sunday, the list starts on the Monday six days
        // earlier, not on the next day.
        calendar.setFirstDayOfWeek(type);
        calendar.set(Calendar.DAY_OF_WEEK, type);
        SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
        if (DaysList.size() > 0) {
            DaysList.clear();
        }
        for (int i = 0; i < 7; i++) {
            DaysList.add(df.format(calendar.getTime()));
            calendar.add(Calendar.DAY_OF_WEEK, mdays);
        }
        // The label names the weekday pair that matches type. Any type other than 1 or 2 is
        // labelled Saturday to Friday, which fits the 7 chosen for the third week setting.
        if (type == 1) {
            tv.setText("Sun " + DaysList.get(0).toString() + " - Sat " + DaysList.get(6).toString());
        } else if (type == 2) {
            tv.setText("Mon " + DaysList.get(0).toString() + " - Sun " + DaysList.get(6).toString());
        } else {
            tv.setText("Sat " + DaysList.get(0).toString() + " - Fri " + DaysList.get(6).toString());
        }
        // Only week sets this value, so stepping with week1 keeps comparing against the week that
        // holds today.
        mCurrentWeek = "" + DaysList.get(0);
        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
            weekvalidation();
        }else {
            weekPaymentvalidation();
        }
    }

    /**
     * Steps the shown month by value months, starting from DaysList's first entry. month and
     * month1 always leave that entry on the first of a month, so adding a month stays on day 1.
     * The method then refills DaysList with that month's days and reruns the range filter.
     */
    private void month1( TextView tv, Integer days, Integer value) {

        String current = String.valueOf(DaysList.get(0).toString());
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {

            date = simpleDate.parse(current);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        // With value 1 from the after button and -1 from the previous button, the first of the
        // shown month moves one month forward or back; the year changes when the month crosses its
        // end.
        cal1.add(Calendar.MONTH, value);
        SimpleDateFormat formatter = new SimpleDateFormat("MMMM yyyy");
        String afterAddingOneMonth = formatter.format(cal1.getTime());
        tv.setText(afterAddingOneMonth);
        if(DaysList.size()>0){
            DaysList.clear();
        }
        // getActualMaximum gives the day count of the new month, for example 29 for February in a
        // leap year, so the loop lists exactly that month.
        int max = cal1.getActualMaximum(Calendar.DATE);
        for (int i = 0; i < max; i++ ) {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            DaysList.add(df.format(cal1.getTime()));
            // Adding to DAY_OF_WEEK moves by whole days, like DATE, so the list holds consecutive
            // dates that run into the following month only after max entries.
            cal1.add(Calendar.DAY_OF_WEEK, 1);
        }
        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
            weekvalidation();
        }else {
            weekPaymentvalidation();
        }
    }

    /**
     * Steps the shown week by days, which onClick passes as 7 or -7, starting from the first date
     * in DaysList. It then rebuilds the seven dates and the label the same way week does. Because
     * it starts from DaysList's first entry, DaysList must hold the shown week, which is true
     * whenever mType is 2.
     */
    private void week1( Integer days, TextView tv, Integer type) {
        String current = String.valueOf(DaysList.get(0).toString());
        SimpleDateFormat simpleDate = new SimpleDateFormat("dd-MM-yyyy");
        Date date = null;
        try {

            date = simpleDate.parse(current);
        } catch (ParseException ex) {
            ex.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date);
        cal1.add(Calendar.DATE, days);
        if(DaysList.size()>0){
            DaysList.clear();
        }
        for (int i = 0; i < 7; i++) {
            SimpleDateFormat df = new SimpleDateFormat("dd-MM-yyyy");
            DaysList.add(df.format(cal1.getTime()));
            cal1.add(Calendar.DAY_OF_WEEK, 1);
        }
        if (type == 1) {
            tv.setText("Sun " + DaysList.get(0).toString() + " - Sat " + DaysList.get(6).toString());
        } else if (type == 2) {
            tv.setText("Mon " + DaysList.get(0).toString() + " - Sun " + DaysList.get(6).toString());
        } else {
            tv.setText("Sat " + DaysList.get(0).toString() + " - Fri " + DaysList.get(6).toString());
        }
        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
            weekvalidation();
        }else {
            weekPaymentvalidation();
        }
    }

    /**
     * Fills DaysList with each date from dateString1 to dateString2, both in dd-MM-yyyy form and
     * both included, and returns DaysList itself rather than a new list. For a whole year this
     * gives 365 or 366 entries.
     */
    private List<String> getDates(String dateString1, String dateString2)
    {
        if(DaysList.size()>0){
            DaysList.clear();
        }
        SimpleDateFormat sdf = new SimpleDateFormat("dd-MM-yyyy");
        Date date1 = null;
        Date date2 = null;

        try {
            date1 = sdf.parse(dateString1);
            date2 = sdf.parse(dateString2);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);

        // The !after test makes the end date inclusive. If the start comes after the end, the list
        // stays empty.
        while(!cal1.after(cal2))
        {
            DaysList.add(sdf.format(cal1.getTime()));
            cal1.add(Calendar.DATE, 1);
        }
        return DaysList;
    }

    @SuppressLint("WrongConstant")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflates through the LabourTheme wrapper so that the layout's views take that theme's
        // styles.
        View view = LayoutInflater.from(new ContextThemeWrapper(getActivity(),R.style.LabourTheme)).inflate(R.layout.fragment_labour_report, null);
        // Sets the screen title in the host activity's toolbar through its static TextView.
        HomeActivity._ToolbarTextview.setText(AppStrings._Report);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        mListLayout = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mListLayout1 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mListLayout2 = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mRg1 = view.findViewById(R.id.radiogroup);
        mRg2 = view.findViewById(R.id.radiogroup1);
        mAfter = view.findViewById(R.id.after);
        mPrevious = view.findViewById(R.id.previous);
        mReportRv = view.findViewById(R.id.reportrv);
        mReportRv.setNestedScrollingEnabled(false);
        mReportRv.setHasFixedSize(true);
        mReportRv.setLayoutManager(mListLayout);

        mAdvanceRv = view.findViewById(R.id.advancerv);
        mAdvanceRv.setNestedScrollingEnabled(false);
        mAdvanceRv.setHasFixedSize(true);
        mAdvanceRv.setLayoutManager(mListLayout1);

        mContractRv=view.findViewById(R.id.contractrv);
        mContractRv.setNestedScrollingEnabled(false);
        mContractRv.setHasFixedSize(true);
        mContractRv.setLayoutManager(mListLayout2);

        mRgPeriod1 = view.findViewById(R.id.radiogroup_period);
        mRgPeriod2 = view.findViewById(R.id.radiogroup_period1);
        mAttendanceRb = view.findViewById(R.id.attendance);
        paymentRb = view.findViewById(R.id.payment);
        natureof_workRb = view.findViewById(R.id.natureof_work);
        deliveredRb = view.findViewById(R.id.delivered);
        dailyRb = view.findViewById(R.id.daily);
        weeklyRb = view.findViewById(R.id.weekly);
        monthlyRb = view.findViewById(R.id.monthly);
        yearlyRb = view.findViewById(R.id.yearly);
        payment_lay=view.findViewById(R.id.payment_lay);
        payment_details=view.findViewById(R.id.payment_details);
        advance_lay=view.findViewById(R.id.advance_lay);
        advance_details=view.findViewById(R.id.advance_details);
        mContract_Lay=view.findViewById(R.id.contract_lay);
        mDate = view.findViewById(R.id.date);
        contractPaymentDetails=view.findViewById(R.id.contractPaymentDetails);
        selectReport = (TextView) view.findViewById(R.id.selectReport);
        selectPeriod = (TextView) view.findViewById(R.id.selectPeriod);
        selectReport.setText(AppStrings._SelectReport);
        selectPeriod.setText(AppStrings._SelectPeriod);
        selectReport.setTypeface(FPOApplication._TypeFace);
        selectPeriod.setTypeface(FPOApplication._TypeFace);
        // currentDay needs mDate, which is found above. It writes today there as the starting
        // daily period.
        currentDay();
        mAttendanceRb.setText(AppStrings._Attendance);
        paymentRb.setText(AppStrings._Payment);
        natureof_workRb.setText(AppStrings._NatureOfWork);
        deliveredRb.setText(AppStrings._Crop);
        dailyRb.setText(AppStrings._Daily);
        weeklyRb.setText(AppStrings._Weekly);
        monthlyRb.setText(AppStrings._Monthly);
        yearlyRb.setText(AppStrings._Yearly);
        contractPaymentDetails.setText("Contract Payment Details");
        mAttendanceRb.setTypeface(FPOApplication._TypeFace);
        paymentRb.setTypeface(FPOApplication._TypeFace);
        natureof_workRb.setTypeface(FPOApplication._TypeFace);
        deliveredRb.setTypeface(FPOApplication._TypeFace);
        dailyRb.setTypeface(FPOApplication._TypeFace);
        weeklyRb.setTypeface(FPOApplication._TypeFace);
        monthlyRb.setTypeface(FPOApplication._TypeFace);
        yearlyRb.setTypeface(FPOApplication._TypeFace);
        contractPaymentDetails.setTypeface(FPOApplication._TypeFace);
        mAttendanceRb.setTypeface(FPOApplication._TypeFace);
        paymentRb.setTypeface(FPOApplication._TypeFace);
        natureof_workRb.setTypeface(FPOApplication._TypeFace);
        deliveredRb.setTypeface(FPOApplication._TypeFace);
        dailyRb.setTypeface(FPOApplication._TypeFace);
        weeklyRb.setTypeface(FPOApplication._TypeFace);
        monthlyRb.setTypeface(FPOApplication._TypeFace);
        yearlyRb.setTypeface(FPOApplication._TypeFace);

        mainLayout = (LinearLayout) view.findViewById(R.id.labour_report_main_layout);
        mainLayout.setBackgroundResource(PublicVariables._FragmentThemeColor);


        // Report choices for attendance and payment. A new choice is applied by calling the
        // builder for the current mType. In weekly, monthly or yearly mode this returns to the
        // period that holds today, not the one being browsed.
        mRg1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // clearCheck on mRg2 fires mRg2's listener with -1. isChecking is false during
                // that call, so mRg2 does not clear mRg1 back, and none of its branches match.
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    mRg2.clearCheck();
                }
                if (checkedId == R.id.attendance) {
                    Utils.isSelected = "attendance";
                    // Daily mode resets mDate to today before filtering, so a changed report type
                    // always opens on today's records.
                    if (mType == 1) {
                        currentDay();
                        datevalidation();
                    } else if (mType == 2) {
                        week(1, mDate, mWeekType);
                    } else if (mType == 3) {
                        month(mDate);
                    } else if (mType == 4) {
                        yearly(mDate, 0);
                    }
                }else if (checkedId == R.id.payment) {
                    Utils.isSelected = "payments";
                    if (mType == 1) {
                        currentDay();
                        datePaymentsvalidation();
                    } else if (mType == 2) {
                        week(1, mDate, mWeekType);
                    } else if (mType == 3) {
                        month(mDate);
                    } else if (mType == 4) {
                        yearly(mDate, 0);
                    }
                }
                // Reset so that the next user selection can clear the other group again.
                isChecking = true;
            }
        });
        // Mirror of the mRg1 listener for the nature of work and crop buttons. Both buttons run
        // the attendance filters and differ here only in the value stored in Utils.isSelected.
        mRg2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && isChecking) {
                    isChecking = false;
                    mRg1.clearCheck();
                }

                if (checkedId == R.id.natureof_work) {
                    Utils.isSelected = "nature";
                    if (mType == 1) {
                        currentDay();
                        datevalidation();
                    } else if (mType == 2) {
                        week(1, mDate, mWeekType);
                    } else if (mType == 3) {
                        month(mDate);
                    } else if (mType == 4) {
                        yearly(mDate, 0);
                    }
                } else if (checkedId == R.id.delivered) {
                    Utils.isSelected = "crop";
                    if (mType == 1) {
                        currentDay();
                        datevalidation();
                    } else if (mType == 2) {
                        week(1, mDate, mWeekType);
                    } else if (mType == 3) {
                        month(mDate);
                    } else if (mType == 4) {
                        yearly(mDate, 0);
                    }
                }
                isChecking = true;
            }
        });
        // Daily and weekly buttons. Choosing one sets mType, which later previous and after clicks
        // and report changes branch on.
        mRgPeriod1.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && isCheckingPeriod) {
                    isCheckingPeriod = false;
                    mRgPeriod2.clearCheck();
                }
                if (checkedId == R.id.daily) {
                    mType = 1;
                    currentDay();
                    if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
                        datevalidation();
                    }else{
                        datePaymentsvalidation();
                    }
                } else if (checkedId == R.id.weekly) {
                    mType = 2;
                    // The week start comes from the stored "week" setting read through
                    // Utils.getData. "Monday to Sunday" gives 2 (Calendar.MONDAY), "Sunday to
                    // Saturday" gives 1 (Calendar.SUNDAY), and any other value gives 7
                    // (Calendar.SATURDAY).
                    if (Utils.getData("week", getActivity()).trim().equalsIgnoreCase("Monday to Sunday".trim())) {
                        mWeekType = 2;
                    } else if (Utils.getData("week", getActivity()).trim().equalsIgnoreCase("Sunday to Saturday".trim())) {
                        mWeekType = 1;
                    } else {
                        mWeekType = 7;
                    }
                    week(1, mDate, mWeekType);
                }
                isCheckingPeriod = true;
            }
        });

        // Monthly and yearly buttons. Both start from the period that holds today: month builds
        // the current month, and yearly with 0 picks the current year.
        mRgPeriod2.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                if (checkedId != -1 && isCheckingPeriod) {
                    isCheckingPeriod = false;
                    mRgPeriod1.clearCheck();
                }
                if (checkedId == R.id.monthly) {
                    mType = 3;
                    month(mDate);
                } else if (checkedId == R.id.yearly) {
                    mType = 4;
                    yearly(mDate, 0);
                }
                isCheckingPeriod = true;
            }
        });

        mPrevious.setOnClickListener(this);
        mAfter.setOnClickListener(this);

        myAdvancePaydb=new LabourAdvancepaymentProvider(getActivity());
        myAttendancedb = new LabourAttendanceProvider(getActivity());
        myPaymentdb = new LabourPaymentProvider(getActivity());
        myContractAttendancedb=new LabourContractAttendanceProvider(getActivity());
       myContractPaymentdb=new LabourContractPaymentProvider(getActivity());

        // The providers are queried only here. Later filtering reuses these lists instead of
        // reading the providers again.
        array_list=myAttendancedb.getAttendancelist();

        array_list_payments=LabourPaymentProvider.getPayment();
        array_list_advance=myAdvancePaydb.getAdvancelist();
        array_list_contract_attendance=myContractAttendancedb.getContracterAttendancelist();
        array_list_contract_payment=LabourContractPaymentProvider.getContractPayment();

        System.out.println("array_list_payments "+array_list_payments);
        System.out.println("array_list_contract_payment "+array_list_contract_payment);

               // The first screen shows today's attendance records, because mType starts at 1 and
               // datevalidation does not look at Utils.isSelected.
               try{
                   datevalidation();
               }catch (Exception e){
                   e.printStackTrace();
               }

        return view;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.after:
                if (mType == 1) {
                    // Daily mode stops at today: when mDate already shows mCurrentDay, nothing
                    // changes.
                    if (mCurrentDay.equalsIgnoreCase(mDate.getText().toString().trim())) {
                        return;
                    } else {
                        date(mDate.getText().toString().trim(), mDate, 1);
                        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
                        datevalidation();
                        }else{
                            datePaymentsvalidation();
                        }

                    }
                } else if (mType == 2) {
                    // The after button stops at the week that holds today, detected by finding
                    // mCurrentWeek among the shown dates.
                    if (DaysList.contains(mCurrentWeek)) {
                        return;
                    }
                    mWeekCount++;
                    week1(7, mDate, mWeekType);
                } else if (mType == 3) {
                    // The same stop applies to months: mCurrentMonth is the first day of the
                    // current month.
                    if (DaysList.contains(mCurrentMonth)) {
                        return;
                    }
                    value = 1;
                    month1(mDate, 1, value);
                } else if (mType == 4) {
                    // yearly limits itself: with val 1 it does not go past the current year.
                    yearly(mDate, 1);
                }
                break;
            case R.id.previous:
                if (mType == 1) {
                    // The previous button has no lower limit in any mode.
                    date(mDate.getText().toString().trim(), mDate, -1);
                    if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
                        datevalidation();
                    }else{
                        datePaymentsvalidation();
                    }
                } else if (mType == 2) {
                    week1(-7, mDate, mWeekType);
                } else if (mType == 3) {
                    // month1 gets -1 and adds minus one month to the first day of the shown month.
                    value = -1;
                    month1(mDate, 0, value);
                } else if (mType == 4) {
                    yearly(mDate, -1);
                }
                break;
        }
    }
//Handles the Attendance printing
    private void datevalidation() {
        // The try covers the whole filter. A nature_work value that is not a number makes
        // Integer.parseInt throw, which ends the filter and leaves the sections as they stood at
        // that point.
        try{
            if(mainarraylist.size()>0){
                mainarraylist.clear();
            }
            if(mainAdvancearraylist.size()>0){
                mainAdvancearraylist.clear();
            }
            // Contract payments appear only in payment reports, so their section is hidden here.
            mContract_Lay.setVisibility(View.GONE);
            mContractRv.setVisibility(View.GONE);

            if(array_list.size()>0){
                payment_lay.setVisibility(View.VISIBLE);
                payment_details.setText(AppStrings._DailyDetails);
                payment_details.setTypeface(FPOApplication._TypeFace);
                mReportRv.setVisibility(View.VISIBLE);
                for(int i=0;i<array_list.size();i++){
                    // Daily mode matches each record's date string against the date text on
                    // screen, ignoring case; DaysList is not involved.
                    if(array_list.get(i).get("date").equalsIgnoreCase(mDate.getText().toString().trim())) {
                        String natOfWork = "";
                        // Codes are decoded only when the field contains a comma, so a single code
                        // with no comma leaves natOfWork empty. Each code c appends
                        // natureOfWorkNames[c] and ", ", so "0,3" becomes the names at indices 0
                        // and 3, each followed by ", ". Codes outside 0 to 14 match no k and add
                        // nothing.
                        if(array_list.get(i).get("nature_work").contains(",")){
                            String[] natureOfWorkName = array_list.get(i).get("nature_work").split(",");
                            for (int j = 0; j < natureOfWorkName.length; j++) {
                                for(int k=1;k<=natureOfWorkNames.length;k++) {
                                    if (Integer.parseInt(natureOfWorkName[j].trim()) == k - 1) {
                                        natOfWork = natOfWork + natureOfWorkNames[k-1] + ", ";
                                    }
                                }
                            }
                        }
                        // The row copies the record's fields under the same keys, except
                        // nature_work, which carries the decoded names instead of the codes.
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("date", array_list.get(i).get("date"));
                        map.put("total_labour_count", array_list.get(i).get("total_labour_count"));
                        map.put("total_amt", array_list.get(i).get("total_amt"));
                        map.put("nature_work", natOfWork);
                        map.put("other_women", array_list.get(i).get("other_women"));
                        map.put("other_men", array_list.get(i).get("other_men"));
                        map.put("attedance", array_list.get(i).get("attedance"));
                        map.put("field_name", array_list.get(i).get("field_name"));
                        mainarraylist.add(map);
                    }
                    // This check runs on every pass of the loop. Because mainarraylist only grows,
                    // the state after the last pass shows the section with a new ReportAdapter
                    // when any record matched, and hides it otherwise.
                    if(mainarraylist.size()>0){
                        payment_lay.setVisibility(View.VISIBLE);
                        mReportRv.setVisibility(View.VISIBLE);
                        mAdapter=new ReportAdapter(mainarraylist,getActivity());
                        mReportRv.setAdapter(mAdapter);
                    }else{
                        payment_lay.setVisibility(View.GONE);
                        mReportRv.setVisibility(View.GONE);
                    }
                }
            }else{
                payment_lay.setVisibility(View.GONE);
                mReportRv.setVisibility(View.GONE);
            }
            // The second section is reused here for contract attendance, with the same date match
            // and code decoding as above. Its rows carry no_of_men and no_of_women instead of
            // other_men, other_women and attedance.
            if(array_list_contract_attendance.size()>0){
                advance_lay.setVisibility(View.VISIBLE);
                advance_details.setText(AppStrings._ContractDetails);
                advance_details.setTypeface(FPOApplication._TypeFace);
                mAdvanceRv.setVisibility(View.VISIBLE);
                for(int i=0;i<array_list_contract_attendance.size();i++){
                    if(array_list_contract_attendance.get(i).get("date").equalsIgnoreCase(mDate.getText().toString().trim())) {
                        String natOfWork = "";
                        if(array_list_contract_attendance.get(i).get("nature_work").contains(",")){
                            String[] natureOfWorkName = array_list_contract_attendance.get(i).get("nature_work").split(",");
                            for (int j = 0; j < natureOfWorkName.length; j++) {
                                for(int k=1;k<=natureOfWorkNames.length;k++) {
                                    if (Integer.parseInt(natureOfWorkName[j].trim()) == k - 1) {
                                        natOfWork = natOfWork + natureOfWorkNames[k-1] + ", ";
                                    }
                                }
                            }
                        }
                        HashMap<String, String> map = new HashMap<String, String>();
                        map.put("date", array_list_contract_attendance.get(i).get("date"));
                        map.put("total_labour_count", array_list_contract_attendance.get(i).get("total_labour_count"));
                        map.put("total_amt", array_list_contract_attendance.get(i).get("total_amt"));
                        map.put("no_of_men", array_list_contract_attendance.get(i).get("no_of_men"));
                        map.put("nature_work", natOfWork);
                        map.put("no_of_women", array_list_contract_attendance.get(i).get("no_of_women"));
                        map.put("field_name", array_list_contract_attendance.get(i).get("field_name"));
                        mainAdvancearraylist.add(map);
                    }
                    if(mainAdvancearraylist.size()>0){
                        advance_lay.setVisibility(View.VISIBLE);
                        mAdvanceRv.setVisibility(View.VISIBLE);
                        mReportContracterAttendanceAdapter=new ReportContracterAttendanceAdapter(mainAdvancearraylist,getActivity());
                        mAdvanceRv.setAdapter(mReportContracterAttendanceAdapter);
                    }else{
                        advance_lay.setVisibility(View.GONE);
                        mAdvanceRv.setVisibility(View.GONE);
                    }
                }
            }else{
                advance_lay.setVisibility(View.GONE);
                mAdvanceRv.setVisibility(View.GONE);
            }
        }catch (Exception e){
            e.printStackTrace();
        }
    }


    //Handles the Payment printing.
    private void datePaymentsvalidation() {
        // All three lists are shared with the adapters, so they are emptied before this date's
        // rows are added.
        if(mainarraylist.size()>0){
            mainarraylist.clear();
        }
        if(mainAdvancearraylist.size()>0){
            mainAdvancearraylist.clear();
        }
        if(contractPaymentlist.size()>0){
            contractPaymentlist.clear();
        }

        // Labour payments for the shown date go to mReportRv through ReportPaymentAdapter. As in
        // datevalidation, the final loop pass decides visibility.
        if(array_list_payments.size()>0){
            payment_lay.setVisibility(View.VISIBLE);
            payment_details.setText(getString(R.string.labour_details));
            mReportRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_payments.size();i++){
                if(array_list_payments.get(i).get("date").equalsIgnoreCase(mDate.getText().toString().trim())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list_payments.get(i).get("date"));
                    map.put("labour", array_list_payments.get(i).get("labour"));
                    map.put("wages_amt", array_list_payments.get(i).get("wages_amt"));
                    map.put("balance_amt", array_list_payments.get(i).get("balance_amt"));
                    map.put("advance_amt", array_list_payments.get(i).get("advance_amt"));
                    map.put("payment", array_list_payments.get(i).get("payment"));

                    map.put("labour_balance_amt",array_list_payments.get(i).get("labour_balance_amt"));
                    mainarraylist.add(map);
                }
                if(mainarraylist.size()>0){
                    payment_lay.setVisibility(View.VISIBLE);
                    mReportRv.setVisibility(View.VISIBLE);
                    mReportAdapter=new ReportPaymentAdapter(mainarraylist,getActivity());
                    mReportRv.setAdapter(mReportAdapter);
                }else{
                    payment_lay.setVisibility(View.GONE);
                    mReportRv.setVisibility(View.GONE);
                }
            }
        }else{
            payment_lay.setVisibility(View.GONE);
            mReportRv.setVisibility(View.GONE);
        }
        // Advance payments reuse the second section. Each row stores the record's labour_name
        // under the key labour.
        if(array_list_advance.size()>0){
            advance_lay.setVisibility(View.VISIBLE);
            advance_details.setText(getString(R.string.advance_payment));
            mAdvanceRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_advance.size();i++){
                if(array_list_advance.get(i).get("date").equalsIgnoreCase(mDate.getText().toString().trim())){
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date",array_list_advance.get(i).get("date"));
                    map.put("labour",array_list_advance.get(i).get("labour_name"));
                    map.put("amount",array_list_advance.get(i).get("amount"));
                    mainAdvancearraylist.add(map);
                }
                if(mainAdvancearraylist.size()>0){
                    advance_lay.setVisibility(View.VISIBLE);
                    mAdvanceRv.setVisibility(View.VISIBLE);
                    mReportAdvacneAdapter=new ReportAdvancePaymentAdapter(mainAdvancearraylist,getActivity());
                    mAdvanceRv.setAdapter(mReportAdvacneAdapter);
                }else{
                    advance_lay.setVisibility(View.GONE);
                    mAdvanceRv.setVisibility(View.GONE);
                }

            }

        }else{
            advance_lay.setVisibility(View.GONE);
            mAdvanceRv.setVisibility(View.GONE);
        }
        // Contract payments fill the third section, which only payment reports show.
        if(array_list_contract_payment.size()>0){
            mContract_Lay.setVisibility(View.VISIBLE);
            mContractRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_contract_payment.size();i++){
                if(array_list_contract_payment.get(i).get("date").equalsIgnoreCase(mDate.getText().toString().trim())) {
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list_contract_payment.get(i).get("date"));
                    map.put("labour", array_list_contract_payment.get(i).get("labour"));
                    map.put("wages_amt", array_list_contract_payment.get(i).get("wages_amt"));
                    map.put("balance_amt", array_list_contract_payment.get(i).get("balance_amt"));
                    map.put("payment", array_list_contract_payment.get(i).get("payment"));
                    contractPaymentlist.add(map);
                }
                if(contractPaymentlist.size()>0){
                    mContract_Lay.setVisibility(View.VISIBLE);
                    mContractRv.setVisibility(View.VISIBLE);
                    mReportContractPaymentAdapter= new ReportContractPaymentAdapter(contractPaymentlist,getActivity());
                    mContractRv.setAdapter(mReportContractPaymentAdapter);
                }else{
                    mContract_Lay.setVisibility(View.GONE);
                    mContractRv.setVisibility(View.GONE);
                }
            }
        }else{
            mContract_Lay.setVisibility(View.GONE);
            mContractRv.setVisibility(View.GONE);

        }
    }
    //Show's only Attendance details and Crops Nature of work.
    private void weekvalidation(){
        if(mainarraylist.size()>0){
            mainarraylist.clear();
        }
        if(mainAdvancearraylist.size()>0){
            mainAdvancearraylist.clear();
        }
        mContract_Lay.setVisibility(View.GONE);
        mContractRv.setVisibility(View.GONE);
        // Rows are built as in datevalidation, but only after DaysList has been built by a period
        // method; the header text comes from R.string.daily_attendance.
        if(array_list.size()>0){
            System.out.println("mainarraylist  array  "+DaysList);
            payment_lay.setVisibility(View.VISIBLE);
            payment_details.setText(getString(R.string.daily_attendance));
            mReportRv.setVisibility(View.VISIBLE);
            for (int i=0;i<array_list.size();i++){
                // Range modes keep a record when its date string appears in DaysList. The record's
                // date must therefore use the same zero-padded dd-MM-yyyy form, because an
                // unpadded day or month never matches.
                if (DaysList.contains(array_list.get(i).get("date"))){
                    String natOfWork = "";
                    if(array_list.get(i).get("nature_work").contains(",")) {
                        String[] natureOfWorkName = array_list.get(i).get("nature_work").split(",");
                        for (int j = 0; j < natureOfWorkName.length; j++) {
                            for(int k=1;k<=natureOfWorkNames.length;k++) {
                                if (Integer.parseInt(natureOfWorkName[j].trim()) == k - 1) {
                                    natOfWork = natOfWork + natureOfWorkNames[k-1] + ", ";
                                }
                            }
                        }
                    }
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list.get(i).get("date"));
                    map.put("total_labour_count", array_list.get(i).get("total_labour_count"));
                    map.put("total_amt", array_list.get(i).get("total_amt"));
                    map.put("nature_work", natOfWork);
                    map.put("other_women", array_list.get(i).get("other_women"));
                    map.put("other_men", array_list.get(i).get("other_men"));
                    map.put("attedance", array_list.get(i).get("attedance"));
                    map.put("field_name", array_list.get(i).get("field_name"));
                    mainarraylist.add(map);

                    System.out.println("mainarraylist "+mainarraylist);
                }
                if(mainarraylist.size()>0){
                    payment_lay.setVisibility(View.VISIBLE);
                    mReportRv.setVisibility(View.VISIBLE);
                    mAdapter= new ReportAdapter(mainarraylist,getActivity());
                    mReportRv.setAdapter(mAdapter);
                }else{
                    payment_lay.setVisibility(View.GONE);
                    mReportRv.setVisibility(View.GONE);
                }
            }
        }else{
            payment_lay.setVisibility(View.GONE);
            mReportRv.setVisibility(View.GONE);
        }
        // Contract attendance within the period fills the second section, with the same decoding
        // as in daily mode.
        if(array_list_contract_attendance.size()>0){
            advance_lay.setVisibility(View.VISIBLE);
            advance_details.setText(getString(R.string.contract_attendance));
            mAdvanceRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_contract_attendance.size();i++){
                if(DaysList.contains(array_list_contract_attendance.get(i).get("date"))) {
                    String natOfWork = "";
                    if(array_list_contract_attendance.get(i).get("nature_work").contains(",")){
                        String[] natureOfWorkName = array_list_contract_attendance.get(i).get("nature_work").split(",");
                        for (int j = 0; j < natureOfWorkName.length; j++) {
                            for(int k=1;k<=natureOfWorkNames.length;k++) {
                                if (Integer.parseInt(natureOfWorkName[j].trim()) == k - 1) {
                                    natOfWork = natOfWork + natureOfWorkNames[k-1] + ", ";
                                }
                            }
                        }
                    }
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list_contract_attendance.get(i).get("date"));
                    map.put("total_labour_count", array_list_contract_attendance.get(i).get("total_labour_count"));
                    map.put("total_amt", array_list_contract_attendance.get(i).get("total_amt"));
                    map.put("no_of_men", array_list_contract_attendance.get(i).get("no_of_men"));
                    map.put("nature_work", natOfWork);
                    map.put("no_of_women", array_list_contract_attendance.get(i).get("no_of_women"));
                    map.put("field_name", array_list_contract_attendance.get(i).get("field_name"));
                    mainAdvancearraylist.add(map);
                }
                if(mainAdvancearraylist.size()>0){
                    advance_lay.setVisibility(View.VISIBLE);
                    mAdvanceRv.setVisibility(View.VISIBLE);
                    mReportContracterAttendanceAdapter=new ReportContracterAttendanceAdapter(mainAdvancearraylist,getActivity());
                    mAdvanceRv.setAdapter(mReportContracterAttendanceAdapter);
                }else{
                    advance_lay.setVisibility(View.GONE);
                    mAdvanceRv.setVisibility(View.GONE);
                }
            }
        }else{
            advance_lay.setVisibility(View.GONE);
            mAdvanceRv.setVisibility(View.GONE);
        }

    }
    //Shows only Payment related details.
    private void weekPaymentvalidation(){
        if(mainarraylist.size()>0){
            mainarraylist.clear();
        }
        if(mainAdvancearraylist.size()>0){
            mainAdvancearraylist.clear();
        }
        if(contractPaymentlist.size()>0){
            contractPaymentlist.clear();
        }
        // Same three sections as datePaymentsvalidation, except that records are kept when their
        // date is in DaysList rather than equal to the shown date.
        if(array_list_payments.size()>0){
            payment_lay.setVisibility(View.VISIBLE);
            payment_details.setText(getString(R.string.labour_details));
            mReportRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_payments.size();i++){
                if (DaysList.contains(array_list_payments.get(i).get("date"))){
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list_payments.get(i).get("date"));
                    map.put("labour", array_list_payments.get(i).get("labour"));
                    map.put("wages_amt", array_list_payments.get(i).get("wages_amt"));
                    map.put("balance_amt", array_list_payments.get(i).get("balance_amt"));
                    map.put("advance_amt",array_list_payments.get(i).get("advance_amt"));
                    map.put("payment", array_list_payments.get(i).get("payment"));
                    map.put("labour_balance_amt",array_list_payments.get(i).get("labour_balance_amt"));
                    mainarraylist.add(map);
                }
                if(mainarraylist.size()>0){
                    payment_lay.setVisibility(View.VISIBLE);
                    mReportRv.setVisibility(View.VISIBLE);
                    mReportAdapter=new ReportPaymentAdapter(mainarraylist,getActivity());
                    mReportRv.setAdapter(mReportAdapter);
                }else{
                    payment_lay.setVisibility(View.GONE);
                    mReportRv.setVisibility(View.GONE);
                }
            }
        }else{
            payment_lay.setVisibility(View.GONE);
            mReportRv.setVisibility(View.GONE);
        }
        if(array_list_advance.size()>0){
            advance_lay.setVisibility(View.VISIBLE);
            advance_details.setText(getString(R.string.advance_payment));
            mAdvanceRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_advance.size();i++){
                if(DaysList.contains(array_list_advance.get(i).get("date"))){
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date",array_list_advance.get(i).get("date"));
                    map.put("labour",array_list_advance.get(i).get("labour_name"));
                    map.put("amount",array_list_advance.get(i).get("amount"));
                    mainAdvancearraylist.add(map);
                }
                if(mainAdvancearraylist.size()>0){
                    advance_lay.setVisibility(View.VISIBLE);
                    mAdvanceRv.setVisibility(View.VISIBLE);
                    mReportAdvacneAdapter=new ReportAdvancePaymentAdapter(mainAdvancearraylist,getActivity());
                    mAdvanceRv.setAdapter(mReportAdvacneAdapter);
                }else{
                    advance_lay.setVisibility(View.GONE);
                    mAdvanceRv.setVisibility(View.GONE);
                }

            }

        }else{
            advance_lay.setVisibility(View.GONE);
            mAdvanceRv.setVisibility(View.GONE);
        }
        // Contract payment rows keep date, labour, wages_amt, balance_amt and payment. Unlike
        // labour payment rows, they carry no advance_amt or labour_balance_amt.
        if(array_list_contract_payment.size()>0){
            mContract_Lay.setVisibility(View.VISIBLE);
            mContractRv.setVisibility(View.VISIBLE);
            for(int i=0;i<array_list_contract_payment.size();i++){
                if(DaysList.contains(array_list_contract_payment.get(i).get("date"))){
                    HashMap<String, String> map = new HashMap<String, String>();
                    map.put("date", array_list_contract_payment.get(i).get("date"));
                    map.put("labour", array_list_contract_payment.get(i).get("labour"));
                    map.put("wages_amt", array_list_contract_payment.get(i).get("wages_amt"));
                    map.put("balance_amt", array_list_contract_payment.get(i).get("balance_amt"));
                    map.put("payment", array_list_contract_payment.get(i).get("payment"));
                    contractPaymentlist.add(map);
                }
                if(contractPaymentlist.size()>0){
                    mContract_Lay.setVisibility(View.VISIBLE);
                    mContractRv.setVisibility(View.VISIBLE);
                    mReportContractPaymentAdapter= new ReportContractPaymentAdapter(contractPaymentlist,getActivity());
                    mContractRv.setAdapter(mReportContractPaymentAdapter);
                }else{
                    mContract_Lay.setVisibility(View.GONE);
                    mContractRv.setVisibility(View.GONE);
                }
            }
        }else{
            mContract_Lay.setVisibility(View.GONE);
            mContractRv.setVisibility(View.GONE);
        }
    }
    /**
     * Chooses the year to show from val: 0 gives the current year, -1 the shown year minus one,
     * and 1 the shown year plus one while it is below the current year. For -1 and 1, tv must hold
     * a bare year number; this method keeps that true by writing String.valueOf(mYear) there.
     */
    private void yearly(TextView tv,int val){
        int mYear;
        if(val==0){
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
        }else if(val==-1){
            String mDate=tv.getText().toString();
            mYear =Integer.parseInt(mDate)-1;
        }else if(val==1){
            String mDate=tv.getText().toString();
            int cur_yr =Calendar.getInstance().get(Calendar.YEAR);
            int pre_yr =Integer.parseInt(mDate);
            int next_yr=Integer.parseInt(mDate);
            // With a year before the current one shown, val 1 moves up one year, and with the
            // current year shown, the year stays. A shown year after the current one, or any val
            // other than -1, 0 or 1, yields 0.
            if (cur_yr>pre_yr){
                mYear=next_yr+1;
            }else if (cur_yr==next_yr){
                mYear=cur_yr;
            }
            else {
                mYear=0;
            }
        }else{
            mYear=0;
        }
        tv.setText(String.valueOf(mYear));
        // getDates runs inside the log call, and that call is what fills DaysList with every day
        // from 01-01 to 31-12 of mYear. The logged size is 365 or 366.
        Log.e("Date list size  = ",""+getDates("01-01-"+String.valueOf(mYear),"31-12-"+String.valueOf(mYear)).size());


        // Yearly mode reuses the range filters, with the whole year in DaysList.
        if (Utils.isSelected.equalsIgnoreCase("attendance") || Utils.isSelected.equalsIgnoreCase("nature") || Utils.isSelected.equalsIgnoreCase("crop")){
            weekvalidation();
        }else {
            weekPaymentvalidation();
        }
    }
}

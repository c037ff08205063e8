/*
 * Shows a weekly report for one record type of the farmer diary and can save it as an .xls sheet.
 * The user first picks a month and year, then a week. To build the week list, onClick sorts the
 * month's days by Calendar.WEEK_OF_MONTH and fills the static weeksDateList with each week's first
 * and last yyyy-MM-dd date. onGetListItemPosition then passes the chosen pair to mDisplayList,
 * which queries the store named by ReportListFragment.getClickedType, keeps the rows in a per-type
 * list field, fills the RecyclerView and sums the amounts. Download runs onDatabaseExportToExcel,
 * which reads those same list fields, so a report must be shown before it is exported.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.app.DatePickerDialog;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.DailyActivitiesDto;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.database.farmer_dairy.ReportsDto;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_Deposit;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceTransactionDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDeposiDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDepositDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeTransactionDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDto;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.widget.Dialog_ListView_Fragment;
import com.miritro.fpo.widget.MonthYearPickerDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Acts as the click listener for its own pickers and buttons, and as the target of the week list
 * dialog through DialogListviewListener, so both user choices end up in methods of this class.
 */
public class WeeklyReport extends Fragment implements View.OnClickListener, Dialog_ListView_Fragment.DialogListviewListener {


    /**
     * Each store object is assigned here when its case runs in mDisplayList, but the row queries
     * themselves go through the classes' static getWeeklyData methods.
     */
    private Daily_Activites daily_activitesDatabase;
    /**
     * Like every per-type list field below, this holds the rows of the last query for its type;
     * onDatabaseExportToExcel reads the same field again, so mDisplayList must have filled it for
     * that type first.
     */
    private ArrayList<DailyActivitiesDto> dailyActivitiesDtos;
    /**
     * Rows handed to ReportsAdapter; each case of mDisplayList clears it first, so loading another
     * week replaces the rows instead of appending to them.
     */
    private ArrayList<ReportsDto> reportsDtos;
    /**
     * Column captions of the report header plus the total label; mSourceNameTextview's caption
     * changes with the record type, and mGetFinalAmount shows the sum or stays blank.
     */
    private TextView mDateTextview,
            mSourceNameTextview,
            mAmountTextview,
            mGetFinalAmount;
    private IncomeDatabase incomeDatabase;
    private ArrayList<IncomeTransactionDto> incomeTransactionDtos;
    private LinearLayoutManager linearLayoutManager;
    private ExpenceDatabase expenceDatabase;
    private ArrayList<ExpenceTransactionDto> expenceTransactionDtos;
    private LoanReceiptDatabase loanReceiptDatabase;
    private ArrayList<LoanReceiptDto> loanReceiptDtos;
    private LoanRepaymentDatabase loanRepaymentDatabase;
    private ArrayList<LoanRepaymentDto> loanRepaymentDtos;
    private LoanIssueDatabase loanIssueDatabase;
    private ArrayList<LoanIssueDto> loanIssueDtos;
    private LoanReturnDatabase loanReturnDatabase;
    private ArrayList<LoanReturnDto> loanReturnDtos;
    private FixedDepositDatabase fixedDepositDatabase;
    private ArrayList<FixedDeposiDto> fixedDeposiDtos;
    private FixedWithdrawDatabase fixedWithdrawDatabase;
    private ArrayList<FixedWithdrawDto> fixedWithdrawDtos;
    private Storage_Deposit storage_depositDatabase;
    private ArrayList<Storage_deposit_Dto> storageDepositDtos;
    /**
     * RecyclerView for the report rows; its layout manager is set once in initView and an adapter
     * is set by mDisplayList.
     */
    private RecyclerView getDailyList;
    private ReportsAdapter reportsAdapter;
    /**
     * Both buttons start hidden for each load and are shown only when the loaded week has at least
     * one row.
     */
    private Button mCancelButton, mDownloadButton;
    private LinearLayout mReportLinearLayout;
    private View view;
    /**
     * Holds yyyy-MM-01 for the picked month; an empty string means no month was chosen yet, which
     * the week field checks before it builds any weeks.
     */
    String selectedMonthDate = "";
    /**
     * Month as the picker delivers it, treated as 1-based: it is printed unchanged in dates and
     * reduced by one before use with Calendar.
     */
    int selectedMonth = 0;
    int selectedYear = 0;
    private EditText mMonth_Year_Picker_EditText;
    /**
     * Formats use the device's default locale; monthYearFormat makes the label shown in the month
     * field, isoDateFormat parses the yyyy-MM-dd strings built here.
     */
    SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Static, so every instance shares one reference; onDestroyView clears it only when it still
     * points into this instance's view.
     */
    public static EditText mSelectWeek_EditText;
    /**
     * Request code given to the week list dialog with setTargetFragment.
     */
    int weekPickerRequestCode = 101;
    /**
     * Static list of two-element lists [first date, last date], one per week of the selected month
     * in week order; index k matches the row "Week k+1" in the week dialog.
     */
    public static List<List<String>> weeksDateList = new ArrayList<>();
    /**
     * Sum of the amount column of the last shown report; each case of mDisplayList resets it to 0
     * before adding.
     */
    int totalAmount = 0;

    /**
     * Finds the views, sets fixed captions and typefaces, and routes clicks on both pickers and
     * both buttons to this fragment's onClick. It must run before any other method uses these
     * fields, which onCreateView ensures by calling it right after inflating.
     */
    private void initView(View view) {

        mMonth_Year_Picker_EditText = view.findViewById(R.id.month_year_picker_edittext);
        mSelectWeek_EditText = view.findViewById(R.id.select_week_edittext);
        mReportLinearLayout = view.findViewById(R.id.weekly_report_linearlayout);
        // The report block stays hidden until mDisplayList loads a week that has rows.
        mReportLinearLayout.setVisibility(View.GONE);

        mDateTextview = view.findViewById(R.id.weekly_report_date);
        mSourceNameTextview = view.findViewById(R.id.weekly_report_source_name);
        mAmountTextview = view.findViewById(R.id.weekly_report_amount);

        // Only Date and Amount get fixed captions here; the name column's caption is set per type
        // in mDisplayList.
        mDateTextview.setText("Date");
        mAmountTextview.setText("Amount");

        mDateTextview.setTypeface(FPOApplication._TypeFace);
        mAmountTextview.setTypeface(FPOApplication._TypeFace);

        mGetFinalAmount = view.findViewById(R.id.mGetFinalAmount_weekly);
        getDailyList = view.findViewById(R.id.getWeeklyReportRecyclerview);

        mMonth_Year_Picker_EditText.setOnClickListener(this);
        mSelectWeek_EditText.setOnClickListener(this);


        // Created once and reused for the life of the view; mDisplayList clears it instead of
        // replacing it.
        reportsDtos = new ArrayList<>();

        linearLayoutManager = new LinearLayoutManager(getActivity());
        getDailyList.setLayoutManager(linearLayoutManager);
        getDailyList.setHasFixedSize(true);

        mCancelButton = view.findViewById(R.id.weekly_report_cancel_button);
        mDownloadButton = view.findViewById(R.id.weekly_report_download_button);
        mCancelButton.setText("Cancel");
        mCancelButton.setTypeface(FPOApplication._TypeFace);

        mDownloadButton.setText("Download");
        mDownloadButton.setTypeface(FPOApplication._TypeFace);

        mCancelButton.setOnClickListener(this);
        mDownloadButton.setOnClickListener(this);
    }


    /**
     * Loads the rows of one record type for the range mStartDate to mEndDate (both yyyy-MM-dd,
     * from weeksDateList) and shows them. Each case sets the name caption, clears the shared rows
     * and total, queries its store, copies date, name and amount into ReportsDto rows and sets the
     * total label. A non-empty result shows the report and both buttons; an empty one hides them.
     * A key matching no case leaves the buttons hidden and nothing else changed.
     */
    private void mDisplayList(String mListerName, String mStartDate, String mEndDate) {

        // Hiding the buttons first means Download is reachable only after a non-empty result,
        // which is what makes the per-type list filled when the export reads it.
        mCancelButton.setVisibility(View.GONE);
        mDownloadButton.setVisibility(View.GONE);
        mSourceNameTextview.setTypeface(FPOApplication._TypeFace);

        // These keys must stay identical to those in onDatabaseExportToExcel, since both methods
        // receive ReportListFragment.getClickedType.
        switch (mListerName) {

            case "daily_activities":
                // Daily activities carry no amount, so the amount caption is blanked, every row
                // gets 0 and the total label is left empty.
                mSourceNameTextview.setText("Work Type");
                mAmountTextview.setText("");

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                daily_activitesDatabase = new Daily_Activites(getActivity());

                // Every case follows this shape: the static getWeeklyData of the type's store
                // returns the rows for the two dates, and the size check below decides whether
                // anything is shown.
                dailyActivitiesDtos = Daily_Activites.getWeeklyData(mStartDate, mEndDate);
                if (dailyActivitiesDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < dailyActivitiesDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(dailyActivitiesDtos.get(mReportCounter).getmDate());
                        getMonthlyDto.setmName(dailyActivitiesDtos.get(mReportCounter).getmWorktype());
                        getMonthlyDto.setmAmount(0);

                        reportsDtos.add(getMonthlyDto);
                        // A new adapter over the same growing list is set on each pass, so after
                        // the loop the view shows all rows of the week.
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }
                    // No total is shown for this type because every row's amount is 0.
                    mGetFinalAmount.setText("");


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);

                }
                break;


            case "income":

                // Income rows show the source of income as the name and the income as the amount.
                mSourceNameTextview.setText(AppStrings._SourceOfIncome);
                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                incomeDatabase = new IncomeDatabase(getActivity());

                // The result replaces the list field that the export later reads for the income
                // key.
                incomeTransactionDtos = IncomeDatabase.getWeeklyData(mStartDate, mEndDate);
                if (incomeTransactionDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < incomeTransactionDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(incomeTransactionDtos.get(mReportCounter).getmIncomeDate());
                        getMonthlyDto.setmName(incomeTransactionDtos.get(mReportCounter).getmSourceOfIncome());
                        getMonthlyDto.setmAmount(incomeTransactionDtos.get(mReportCounter).getmIncome());

                        reportsDtos.add(getMonthlyDto);
                        // Running total, e.g. incomes of 200 and 350 leave totalAmount at 550,
                        // shown below as "₹ 550".
                        totalAmount += incomeTransactionDtos.get(mReportCounter).getmIncome();


                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }
                    // The total is shown with the rupee sign and a space, then the plain integer
                    // with no grouping.
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);

                }


                break;

            case "expence":

                // Expense rows mirror the income case, with the source of expense as name and the
                // expense as amount.
                mSourceNameTextview.setText(AppStrings._SourceOfExpenses);

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                expenceDatabase = new ExpenceDatabase(getActivity());

                expenceTransactionDtos = ExpenceDatabase.getWeeklyData(mStartDate, mEndDate);
                if (expenceTransactionDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);


                    for (int mReportCounter = 0; mReportCounter < expenceTransactionDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(expenceTransactionDtos.get(mReportCounter).getmExpenceDate());
                        getMonthlyDto.setmName(expenceTransactionDtos.get(mReportCounter).getmSourceOfExpence());
                        getMonthlyDto.setmAmount(expenceTransactionDtos.get(mReportCounter).getmExpence());

                        reportsDtos.add(getMonthlyDto);
                        // Adds each expense to the total the same way the income case does.
                        totalAmount += expenceTransactionDtos.get(mReportCounter).getmExpence();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);

                }

                break;


            case "loanreceipt":

                // Loan receipts show the financier name and the received loan amount.
                mSourceNameTextview.setText("Financier Name");

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                loanReceiptDatabase = new LoanReceiptDatabase(getActivity());

                loanReceiptDtos = LoanReceiptDatabase.getWeeklyData(mStartDate, mEndDate);
                if (loanReceiptDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);


                    for (int mReportCounter = 0; mReportCounter < loanReceiptDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(loanReceiptDtos.get(mReportCounter).getmReceipt_Date());
                        getMonthlyDto.setmName(loanReceiptDtos.get(mReportCounter).getmReceipt_FinancierName());
                        getMonthlyDto.setmAmount(loanReceiptDtos.get(mReportCounter).getmReceipt_FinancierLoan());

                        reportsDtos.add(getMonthlyDto);
                        // The total here is the sum of received loan amounts for the week.
                        totalAmount += loanReceiptDtos.get(mReportCounter).getmReceipt_FinancierLoan();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);

                }

                break;


            case "repayment":

                // Repayments use the same financier caption as loan receipts.
                mSourceNameTextview.setText("Financier Name");

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
                loanRepaymentDtos = LoanRepaymentDatabase.getWeeklyData(mStartDate, mEndDate);

                if (loanRepaymentDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);


                    for (int mReportCounter = 0; mReportCounter < loanRepaymentDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(loanRepaymentDtos.get(mReportCounter).getmRepayment_Date());
                        getMonthlyDto.setmName(loanRepaymentDtos.get(mReportCounter).getmRepayment_FinancierName());
                        // For repayments both the amount column and the total come from the
                        // repayment balance field.
                        getMonthlyDto.setmAmount(loanRepaymentDtos.get(mReportCounter).getmRepayment_Balance());

                        reportsDtos.add(getMonthlyDto);

                        totalAmount += loanRepaymentDtos.get(mReportCounter).getmRepayment_Balance();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }

                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }

                break;

            case "loanissue":

                // Loan issue rows are labelled by borrower name.
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                loanIssueDatabase = new LoanIssueDatabase(getActivity());

                loanIssueDtos = LoanIssueDatabase.getWeeklyData(mStartDate, mEndDate);

                if (loanIssueDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < loanIssueDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(loanIssueDtos.get(mReportCounter).getmDate());
                        getMonthlyDto.setmName(loanIssueDtos.get(mReportCounter).getNameofBorrower());
                        // The amount and total for issued loans come from the record's balance
                        // value.
                        getMonthlyDto.setmAmount(loanIssueDtos.get(mReportCounter).getBalance());

                        reportsDtos.add(getMonthlyDto);
                        totalAmount += loanIssueDtos.get(mReportCounter).getBalance();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }

                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }


                break;


            case "loanreturn":

                // Loan returns share the borrower caption with loan issues.
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                loanReturnDatabase = new LoanReturnDatabase(getActivity());

                loanReturnDtos = LoanReturnDatabase.getWeeklyData(mStartDate, mEndDate);

                if (loanReturnDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < loanReturnDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(loanReturnDtos.get(mReportCounter).getmDate());
                        getMonthlyDto.setmName(loanReturnDtos.get(mReportCounter).getmName());
                        // The amount and total for loan returns come from the balance field, just
                        // like loan issues.
                        getMonthlyDto.setmAmount(loanReturnDtos.get(mReportCounter).getmBalance());

                        reportsDtos.add(getMonthlyDto);
                        totalAmount += loanReturnDtos.get(mReportCounter).getmBalance();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }

                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }


                break;


            case "fixed_deposit":

                // Fixed deposit rows are labelled by bank name.
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                fixedDepositDatabase = new FixedDepositDatabase(getActivity());

                fixedDeposiDtos = FixedDepositDatabase.getWeeklyData(mStartDate, mEndDate);

                if (fixedDeposiDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);


                    for (int mReportCounter = 0; mReportCounter < fixedDeposiDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(fixedDeposiDtos.get(mReportCounter).getmDate());
                        getMonthlyDto.setmName(fixedDeposiDtos.get(mReportCounter).getmBank());
                        // The deposit's balance is used as both the row amount and the summed
                        // value.
                        getMonthlyDto.setmAmount(fixedDeposiDtos.get(mReportCounter).getmBalance());

                        reportsDtos.add(getMonthlyDto);
                        totalAmount += fixedDeposiDtos.get(mReportCounter).getmBalance();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }

                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }


                break;


            case "fixedwithdraw":

                // Fixed withdrawals use the same bank caption as deposits.
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);

                reportsDtos.clear();
                totalAmount = 0;

                //getAlltheListData
                fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());

                fixedWithdrawDtos = FixedWithdrawDatabase.getWeeklyData(mStartDate, mEndDate);

                if (fixedWithdrawDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < fixedWithdrawDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(fixedWithdrawDtos.get(mReportCounter).getmWithdrawDate());
                        getMonthlyDto.setmName(fixedWithdrawDtos.get(mReportCounter).getmWithdrawBankName());
                        // The withdrawal balance is used as row amount and added to the total.
                        getMonthlyDto.setmAmount(fixedWithdrawDtos.get(mReportCounter).getmWithdrawBalance());

                        reportsDtos.add(getMonthlyDto);
                        totalAmount += fixedWithdrawDtos.get(mReportCounter).getmWithdrawBalance();

                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }

                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }


                break;

            case "storage":

                // Storage records have no amount, so like daily activities the amount caption is
                // blanked and the total label left empty.
                mSourceNameTextview.setText("Storage Type");
                mAmountTextview.setText("");

                reportsDtos.clear();
                totalAmount = 0;
                //getAlltheListData

                storage_depositDatabase = new Storage_Deposit(getActivity());

                storageDepositDtos = Storage_Deposit.getWeeklyData(mStartDate, mEndDate);
                if (storageDepositDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int mReportCounter = 0; mReportCounter < storageDepositDtos.size(); mReportCounter++) {

                        ReportsDto getMonthlyDto = new ReportsDto();

                        getMonthlyDto.setmDate(storageDepositDtos.get(mReportCounter).getDeposit_date());
                        // The name column shows the record's common flag value under the Storage
                        // Type caption.
                        getMonthlyDto.setmName(storageDepositDtos.get(mReportCounter).getCommon_flag());
                        getMonthlyDto.setmAmount(0);

                        reportsDtos.add(getMonthlyDto);
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);

                    }
                    mGetFinalAmount.setText("");


                } else {

                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);

                }
                break;

            // An empty key is only logged; the report block keeps whatever visibility it had.
            case "":
                Log.d("NullValues", " NullValues ");
                break;
        }
    }

    /**
     * Writes the rows last loaded for the given type to a new .xls file under
     * FPO_REPORTS/WEEKLY_REPORTS on external storage: one header row, then one row per record. It
     * reads the per-type list that mDisplayList filled, so it relies on that method having run for
     * the same key. On success it shows a toast and returns to ReportListFragment; any exception
     * in the try block ends in a failure toast instead.
     */
    private void onDatabaseExportToExcel(String mExportType) {

        String mFilename = null;

        // the name of the file to export with
        String mFolderPath = Environment.getExternalStorageDirectory() + "/FPO_REPORTS/WEEKLY_REPORTS";

        // The folder File is built from the path string; the output folder below is derived from
        // it.
        File mForderDirectory = new File(mFolderPath);


        // Only the ten listed type keys set a file name. For any other key mFilename stays null,
        // and creating the File then throws, which the catch below reports to the user.
        if (mExportType.equals("daily_activities")) {

            // Every file name ends with the current time in milliseconds, so repeated exports of
            // one type create separate files, e.g. Income_Weekly_Report_ followed by the
            // millisecond count and .xls.
            mFilename = "DailyActivities_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        } else if (mExportType.equals("income")) {

            mFilename = "Income_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        } else if (mExportType.equals("expence")) {

            mFilename = "Expense_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        } else if (mExportType.equals("loanreceipt")) {

            mFilename = "Loan_Receipt_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        } else if (mExportType.equals("repayment")) {

            mFilename = "Loan_Repayment_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        } else if (mExportType.equals("loanissue")) {

            mFilename = "Loan_Issue_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";


        } else if (mExportType.equals("loanreturn")) {

            mFilename = "Loan_Return_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";


        } else if (mExportType.equals("fixed_deposit")) {

            mFilename = "Fixed_Deposit_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";


        } else if (mExportType.equals("fixedwithdraw")) {

            mFilename = "Fixed_Withdraw_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";


        } else if (mExportType.equals("storage")) {

            mFilename = "Storage_" + "Weekly_Report_" + System.currentTimeMillis() + ".xls";

        }

        // A second File for the same absolute path, used as the parent of the output file.
        File outPutFolder = new File(mForderDirectory.getAbsolutePath());
        Log.e("Path of excel sheet", "" + outPutFolder.getAbsolutePath());
        // mkdirs' result is not checked. If the folder cannot be made, createWorkbook throws, and
        // the catch prints the trace and shows a message to the user.
        if (!outPutFolder.isDirectory()) {
            outPutFolder.mkdirs();
        }
        try {
            // The report file sits directly in the output folder under the name chosen above.
            File newFile = new File(outPutFolder, mFilename);
            WorkbookSettings wbSetting = new WorkbookSettings();

            // The jxl workbook locale is fixed to language en, country EN rather than following
            // the device setting.
            wbSetting.setLocale(new Locale("en", "EN"));

            WritableWorkbook workbook;
            // Creates a workbook bound to newFile; the sheets built below reach the file only when
            // write() runs.
            workbook = Workbook.createWorkbook(newFile, wbSetting);

            // Same type keys as mDisplayList; each branch creates a single sheet named Weekly
            // Report at index 0 with its own headers.
            if (mExportType.equals("daily_activities")) {
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                // Row 0 holds the headers; jxl's Label takes column, row and text in that order.
                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "WORK TYPE"));

                // Record i goes to row i + 1 below the header, e.g. the third record (i = 2) lands
                // on row 3.
                for (int i = 0; i < dailyActivitiesDtos.size(); i++) {

                    String mDate = dailyActivitiesDtos.get(i).getmDate();
                    String mName = dailyActivitiesDtos.get(i).getmWorktype();

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));

                }
            } else if (mExportType.equals("income")) {

                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "SOURCE OF INCOME"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < incomeTransactionDtos.size(); i++) {

                    String mDate = incomeTransactionDtos.get(i).getmIncomeDate();
                    String mName = incomeTransactionDtos.get(i).getmSourceOfIncome();
                    // Amounts are written as text labels through String.valueOf, not as numeric
                    // cells.
                    String mAmount = String.valueOf(incomeTransactionDtos.get(i).getmIncome());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }

            } else if (mExportType.equals("expence")) {

                // The expense sheet has the same three columns as income, with its own name
                // header.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "SOURCE OF EXPENSE"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < expenceTransactionDtos.size(); i++) {

                    String mDate = expenceTransactionDtos.get(i).getmExpenceDate();
                    String mName = expenceTransactionDtos.get(i).getmSourceOfExpence();
                    String mAmount = String.valueOf(expenceTransactionDtos.get(i).getmExpence());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }
            } else if (mExportType.equals("loanreceipt")) {

                // Loan receipts export date, financier name and the received loan amount.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "FINANCIER NAME"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < loanReceiptDtos.size(); i++) {

                    String mDate = loanReceiptDtos.get(i).getmReceipt_Date();
                    String mName = loanReceiptDtos.get(i).getmReceipt_FinancierName();
                    String mAmount = String.valueOf(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }
            } else if (mExportType.equals("repayment")) {

                // Repayments export the repayment balance in the amount column, matching what the
                // screen showed.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "FINANCIER NAME"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));


                for (int i = 0; i < loanRepaymentDtos.size(); i++) {

                    String mDate = loanRepaymentDtos.get(i).getmRepayment_Date();
                    String mName = loanRepaymentDtos.get(i).getmRepayment_FinancierName();
                    String mAmount = String.valueOf(loanRepaymentDtos.get(i).getmRepayment_Balance());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));
                }
            } else if (mExportType.equals("loanissue")) {

                // Loan issues export borrower name and balance.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "NAME OF BORROWER"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));


                for (int i = 0; i < loanIssueDtos.size(); i++) {

                    String mDate = loanIssueDtos.get(i).getmDate();
                    String mName = loanIssueDtos.get(i).getNameofBorrower();
                    String mAmount = String.valueOf(loanIssueDtos.get(i).getBalance());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }


            } else if (mExportType.equals("loanreturn")) {

                // Loan returns export borrower name and balance, the same values the screen used.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "NAME OF BORROWER"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));


                for (int i = 0; i < loanReturnDtos.size(); i++) {

                    String mDate = loanReturnDtos.get(i).getmDate();
                    String mName = loanReturnDtos.get(i).getmName();
                    String mAmount = String.valueOf(loanReturnDtos.get(i).getmBalance());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }
            } else if (mExportType.equals("fixed_deposit")) {

                // Fixed deposits export bank name and balance.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "NAME OF THE BANK"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < fixedDeposiDtos.size(); i++) {

                    String mDate = fixedDeposiDtos.get(i).getmDate();
                    String mName = fixedDeposiDtos.get(i).getmBank();
                    String mAmount = String.valueOf(fixedDeposiDtos.get(i).getmBalance());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }
            } else if (mExportType.equals("fixedwithdraw")) {

                // Fixed withdrawals export withdrawal date, bank name and withdrawal balance.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "NAME OF THE BANK"));
                sheet.addCell(new Label(2, 0, "AMOUNT"));


                for (int i = 0; i < fixedWithdrawDtos.size(); i++) {

                    String mDate = fixedWithdrawDtos.get(i).getmWithdrawDate();
                    String mName = fixedWithdrawDtos.get(i).getmWithdrawBankName();
                    String mAmount = String.valueOf(fixedWithdrawDtos.get(i).getmWithdrawBalance());

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));
                    sheet.addCell(new Label(2, i + 1, mAmount));

                }
            } else if (mExportType.equals("storage")) {

                // Storage, like daily activities, exports only date and type columns because these
                // records carry no amount.
                WritableSheet sheet = workbook.createSheet("Weekly Report", 0);

                sheet.addCell(new Label(0, 0, "DATE"));
                sheet.addCell(new Label(1, 0, "STORAGE TYPE"));

                for (int i = 0; i < storageDepositDtos.size(); i++) {

                    String mDate = storageDepositDtos.get(i).getDeposit_date();
                    String mName = storageDepositDtos.get(i).getCommon_flag();

                    sheet.addCell(new Label(0, i + 1, mDate));
                    sheet.addCell(new Label(1, i + 1, mName));

                }
            }

            // write() puts the built sheets into the file and close() then releases it; both must
            // run, in this order, for a complete file.
            workbook.write();

            workbook.close();

            // The success toast appears only after write and close returned without an exception.
            Toast.makeText(getActivity().getBaseContext(), "Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();

            // Sets Dashboard_Fragment's static pager index before swapping to ReportListFragment,
            // the same steps the Cancel button takes.
            Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
            ReportListFragment reportListFragment = new ReportListFragment();
            replaceFragment(getActivity(), reportListFragment);

        } catch (Exception e) {
            // Any failure, including one from folder or file creation, is printed and reported to
            // the user; the screen stays on this report.
            e.printStackTrace();
            Toast.makeText(getActivity().getBaseContext(), "Report could not be exported", Toast.LENGTH_SHORT).show();
        }

    }

    /**
     * Turns a yyyy-MM-dd string into the "MMM yyyy" label shown in the month field, e.g. a string
     * ending in -03-01 becomes "Mar" followed by its year in an English locale.
     */
    String formatMonthYear(String isoDate) {
        Date date = null;
        try {
            date = isoDateFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        return monthYearFormat.format(date);
    }


    /**
     * Handles four views: the month field opens a month/year picker, the week field builds the
     * week ranges and opens the week list, Cancel returns to the report list, and Download exports
     * the shown type.
     */
    @Override
    public void onClick(View v) {
        DialogFragment newFragment;
        switch (v.getId()) {
            case R.id.month_year_picker_edittext:

                //Select month and year to view weekly reports
                DisplayReports._IsWeeklyReport = true;

                // The picker is shown with this fragment's child fragment manager, and its
                // listener updates the selected month fields of this instance.
                newFragment = new MonthYearPickerDialog();
                ((MonthYearPickerDialog) newFragment).setListener(new DatePickerDialog.OnDateSetListener() {
                    @Override
                    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {

                        // Builds yyyy-MM-01 from the picked values, padding the month to two
                        // digits, e.g. month 3 gives year-03-01; the day is always 01.
                        String selectedMonth = year + "-" + String.format("%02d", month) + '-' + "01";
                        // The outer fields are set through WeeklyReport.this because the local
                        // String selectedMonth shadows the int field of the same name.
                        WeeklyReport.this.selectedMonth = month;
                        WeeklyReport.this.selectedYear = year;
                        WeeklyReport.this.selectedMonthDate = selectedMonth;

                        mMonth_Year_Picker_EditText.setText(formatMonthYear(selectedMonth));
                        // A new month makes the shown week stale, so the report block is hidden
                        // and the week text cleared until a week is picked again.
                        mReportLinearLayout.setVisibility(View.GONE);
                        mSelectWeek_EditText.setText("");
                    }
                });
                newFragment.show(getChildFragmentManager(), "MonthYearPickerDialog");

                break;

            case R.id.select_week_edittext:

                // Weeks can only be built after a month is chosen, since selectedMonthDate stays
                // empty until the picker callback runs.
                if (!selectedMonthDate.isEmpty()) {

                    int NumberOfWeeksinMonth;
                    Calendar _MonthCal = Calendar.getInstance();
                    // Calendar months are 0-based, hence selectedMonth - 1; day 1 anchors the
                    // calendar in the chosen month.
                    _MonthCal.set(selectedYear, selectedMonth - 1, 1);
                    // The week count follows the default Calendar's week rules, e.g. in a
                    // Sunday-first calendar whose first week may be one day, a 31-day month
                    // starting on Wednesday spans 5 weeks.
                    NumberOfWeeksinMonth = _MonthCal.getActualMaximum(Calendar.WEEK_OF_MONTH);
                    int cMonth = _MonthCal.get(Calendar.MONTH);
                    Log.d("LOG", "For Month :: " + cMonth + " Num Week :: " + NumberOfWeeksinMonth);

                    // Labels "Week 1" to "Week N" for the dialog; position k here must match entry
                    // k of weeksDateList, which is filled in the same order below.
                    List<String> numberList = new ArrayList<>();

                    numberList.clear();

                    for (int i = 0; i < NumberOfWeeksinMonth; i++) {
                        numberList.add("Week " + (i + 1));
                    }


                    //Month in Date
                    //Count No of days in selected Month to walk through every day of it

                    Calendar calendar = Calendar.getInstance();
                    // A second calendar set to day 1 of the same month walks forward one day per
                    // loop pass.
                    calendar.set(Calendar.YEAR, selectedYear);
                    calendar.set(Calendar.MONTH, selectedMonth - 1);
                    calendar.set(Calendar.DAY_OF_MONTH, 1);

                    // The loop runs this many times, e.g. 28 for a non-leap February, so it visits
                    // each day of the month once and never leaves it.
                    int NumberOfDaysMonth = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);

                    // Holds each day's week number as a string, indexed by day minus one.
                    String[] WeeklyArray = new String[NumberOfDaysMonth];

                    List<String> dayOfMonthList = new ArrayList<>();
                    List<String> WeekList2 = new ArrayList<>();

                    final List<String> week1List = new ArrayList<>();
                    final List<String> week2List = new ArrayList<>();
                    final List<String> week3List = new ArrayList<>();
                    final List<String> week4List = new ArrayList<>();
                    final List<String> week5List = new ArrayList<>();
                    final List<String> week6List = new ArrayList<>();


                    week1List.clear();
                    week2List.clear();
                    week3List.clear();
                    week4List.clear();
                    week5List.clear();
                    week6List.clear();


                    dayOfMonthList.clear();
                    WeekList2.clear();

                    // Each pass reads the current day's week of month, files the day's date in
                    // that week's list, then moves one day on.
                    for (int i = 0; i < NumberOfDaysMonth; i++) {

                        //In this Loop, each day of the month is sorted into the list of its week of the month.
                        //Here i am getting Week number in the selected month and pass into string array.

                        WeeklyArray[i] = String.format("%d", calendar.get(Calendar.WEEK_OF_MONTH));

                        System.out.println("Date   = --->>>>   " + calendar.get(Calendar.DAY_OF_MONTH));

                        String formattedDate;

                        // Year comes from _MonthCal and month from selectedMonth, both padded;
                        // only the day is read from the walking calendar, which stays within the
                        // month, e.g. the seventh gives year-MM-07.
                        formattedDate = _MonthCal.get(Calendar.YEAR) + "-" + String.format("%02d", selectedMonth) + "-" + String.format("%02d", calendar.get(Calendar.DAY_OF_MONTH));

                        Log.e("Date   =  ", "" + formattedDate);

                        // Week numbers are compared as strings "1" to "6"; a day whose week number
                        // falls outside that range is collected in no list.
                        if (WeeklyArray[i].equals("1")) {

                            //Days of the month are specified here
                            week1List.add(formattedDate);

                        } else if (WeeklyArray[i].equals("2")) {

                            week2List.add(formattedDate);

                        } else if (WeeklyArray[i].equals("3")) {

                            week3List.add(formattedDate);

                        } else if (WeeklyArray[i].equals("4")) {

                            week4List.add(formattedDate);
                        } else if (WeeklyArray[i].equals("5")) {

                            week5List.add(formattedDate);

                        } else if (WeeklyArray[i].equals("6")) {

                            week6List.add(formattedDate);

                        }

                        // increment date
                        calendar.add(Calendar.DATE, 1);

                        //end of for loop
                    }
                    //Injecting the Weeks into Arraylist
                    String[] AllWeekArray = new String[2];
                    // Only each week's first and last date are kept. Weeks 1 to 4 are read without
                    // a size check; in a Sunday-first calendar even a 28-day month starting on
                    // Sunday fills exactly weeks 1 to 4.
                    AllWeekArray[0] = week1List.get(0);
                    AllWeekArray[1] = week1List.get(week1List.size() - 1);

                    String[] AllWeekArray1 = new String[2];
                    AllWeekArray1[0] = week2List.get(0);
                    AllWeekArray1[1] = week2List.get(week2List.size() - 1);

                    String[] AllWeekArray2 = new String[2];
                    AllWeekArray2[0] = week3List.get(0);
                    AllWeekArray2[1] = week3List.get(week3List.size() - 1);

                    String[] AllWeekArray3 = new String[2];
                    AllWeekArray3[0] = week4List.get(0);
                    AllWeekArray3[1] = week4List.get(week4List.size() - 1);

                    // The static list is cleared and refilled, so it always describes the month
                    // last used to open the week list.
                    weeksDateList.clear();
                    weeksDateList.add(Arrays.asList(AllWeekArray));
                    weeksDateList.add(Arrays.asList(AllWeekArray1));
                    weeksDateList.add(Arrays.asList(AllWeekArray2));
                    weeksDateList.add(Arrays.asList(AllWeekArray3));

                    // a month of exactly four weeks has no fifth week
                    if (week5List.size() > 0) {
                        String[] AllWeekArray4 = new String[2];
                        AllWeekArray4[0] = week5List.get(0);
                        AllWeekArray4[1] = week5List.get(week5List.size() - 1);
                        weeksDateList.add(Arrays.asList(AllWeekArray4));
                    }

                    // A sixth week occurs e.g. when a 31-day month starts on Saturday in a
                    // Sunday-first calendar: day 1 alone is week 1 and days 30 and 31 form week 6.
                    if (week6List.size() > 0) {
                        String[] AllWeekArray5 = new String[2];

                        AllWeekArray5[0] = week6List.get(0);
                        AllWeekArray5[1] = week6List.get(week6List.size() - 1);
                        weeksDateList.add(Arrays.asList(AllWeekArray5));


                    }

                    // The dialog lists the "Week N" labels under the "No of weeks" title.
                    final DialogFragment DialogListFragment = new Dialog_ListView_Fragment(getActivity(), numberList, "No of weeks");
                    // The target link and request code tie the dialog back to this fragment, whose
                    // onGetListItemPosition uses the chosen position as an index into
                    // weeksDateList.
                    DialogListFragment.setTargetFragment(WeeklyReport.this, weekPickerRequestCode);
                    DialogListFragment.show(getFragmentManager(), "dialog");

                } else {
                    // Without a month there are no weeks to offer, so the user is asked to pick
                    // one first.
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE SELECT A MONTH AND YEAR", Toast.LENGTH_SHORT).show();
                }
                break;

            // Cancel leaves the report the same way a successful export does: set the pager index,
            // then show ReportListFragment.
            case R.id.weekly_report_cancel_button:

                Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
                ReportListFragment reportListFragment = new ReportListFragment();
                replaceFragment(getActivity(), reportListFragment);

                break;

            // Exports the type currently chosen in ReportListFragment, the same key that
            // mDisplayList used to load the rows.
            case R.id.weekly_report_download_button:

                onDatabaseExportToExcel(ReportListFragment.getClickedType);
                break;
        }

    }


    /**
     * Resets the month selection, the total and both DisplayReports flags for each new fragment
     * instance; the weekly flag is set again only when the month picker opens.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        selectedMonthDate = "";
        selectedMonth = 0;
        selectedYear = 0;
        totalAmount = 0;
        DisplayReports._IsWeeklyReport = false;
        DisplayReports._IsMonthlyReport = false;

    }

    /**
     * Inflates the weekly report layout, keeps the root in the view field for onDestroyView, and
     * wires it through initView.
     */
    @Override
    public View onCreateView(LayoutInflater listviewinflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment

        view = listviewinflater.inflate(R.layout.fragment_weekly_report, container, false);

        initView(view);
        return view;
    }

    /**
     * Releases the shared static week field when this view is destroyed.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clearing only when the static field still points into this view keeps a newer instance,
        // which may have reassigned it, from losing its field.
        if (view != null && mSelectWeek_EditText == view.findViewById(R.id.select_week_edittext)) {
            mSelectWeek_EditText = null;
        }
    }

    /**
     * Receives the position chosen in the week list; element 0 of that entry is the week's first
     * date and element 1 its last, both yyyy-MM-dd.
     */
    @Override
    public void onGetListItemPosition(int _ListViewPosition) {

        weeksDateList.get(_ListViewPosition);

        Log.e("Selected Start Date", "" + weeksDateList.get(_ListViewPosition).get(0).toString());
        Log.e("Selected End Date", "" + weeksDateList.get(_ListViewPosition).get(1).toString());

        // For a month starting on Wednesday, position 0 yields the 1st and the 4th of that month
        // in a Sunday-first calendar.
        String _Get_SelectedStartDate = weeksDateList.get(_ListViewPosition).get(0).toString();
        String _Get_SelectedEndDate = weeksDateList.get(_ListViewPosition).get(1).toString();

        // The range and the type key from ReportListFragment decide which store is queried and
        // which rows appear.
        mDisplayList(ReportListFragment.getClickedType, _Get_SelectedStartDate, _Get_SelectedEndDate);
    }


    /**
     * Pops the top back stack entry, then replaces whatever is in frame_container with
     * someFragment, using slide animations and a fade transition; the replacement itself is not
     * added to the back stack.
     */
    public void replaceFragment(FragmentActivity context, Fragment someFragment) {
        FragmentManager manager = context.getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();

        // The pop is requested on the manager before the new transaction is committed.
        manager.popBackStack();
        //set animations
        transaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        // replace removes every fragment in frame_container before adding someFragment.
        transaction.replace(R.id.frame_container, someFragment);


        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // commit() schedules the transaction on the activity's fragment manager rather than
        // applying it at once.
        transaction.commit();
    }
}

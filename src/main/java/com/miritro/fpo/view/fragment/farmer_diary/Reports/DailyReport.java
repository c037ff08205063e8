/*
 * Shows today's entries for one farmer-diary category in a list and can save them as an .xls file.
 * The category comes from the static ReportListFragment.getClickedType. initView wires the widgets
 * and calls mDisplayList, which builds today's date, asks that category's database class for the
 * day's rows, maps each row into a ReportsDto for the RecyclerView and adds the amounts into
 * totalAmount. The raw row lists stay in fields. When Download is pressed, onDatabaseExportToExcel
 * reads those same lists under the same category string, so it writes only what the display step
 * loaded. Cancel and a successful export both set Dashboard_Fragment.f_dairy_currentViewPagerItem
 * to 3 and swap in a new ReportListFragment through replaceFragment.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.os.Bundle;
import android.os.Environment;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.Nullable;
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
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Fragment that is also the click listener for its own Cancel and Download buttons; onClick tells
 * the two apart by view id.
 */
public class DailyReport extends Fragment implements View.OnClickListener {

    /**
     * Root view inflated in onCreateView and passed to initView for every widget lookup.
     */
    private View view;

    /**
     * Holds the report table; it starts hidden and is shown only when today's query returns at
     * least one row.
     */
    private LinearLayout mReportLinearLayout;
    /**
     * Header cells for date, name column and amount, plus the total line under the list;
     * mDisplayList relabels the name and amount headers per category.
     */
    private TextView mDateTextview, mSourceNameTextview, mAmountTextview ,mGetFinalAmount;
    /**
     * Both buttons stay hidden until rows exist, so Download can only be pressed while a non-empty
     * list is loaded.
     */
    private Button mCancelButton, mDownloadButton;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView getDailyList;
    /**
     * Rows handed to ReportsAdapter; every category is reduced to the same date, name and amount
     * shape before it is added here.
     */
    private ArrayList<ReportsDto> reportsDtos;
    private ReportsAdapter reportsAdapter;
    /**
     * Running sum of the amount column; only the money categories add to it, and it is zeroed in
     * onCreate rather than on each display.
     */
    int totalAmount = 0 ;
    /**
     * Each database helper below is created inside mDisplayList only for the category being shown,
     * alongside the list it fills.
     */
    private Daily_Activites daily_activitesDatabase;


    /**
     * Today's activity rows, kept after display so the export writes exactly these rows.
     */
    private ArrayList<DailyActivitiesDto> dailyActivitiesDtos;

    /**
     * Helper whose getDailyIncome supplies the rows for the income category.
     */
    private IncomeDatabase incomeDatabase;

    /**
     * Today's income rows; the income getter supplies both the Amount column and the total.
     */
    private ArrayList<IncomeTransactionDto> incomeTransactionDtos;

    /**
     * Helper whose getDailyExpense supplies the rows for the expense category.
     */
    private ExpenceDatabase expenceDatabase;

    /**
     * Today's expense rows, reused unchanged by the export.
     */
    private ArrayList<ExpenceTransactionDto> expenceTransactionDtos;

    /**
     * Helper whose getDailyLoanReceipt supplies the rows for the loan receipt category.
     */
    private LoanReceiptDatabase loanReceiptDatabase;

    /**
     * Today's loan receipt rows; the financier loan getter supplies the amount.
     */
    private ArrayList<LoanReceiptDto> loanReceiptDtos;

    /**
     * Helper whose getDailyRepayment supplies the rows for the repayment category.
     */
    private LoanRepaymentDatabase loanRepaymentDatabase;

    /**
     * Today's repayment rows; the repayment balance getter supplies the amount shown and summed.
     */
    private ArrayList<LoanRepaymentDto> loanRepaymentDtos;

    /**
     * Helper whose getDailyLoanIssue supplies the rows for the loan issue category.
     */
    private LoanIssueDatabase loanIssueDatabase;

    /**
     * Today's loan issue rows; borrower name and balance feed the table.
     */
    private ArrayList<LoanIssueDto> loanIssueDtos;

    /**
     * Helper whose getDailyLoanReturn supplies the rows for the loan return category.
     */
    private LoanReturnDatabase loanReturnDatabase;

    /**
     * Today's loan return rows; name and balance feed the table.
     */
    private ArrayList<LoanReturnDto> loanReturnDtos;

    /**
     * Today's storage rows, which carry no amount; getCommon_flag fills the name column.
     */
    private ArrayList<Storage_deposit_Dto> storageDepositDtos;
    private Storage_Deposit storage_depositDatabase;

    /**
     * Helper whose getDailyFixedDeposit supplies the rows for the fixed deposit category.
     */
    private FixedDepositDatabase fixedDepositDatabase;

    /**
     * Today's fixed deposit rows; bank name and balance feed the table.
     */
    private ArrayList<FixedDeposiDto> fixedDeposiDtos;

    /**
     * Helper whose getDailyWithdrawDatas supplies the rows for the withdrawal category.
     */
    private FixedWithdrawDatabase fixedWithdrawDatabase;

    /**
     * Today's withdrawal rows; the withdraw bank name and withdraw balance feed the table.
     */
    private ArrayList<FixedWithdrawDto> fixedWithdrawDtos;

    /**
     * Zeroes the total once per fragment instance. onCreateView does not reset it, so the sum
     * mDisplayList builds starts from the value left here.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        totalAmount = 0 ;
    }

    /**
     * Inflates fragment_daily without attaching it to container, since the fragment manager
     * attaches the returned view, then fills it through initView.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        view = inflater.inflate(R.layout.fragment_daily, container, false);

        initView(view);

        return view;
    }

    /**
     * Finds every widget, sets the fixed labels and the app-wide typeface, registers this fragment
     * for both buttons and prepares an empty row list with a vertical RecyclerView, then loads
     * data. The lookups must come first because mDisplayList changes these widgets' text and
     * visibility.
     */
    private void initView(View view) {

        mReportLinearLayout = view.findViewById(R.id.daily_report_linearlayout);
        // Hidden up front, so a category with no rows, or one that matches no case, shows no table
        // at all.
        mReportLinearLayout.setVisibility(View.GONE);

        mDateTextview = view.findViewById(R.id.daily_report_date);
        mSourceNameTextview = view.findViewById(R.id.daily_report_source_name);
        mAmountTextview = view.findViewById(R.id.daily_report_amount);

        // The name header is set per category in mDisplayList; only the date and amount headers
        // get fixed text here.
        mDateTextview.setText("Date");
        mAmountTextview.setText("Amount");

        mDateTextview.setTypeface(FPOApplication._TypeFace);
        mAmountTextview.setTypeface(FPOApplication._TypeFace);

        getDailyList = view.findViewById(R.id.getDailyList);
        mGetFinalAmount = view.findViewById(R.id.mGetFinalAmount);

        mCancelButton = view.findViewById(R.id.daily_report_cancel_button);
        mDownloadButton = view.findViewById(R.id.daily_report_download_button);

        mCancelButton.setText("Cancel");
        mCancelButton.setTypeface(FPOApplication._TypeFace);
        mDownloadButton.setText("Download");
        mDownloadButton.setTypeface(FPOApplication._TypeFace);

        mCancelButton.setOnClickListener(this);
        mDownloadButton.setOnClickListener(this);

        reportsDtos = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        getDailyList.setLayoutManager(linearLayoutManager);
        // Fixed size lets RecyclerView skip re-measuring itself each time the adapter content
        // changes.
        getDailyList.setHasFixedSize(true);

        // Reads the category from a static field, so ReportListFragment must have set it before
        // navigating here.
        mDisplayList(ReportListFragment.getClickedType);
    }

    /**
     * Loads today's rows for one category, fills the table and total, and shows the table and
     * buttons only when rows exist. Every branch follows the same pattern: create the helper,
     * query by Current_Date, then either map the rows or hide everything.
     */
    private void mDisplayList(String getClickedType) {

        // Buttons start hidden on every call; only a branch that finds rows makes them visible
        // again.
        mCancelButton.setVisibility(View.GONE);
        mDownloadButton.setVisibility(View.GONE);
        Calendar cal = Calendar.getInstance();
        int year = cal.get(Calendar.YEAR);
        // Calendar.MONTH counts from 0, hence the +1. With %02d, month 3 and day 5 become "03" and
        // "05", so the string reads year-03-05, the form passed to each daily query.
        int month = cal.get(Calendar.MONTH) + 1;
        int day = cal.get(Calendar.DAY_OF_MONTH);
        String Current_Date = year + "-" + String.format("%02d",month) + "-" + String.format("%02d",day);
        Log.e("Current date  =  ", "" + Current_Date);

        mSourceNameTextview.setTypeface(FPOApplication._TypeFace);

        // A String switch compares with equals and throws NullPointerException on a null value, so
        // getClickedType must not be null. A value that matches no case loads nothing and leaves
        // the table hidden.
        switch (getClickedType) {
            // Activities carry no money: the amount header is blanked, each row gets amount 0 and
            // the total line is emptied.
            case "daily_activities":
                mSourceNameTextview.setText("Work Type");
                mAmountTextview.setText("");
                daily_activitesDatabase = new Daily_Activites(getActivity());
                // Only rows for Current_Date come back; the list stays in the field for the
                // export.
                dailyActivitiesDtos = daily_activitesDatabase.getDailyActivities_DailyReport(Current_Date);

                // Calling size() requires the query to return a list rather than null; an empty
                // list takes the else path and hides the table and both buttons.
                if (dailyActivitiesDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(dailyActivitiesDtos.get(i).getmDate());
                        reportsDto.setmName(dailyActivitiesDtos.get(i).getmWorktype());
                        reportsDto.setmAmount(0);
                        reportsDtos.add(reportsDto);
                        // The adapter is rebuilt and attached on every pass, so after the last
                        // pass it holds the whole reportsDtos list, the same as setting it once
                        // after the loop.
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

            // Income rows add their amount to both the row and totalAmount. For example, entries
            // of 500 and 250 produce rows showing 500 and 250 and a total line of "₹ 750".
            case "income":
                mSourceNameTextview.setText(AppStrings._SourceOfIncome);
                incomeDatabase = new IncomeDatabase(getActivity());
                incomeTransactionDtos = incomeDatabase.getDailyIncome(Current_Date);

                if (incomeTransactionDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(incomeTransactionDtos.get(i).getmIncomeDate());
                        reportsDto.setmName(incomeTransactionDtos.get(i).getmSourceOfIncome());
                        reportsDto.setmAmount(incomeTransactionDtos.get(i).getmIncome());
                        reportsDtos.add(reportsDto);
                        totalAmount += incomeTransactionDtos.get(i).getmIncome() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    // The total is prefixed with the rupee sign (U+20B9) and a space.
                    mGetFinalAmount.setText("\u20B9 "+ String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Same shape as income, with date, source and amount taken from the expense getters.
            case "expence":
                mSourceNameTextview.setText(AppStrings._SourceOfExpenses);
                expenceDatabase = new ExpenceDatabase(getActivity());
                expenceTransactionDtos = expenceDatabase.getDailyExpense(Current_Date);

                if (expenceTransactionDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(expenceTransactionDtos.get(i).getmExpenceDate());
                        reportsDto.setmName(expenceTransactionDtos.get(i).getmSourceOfExpence());
                        reportsDto.setmAmount(expenceTransactionDtos.get(i).getmExpence());
                        reportsDtos.add(reportsDto);
                        totalAmount += expenceTransactionDtos.get(i).getmExpence();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Loan receipts put the financier name in the name column and the received loan amount
            // in Amount.
            case "loanreceipt":
                mSourceNameTextview.setText("Financier Name");
                loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
                loanReceiptDtos = loanReceiptDatabase.getDailyLoanReceipt(Current_Date);

                if (loanReceiptDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanReceiptDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanReceiptDtos.get(i).getmReceipt_Date());
                        reportsDto.setmName(loanReceiptDtos.get(i).getmReceipt_FinancierName());
                        reportsDto.setmAmount(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());
                        reportsDtos.add(reportsDto);
                        totalAmount += loanReceiptDtos.get(i).getmReceipt_FinancierLoan() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Repayments use the repayment balance getter for both the Amount column and the
            // total.
            case "repayment":
                mSourceNameTextview.setText("Financier Name");
                loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
                loanRepaymentDtos = loanRepaymentDatabase.getDailyRepayment(Current_Date);

                if (loanRepaymentDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanRepaymentDtos.get(i).getmRepayment_Date());
                        reportsDto.setmName(loanRepaymentDtos.get(i).getmRepayment_FinancierName());
                        reportsDto.setmAmount(loanRepaymentDtos.get(i).getmRepayment_Balance());
                        reportsDtos.add(reportsDto);
                        totalAmount += loanRepaymentDtos.get(i).getmRepayment_Balance() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+ String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Loan issues show the borrower name, and their balance is summed into the total.
            case "loanissue":
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                loanIssueDatabase = new LoanIssueDatabase(getActivity());
                loanIssueDtos = loanIssueDatabase.getDailyLoanIssue(Current_Date);

                if (loanIssueDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanIssueDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanIssueDtos.get(i).getmDate());
                        reportsDto.setmName(loanIssueDtos.get(i).getNameofBorrower());
                        reportsDto.setmAmount(loanIssueDtos.get(i).getBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += loanIssueDtos.get(i).getBalance() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+ String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Loan returns share the borrower header with loan issues and sum their balance.
            case "loanreturn":
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                loanReturnDatabase = new LoanReturnDatabase(getActivity());
                loanReturnDtos = loanReturnDatabase.getDailyLoanReturn(Current_Date);

                if (loanReturnDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanReturnDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanReturnDtos.get(i).getmDate());
                        reportsDto.setmName(loanReturnDtos.get(i).getmName());
                        reportsDto.setmAmount(loanReturnDtos.get(i).getmBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += loanReturnDtos.get(i).getmBalance() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+ String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Fixed deposits show the bank name and add each balance to the total.
            case "fixed_deposit":
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                fixedDepositDatabase = new FixedDepositDatabase(getActivity());
                fixedDeposiDtos = fixedDepositDatabase.getDailyFixedDeposit(Current_Date);

                if (fixedDeposiDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(fixedDeposiDtos.get(i).getmDate());
                        reportsDto.setmName(fixedDeposiDtos.get(i).getmBank());
                        reportsDto.setmAmount(fixedDeposiDtos.get(i).getmBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += fixedDeposiDtos.get(i).getmBalance() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Withdrawals reuse the bank header and sum the withdraw balance.
            case "fixedwithdraw":
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());
                fixedWithdrawDtos = fixedWithdrawDatabase.getDailyWithdrawDatas(Current_Date);

                if (fixedWithdrawDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(fixedWithdrawDtos.get(i).getmWithdrawDate());
                        reportsDto.setmName(fixedWithdrawDtos.get(i).getmWithdrawBankName());
                        reportsDto.setmAmount(fixedWithdrawDtos.get(i).getmWithdrawBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += fixedWithdrawDtos.get(i).getmWithdrawBalance() ;
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("\u20B9 "+String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            // Storage has no money column: the amount header is blanked, rows carry 0 and the
            // total line is emptied, as for daily activities.
            case "storage":
                mSourceNameTextview.setText("Storage Type");
                mAmountTextview.setText("");
                storage_depositDatabase = new Storage_Deposit(getActivity());
                storageDepositDtos = storage_depositDatabase.getStorage_DailyReport(Current_Date);

                if (storageDepositDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < storageDepositDtos.size(); i++) {
                        ReportsDto reportsDto = new ReportsDto();
                        reportsDto.setmDate(storageDepositDtos.get(i).getDeposit_date());
                        reportsDto.setmName(storageDepositDtos.get(i).getCommon_flag());
                        reportsDto.setmAmount(0);
                        reportsDtos.add(reportsDto);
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

            // An empty category only logs and leaves the table hidden.
            case "":
                Log.d("NullValues", " NullValues ");
                break;
        }
    }

    /**
     * Both buttons share this listener, so it dispatches by id. Download passes the same static
     * category string that mDisplayList used, which keeps the export matched to the lists that
     * were loaded.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.daily_report_cancel_button:
                // The static pager position is stored on Dashboard_Fragment before leaving; the
                // export path sets the same value before its own swap.
                Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
                ReportListFragment reportListFragment = new ReportListFragment();
                replaceFragment(getActivity(), reportListFragment);
                break;
            case R.id.daily_report_download_button:
                onDatabaseExportToExcel(ReportListFragment.getClickedType);
                break;
        }
    }

    /**
     * Clears every child view of HomeActivity.mContainer, pops the top back-stack entry, then
     * replaces whatever is in frame_container with the given fragment, using slide animations and
     * a fade transition. popBackStack is queued rather than run at once, so the pop and this
     * commit are applied later in that order. The transaction is not added to the back stack, so
     * Back from the new fragment does not return here.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        HomeActivity.mContainer.removeAllViews();
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentManager.popBackStack();
        // Custom animations apply only to operations added after them, so they must be set before
        // replace.
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        fragmentTransaction.commit();
    }

    /**
     * Writes the rows loaded for this type to a new .xls file under FPO_REPORTS/DAILY_REPORTS on
     * external storage, then returns to the report list. Any failure is caught, printed and shown
     * to the user as a toast, and the user stays on this screen.
     */
    private void onDatabaseExportToExcel(String getClickedType) {

        // Stays null for a category not listed below.
        String ExportingDetailedInfoFileName = null;
        // Folder under the external storage root; the File is joined into the path string through
        // its toString.
        String file_path = Environment.getExternalStorageDirectory() + "/FPO_REPORTS/DAILY_REPORTS";

        File file = new File(file_path);

        if (getClickedType.equals("daily_activities")) {
            // The millisecond timestamp makes a name such as Income_Daily_Report_<millis>.xls, so
            // each export normally gets a new file rather than replacing an earlier one.
            ExportingDetailedInfoFileName = "DailyActivities_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("income")) {
            ExportingDetailedInfoFileName = "Income_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("expence")) {
            ExportingDetailedInfoFileName = "Expense_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("loanreceipt")) {
            ExportingDetailedInfoFileName = "Loan_Receipt_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("repayment")) {
            ExportingDetailedInfoFileName = "Loan_Repayment_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("loanissue")) {
            ExportingDetailedInfoFileName = "Loan_Issue_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("loanreturn")) {
            ExportingDetailedInfoFileName = "Loan_Return_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("fixed_deposit")) {
            ExportingDetailedInfoFileName = "Fixed_Deposit_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("fixedwithdraw")) {
            ExportingDetailedInfoFileName = "Fixed_Withdraw_Daily_Report_" + System.currentTimeMillis() + ".xls";
        } else if (getClickedType.equals("storage")) {
            ExportingDetailedInfoFileName = "Storage_Daily_Report_" + System.currentTimeMillis() + ".xls";
        }

        // Same path as file; it is checked and created here so the workbook can be created inside
        // it.
        File directory = new File(file.getAbsolutePath());
        Log.e("Path of excel sheet", "" + directory.getAbsolutePath());
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }

        try {
            File file1 = new File(directory, ExportingDetailedInfoFileName);
            WorkbookSettings workbookSettings = new WorkbookSettings();
            // The workbook locale is set explicitly instead of being taken from the device.
            workbookSettings.setLocale(new Locale("en", "EN"));
            // Cells are collected through addCell and saved only when write() runs below.
            WritableWorkbook workbook = Workbook.createWorkbook(file1, workbookSettings);

            // Each branch reads the list mDisplayList stored for the same category. The header row
            // is row 0 and data row i goes to row i+1, so with three rows the sheet spans rows 0
            // to 3.
            if (getClickedType.equals("daily_activities")) {
                // Activities and storage get two columns only, matching the blanked amount header
                // on screen.
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "WORK TYPE"));

                for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                    String mDate = dailyActivitiesDtos.get(i).getmDate();
                    String mBank = dailyActivitiesDtos.get(i).getmWorktype();
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, mBank));
                }
            } else if (getClickedType.equals("income")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "SOURCE OF INCOME"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                    String mDate = incomeTransactionDtos.get(i).getmIncomeDate();
                    String SourceOfIncome = incomeTransactionDtos.get(i).getmSourceOfIncome();
                    // Amounts become text Labels through String.valueOf, so 500 is stored as the
                    // text "500" rather than as a numeric cell.
                    String mIncome = String.valueOf(incomeTransactionDtos.get(i).getmIncome());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, SourceOfIncome));
                    sheet1.addCell(new Label(2, i + 1, mIncome));
                }
            } else if (getClickedType.equals("expence")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "SOURCE OF EXPENSE"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                    String mDate = expenceTransactionDtos.get(i).getmExpenceDate();
                    String SourceOfExpenses = expenceTransactionDtos.get(i).getmSourceOfExpence();
                    String mExpence = String.valueOf(expenceTransactionDtos.get(i).getmExpence());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, SourceOfExpenses));
                    sheet1.addCell(new Label(2, i + 1, mExpence));
                }
            } else if (getClickedType.equals("loanreceipt")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "FINANCIER NAME"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < loanReceiptDtos.size(); i++) {
                    String mDate = loanReceiptDtos.get(i).getmReceipt_Date();
                    String FinancierName = loanReceiptDtos.get(i).getmReceipt_FinancierName();
                    String FinancierLoan = String.valueOf(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            } else if (getClickedType.equals("repayment")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "FINANCIER NAME"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                    String mDate = loanRepaymentDtos.get(i).getmRepayment_Date();
                    String FinancierName = loanRepaymentDtos.get(i).getmRepayment_FinancierName();
                    String FinancierLoan = String.valueOf(loanRepaymentDtos.get(i).getmRepayment_Balance());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            } else if (getClickedType.equals("loanissue")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "NAME OF BORROWER"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < loanIssueDtos.size(); i++) {
                    String mDate = loanIssueDtos.get(i).getmDate();
                    String FinancierName = loanIssueDtos.get(i).getNameofBorrower();
                    String FinancierLoan = String.valueOf(loanIssueDtos.get(i).getBalance());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            } else if (getClickedType.equals("loanreturn")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "NAME OF BORROWER"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < loanReturnDtos.size(); i++) {
                    String mDate = loanReturnDtos.get(i).getmDate();
                    String FinancierName = loanReturnDtos.get(i).getmName();
                    String FinancierLoan = String.valueOf(loanReturnDtos.get(i).getmBalance());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            }
            else if (getClickedType.equals("fixed_deposit")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "NAME OF THE BANK"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                    String mDate = fixedDeposiDtos.get(i).getmDate();
                    String FinancierName = fixedDeposiDtos.get(i).getmBank();
                    String FinancierLoan = String.valueOf(fixedDeposiDtos.get(i).getmBalance());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            }
            else if (getClickedType.equals("fixedwithdraw")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "NAME OF THE BANK"));
                sheet1.addCell(new Label(2, 0, "AMOUNT"));

                for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                    String mDate = fixedWithdrawDtos.get(i).getmWithdrawDate();
                    String FinancierName = fixedWithdrawDtos.get(i).getmWithdrawBankName();
                    String FinancierLoan = String.valueOf(fixedWithdrawDtos.get(i).getmWithdrawBalance());
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, FinancierName));
                    sheet1.addCell(new Label(2, i + 1, FinancierLoan));
                }
            } else if (getClickedType.equals("storage")) {
                WritableSheet sheet1 = workbook.createSheet("Daily Report", 0);
                sheet1.addCell(new Label(0, 0, "DATE"));
                sheet1.addCell(new Label(1, 0, "STORAGE TYPE"));

                for (int i = 0; i < storageDepositDtos.size(); i++) {
                    String mDate = storageDepositDtos.get(i).getDeposit_date();
                    String mBank = storageDepositDtos.get(i).getCommon_flag();
                    sheet1.addCell(new Label(0, i + 1, mDate));
                    sheet1.addCell(new Label(1, i + 1, mBank));
                }
            }

            // write() saves the cells and close() then releases the file; close must come after
            // write for the content to be kept.
            workbook.write();
            workbook.close();

            // Reached only after both write and close have returned without throwing.
            Toast.makeText(getActivity().getBaseContext(), "Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();

            // On success the screen goes back to the report list the same way Cancel does.
            Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
            ReportListFragment reportListFragment = new ReportListFragment();
            replaceFragment(getActivity(), reportListFragment);

        } catch (Exception e) {

            // Every failure in the export ends here: a null file name, I/O errors and jxl write
            // errors alike. The stack trace is printed and the user is told the export failed.
            e.printStackTrace();
            // getActivity() is called again here, so the fragment must still be attached when the
            // export fails.
            Toast.makeText(getActivity().getBaseContext(), "Export failed. Excel sheet could not be saved", Toast.LENGTH_SHORT).show();
        }
    }
}

/*
 * Shows a report of one record type over a range of months, and can export that report as an .xls
 * sheet. The user first picks a from month, which is stored in fromDate as that month's first day.
 * Picking the to month stores its last day in toDate and calls onDisplayList with the type key in
 * ReportListFragment.getClickedType. onDisplayList asks that type's database for the records in
 * the range, keeps them in the matching list field, copies them into ReportsDto rows for the
 * RecyclerView and sums their amounts. Download calls onDatabaseExportToExcel, which reads the
 * same list field, so a display has to come before an export.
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
import android.widget.EditText;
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
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.widget.MonthYearPickerDialog;

import java.io.File;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * Fragment that is also the one click listener for both month fields and both buttons; onClick
 * tells them apart by view id.
 */
public class MonthlyReport extends Fragment implements View.OnClickListener {

    /**
     * onDisplayList hides both buttons before each query and shows them again only when the query
     * returns at least one row.
     */
    private Button mCancelButton, mDownloadButton;
    /**
     * Header labels and the total line of the report table. mSourceNameTextview gets a heading for
     * each type in onDisplayList. mGetFinalAmount shows the summed amount, or is blanked for types
     * that carry no amount.
     */
    private TextView mDateTextview, mSourceNameTextview, mAmountTextview, mGetFinalAmount;
    /**
     * A click on either field opens a MonthYearPickerDialog, and the chosen month is written back
     * as text made by formatMonthYear.
     */
    private EditText mFrom_Month_Year_Picker_EditText, mTo_Month_Year_Picker_EditText;
    /**
     * Container of the report table. It stays GONE until a query returns rows, and it is hidden
     * again whenever a new from month is picked.
     */
    private LinearLayout mReportLinearLayout;
    private View view;
    private LinearLayoutManager linearLayoutManager;
    private RecyclerView getDailyList;
    private ReportsAdapter reportsAdapter;
    /**
     * Rows shown by the RecyclerView. The list is created once in initView and cleared at the
     * start of every case in onDisplayList, so a new range replaces the old rows instead of adding
     * to them.
     */
    private ArrayList<ReportsDto> reportsDtos;
    private Daily_Activites daily_activitesDatabase;
    /**
     * Each result list holds the last query of its type. onDatabaseExportToExcel reads these lists
     * directly, so a list stays null until onDisplayList has run for that type.
     */
    private ArrayList<DailyActivitiesDto> dailyActivitiesDtos;
    private ArrayList<IncomeTransactionDto> incomeTransactionDtos;
    private ArrayList<ExpenceTransactionDto> expenceTransactionDtos;
    private ArrayList<LoanReceiptDto> loanReceiptDtos;
    private ArrayList<LoanRepaymentDto> loanRepaymentDtos;
    private ArrayList<LoanIssueDto> loanIssueDtos;
    private ArrayList<LoanReturnDto> loanReturnDtos;
    private ArrayList<FixedDeposiDto> fixedDeposiDtos;
    private ArrayList<FixedWithdrawDto> fixedWithdrawDtos;
    /**
     * onDisplayList builds a new helper on every query, and these fields only keep the latest one.
     */
    private IncomeDatabase incomeDatabase;
    private ExpenceDatabase expenceDatabase;
    private LoanReceiptDatabase loanReceiptDatabase;
    private LoanRepaymentDatabase loanRepaymentDatabase;
    private LoanIssueDatabase loanIssueDatabase;
    private LoanReturnDatabase loanReturnDatabase;
    private FixedDepositDatabase fixedDepositDatabase;
    private FixedWithdrawDatabase fixedWithdrawDatabase;
    /**
     * Range bounds in yyyy-MM-dd form. fromDate is the first day of the from month and toDate the
     * last day of the to month. While fromDate is empty, onClick refuses to open the to picker.
     */
    String fromDate = "";
    String toDate = "";
    /**
     * monthYearFormat builds the text shown in the two fields and isoDateFormat parses the range
     * strings. Neither one is given a locale, so the month abbreviation follows the device default
     * locale.
     */
    SimpleDateFormat monthYearFormat = new SimpleDateFormat("MMM yyyy");
    SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Sum of the amounts in the current query. Every case of onDisplayList sets it back to zero,
     * and so does onCreate. It is an int, so amounts add as whole numbers.
     */
    int totalAmount = 0;
    /**
     * Storage helper and results, used the same way as the transaction pairs above. Storage rows
     * have a date and a type but no amount.
     */
    private Storage_Deposit storage_depositDatabase;
    private ArrayList<Storage_deposit_Dto> storageDepositDtos;

    /**
     * Binds the views, sets the fixed header text and the shared typeface, and registers this
     * fragment as the click listener. onCreateView calls it right after inflating. It has to run
     * before any click, because onClick and onDisplayList use the fields it sets.
     */
    private void initView(View view) {
        mFrom_Month_Year_Picker_EditText = view.findViewById(R.id.monthlyReport_from_month_year_picker_edittext);
        mTo_Month_Year_Picker_EditText = view.findViewById(R.id.monthlyReport_to_month_year_edittext);
        mReportLinearLayout = view.findViewById(R.id.monthReport_linearlayout);
        // The table stays hidden until a to month is chosen and the query returns data.
        mReportLinearLayout.setVisibility(View.GONE);
        mDateTextview = view.findViewById(R.id.monthlyReport_date);
        mSourceNameTextview = view.findViewById(R.id.monthlyReport_source_name);
        mAmountTextview = view.findViewById(R.id.monthlyReport_amount);
        mDateTextview.setText("Date");
        // onDisplayList blanks the Amount header again for daily activities and storage, since
        // those types have no amount.
        mAmountTextview.setText("Amount");
        mDateTextview.setTypeface(FPOApplication._TypeFace);
        mAmountTextview.setTypeface(FPOApplication._TypeFace);
        mGetFinalAmount = view.findViewById(R.id.mGetFinalAmount_monthly);

        getDailyList = view.findViewById(R.id.getMonthlyReportRecyclerview);
        mFrom_Month_Year_Picker_EditText.setOnClickListener(this);
        mTo_Month_Year_Picker_EditText.setOnClickListener(this);
        // Created here once and reused; the adapters built in onDisplayList all wrap this same
        // list.
        reportsDtos = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        getDailyList.setLayoutManager(linearLayoutManager);
        // setHasFixedSize tells the RecyclerView that its own size does not depend on the adapter
        // contents, so changes to the rows do not resize the list view.
        getDailyList.setHasFixedSize(true);

        mCancelButton = view.findViewById(R.id.monthly_report_cancel_button);
        mDownloadButton = view.findViewById(R.id.monthly_report_download_button);
        mCancelButton.setText("Cancel");
        mCancelButton.setTypeface(FPOApplication._TypeFace);
        mDownloadButton.setText("Download");
        mDownloadButton.setTypeface(FPOApplication._TypeFace);
        // The buttons share the listener with the month fields; onClick switches on the view id.
        mCancelButton.setOnClickListener(this);
        mDownloadButton.setOnClickListener(this);
    }

    /**
     * Writes the rows of the last query for ExportType into a new .xls file under
     * FPO_REPORTS/MONTHLY_REPORTS on external storage. The sheet has one header row and then one
     * row per record. ExportType is expected to be one of the keys that onDisplayList handles, and
     * the matching list field must already be filled.
     */
    private void onDatabaseExportToExcel(String ExportType) {
        // This path is under the shared external storage root. If it cannot be written, creating
        // the workbook below throws, and the catch shows the failure toast.
        String directory_path = Environment.getExternalStorageDirectory() + "/FPO_REPORTS/MONTHLY_REPORTS";
        File file = new File(directory_path);
        String csvFileName = null;
        // The file name carries the current time in milliseconds, so each export makes a new file
        // and never overwrites an older one. For a key not listed here, csvFileName stays null.
        // new File(directory, null) then throws NullPointerException, and the catch below handles
        // it: no file is written, a failure toast is shown and the screen stays.
        if (ExportType.equals("daily_activities")) {
            csvFileName = "DailyActivities_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("income")) {
            csvFileName = "Income_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("expence")) {
            csvFileName = "Expense_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("loanreceipt")) {
            csvFileName = "Loan_Receipt_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("repayment")) {
            csvFileName = "Loan_Repayment_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("loanissue")) {
            csvFileName = "Loan_Issue_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("loanreturn")) {
            csvFileName = "Loan_Return_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("fixed_deposit")) {
            csvFileName = "Fixed_Deposit_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("fixedwithdraw")) {
            csvFileName = "Fixed_Withdraw_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        } else if (ExportType.equals("storage")) {
            csvFileName = "Storage_Monthly_Report_" + System.currentTimeMillis() + ".xls";
        }
        // directory points to the same path as file. mkdirs creates FPO_REPORTS and
        // MONTHLY_REPORTS together when either is missing.
        File directory = new File(file.getAbsolutePath());
        Log.e("Path of excel sheet", "" + directory.getAbsolutePath());
        if (!directory.isDirectory()) {
            directory.mkdirs();
        }

        try {
            File file1 = new File(directory, csvFileName);
            WorkbookSettings workbookSettings = new WorkbookSettings();
            // Gives jxl a fixed locale for the workbook, so the device default locale is not used.
            workbookSettings.setLocale(new Locale("en", "EN"));
            // createWorkbook only sets up the workbook. The cells added below reach the file only
            // when write() is called.
            WritableWorkbook workbook = Workbook.createWorkbook(file1, workbookSettings);
            // Each branch makes one sheet, named Monthly Report, at index 0. Row 0 holds the
            // headers and record i goes to row i + 1. Column 0 is the date, column 1 the name, and
            // column 2 the amount for types that have one. Two income records, for example, fill
            // rows 0 to 2.
            if (ExportType.equals("daily_activities")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                // Daily activities have no amount, so this sheet has only the date and work-type
                // columns, as the on-screen list does.
                Label label1, label2;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "SOURCE OF INCOME");
                sheet.addCell(label2);

                for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                    String date = dailyActivitiesDtos.get(i).getmDate();
                    String name = dailyActivitiesDtos.get(i).getmWorktype();
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                }
            } else if (ExportType.equals("income")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "SOURCE OF INCOME");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                    String date = incomeTransactionDtos.get(i).getmIncomeDate();
                    String name = incomeTransactionDtos.get(i).getmSourceOfIncome();
                    // The amount goes through String.valueOf into a Label, so the sheet stores
                    // every amount as text, not as a number.
                    String CNO = String.valueOf(incomeTransactionDtos.get(i).getmIncome());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("expence")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "SOURCE OF EXPENSE");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                    String date = expenceTransactionDtos.get(i).getmExpenceDate();
                    String name = expenceTransactionDtos.get(i).getmSourceOfExpence();
                    String CNO = String.valueOf(expenceTransactionDtos.get(i).getmExpence());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("loanreceipt")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "FINANCIER NAME");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < loanReceiptDtos.size(); i++) {
                    String date = loanReceiptDtos.get(i).getmReceipt_Date();
                    String name = loanReceiptDtos.get(i).getmReceipt_FinancierName();
                    String CNO = String.valueOf(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("repayment")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "FINANCIER NAME");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                    String date = loanRepaymentDtos.get(i).getmRepayment_Date();
                    String name = loanRepaymentDtos.get(i).getmRepayment_FinancierName();
                    // For repayment, loan issue, loan return, fixed deposit and fixed withdraw,
                    // the amount column uses the balance field. That is the same value
                    // onDisplayList shows and totals for those types.
                    String CNO = String.valueOf(loanRepaymentDtos.get(i).getmRepayment_Balance());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("loanissue")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "NAME OF BORROWER");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < loanIssueDtos.size(); i++) {
                    String date = loanIssueDtos.get(i).getmDate();
                    String name = loanIssueDtos.get(i).getNameofBorrower();
                    String CNO = String.valueOf(loanIssueDtos.get(i).getBalance());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("loanreturn")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "NAME OF BORROWER");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < loanReturnDtos.size(); i++) {
                    String date = loanReturnDtos.get(i).getmDate();
                    String name = loanReturnDtos.get(i).getmName();
                    String CNO = String.valueOf(loanReturnDtos.get(i).getmBalance());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("fixed_deposit")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "NAME OF THE BANK");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                    String date = fixedDeposiDtos.get(i).getmDate();
                    String name = fixedDeposiDtos.get(i).getmBank();
                    String CNO = String.valueOf(fixedDeposiDtos.get(i).getmBalance());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("fixedwithdraw")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2, label3;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "NAME OF THE BANK");
                sheet.addCell(label2);
                label3 = new Label(2, 0, "AMOUNT");
                sheet.addCell(label3);

                for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                    String date = fixedWithdrawDtos.get(i).getmWithdrawDate();
                    String name = fixedWithdrawDtos.get(i).getmWithdrawBankName();
                    String CNO = String.valueOf(fixedWithdrawDtos.get(i).getmWithdrawBalance());
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                    label3 = new Label(2, i + 1, CNO);
                    sheet.addCell(label3);
                }
            } else if (ExportType.equals("storage")) {
                WritableSheet sheet = workbook.createSheet("Monthly Report", 0);
                Label label1, label2;

                label1 = new Label(0, 0, "DATE");
                sheet.addCell(label1);
                label2 = new Label(1, 0, "STORAGE TYPE");
                sheet.addCell(label2);


                // Storage rows are written as the date and the value of getCommon_flag under the
                // STORAGE TYPE header, with no amount column.
                for (int i = 0; i < storageDepositDtos.size(); i++) {
                    String date = storageDepositDtos.get(i).getDeposit_date();
                    String name = storageDepositDtos.get(i).getCommon_flag();
                    label1 = new Label(0, i + 1, date);
                    sheet.addCell(label1);
                    label2 = new Label(1, i + 1, name);
                    sheet.addCell(label2);
                }
            }
            // write() puts the cells into the file and close() finishes the workbook. The toast
            // and the navigation below run only after both succeed, so a failed export keeps the
            // user on this screen.
            workbook.write();
            workbook.close();
            Toast.makeText(getActivity().getBaseContext(), "Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
            // Sets the dashboard pager position to 3 and then returns to the report list, the same
            // steps the Cancel button takes.
            Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
            ReportListFragment reportListFragment = new ReportListFragment();
            replaceFragment(getActivity(), reportListFragment);
        } catch (Exception e) {
            e.printStackTrace();
            Toast.makeText(getActivity().getBaseContext(), "Unable to export the Excel Sheet", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Loads the records of type onClicked between DateFrom and DateTo, both yyyy-MM-dd, and shows
     * them. Every case takes the same steps: set the column heading, clear the old rows and total,
     * call that type's getWeeklyData, copy each record into a ReportsDto, add its amount to
     * totalAmount, and show the table and buttons only if at least one row came back.
     */
    private void onDisplayList(String onClicked, String DateFrom, String DateTo) {
        // Both buttons are hidden first, so a type with no rows, or a key that matches no case,
        // leaves them hidden.
        mCancelButton.setVisibility(View.GONE);
        mDownloadButton.setVisibility(View.GONE);
        mSourceNameTextview.setTypeface(FPOApplication._TypeFace);
        ReportsDto reportsDto;
        switch (onClicked) {
            case "daily_activities":
                mSourceNameTextview.setText("Work Type");
                // Daily activities carry no amount. The amount header and the total line are
                // blanked, and each row gets an amount of 0.
                mAmountTextview.setText("");
                reportsDtos.clear();
                totalAmount = 0;
                daily_activitesDatabase = new Daily_Activites(getActivity());
                // The result goes into the field, not a local, because the Download button exports
                // from it later.
                dailyActivitiesDtos = daily_activitesDatabase.getWeeklyData(DateFrom, DateTo);
                if (dailyActivitiesDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(dailyActivitiesDtos.get(i).getmDate());
                        reportsDto.setmName(dailyActivitiesDtos.get(i).getmWorktype());
                        reportsDto.setmAmount(0);
                        reportsDtos.add(reportsDto);
                        // A new adapter is set after each row is added; the one set after the last
                        // row holds the whole list.
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("");
                } else {
                    // With no rows, the table and both buttons stay hidden, and the total text
                    // keeps whatever it held before.
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            case "income":
                mSourceNameTextview.setText(AppStrings._SourceOfIncome);
                reportsDtos.clear();
                totalAmount = 0;
                incomeDatabase = new IncomeDatabase(getActivity());
                incomeTransactionDtos = incomeDatabase.getWeeklyData(DateFrom, DateTo);
                // Logs the number of income records returned for the range.
                Log.e("Income size  =  ", "" + incomeTransactionDtos.size());
                if (incomeTransactionDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(incomeTransactionDtos.get(i).getmIncomeDate());
                        reportsDto.setmName(incomeTransactionDtos.get(i).getmSourceOfIncome());
                        reportsDto.setmAmount(incomeTransactionDtos.get(i).getmIncome());
                        reportsDtos.add(reportsDto);
                        // Adds the same value that the row shows. For two rows of 500 and 250,
                        // totalAmount ends at 750 and the line reads ₹ 750.
                        totalAmount = totalAmount + incomeTransactionDtos.get(i).getmIncome();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    // The total line is set once, after the loop, from the full sum.
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            case "expence":
                mSourceNameTextview.setText(AppStrings._SourceOfExpenses);
                reportsDtos.clear();
                totalAmount = 0;
                expenceDatabase = new ExpenceDatabase(getActivity());
                expenceTransactionDtos = expenceDatabase.getWeeklyData(DateFrom, DateTo);
                if (expenceTransactionDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(expenceTransactionDtos.get(i).getmExpenceDate());
                        reportsDto.setmName(expenceTransactionDtos.get(i).getmSourceOfExpence());
                        reportsDto.setmAmount(expenceTransactionDtos.get(i).getmExpence());
                        reportsDtos.add(reportsDto);
                        totalAmount = totalAmount + expenceTransactionDtos.get(i).getmExpence();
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
                mSourceNameTextview.setText("Financier Name");
                reportsDtos.clear();
                totalAmount = 0;
                loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
                loanReceiptDtos = loanReceiptDatabase.getWeeklyData(DateFrom, DateTo);
                if (loanReceiptDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanReceiptDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanReceiptDtos.get(i).getmReceipt_Date());
                        reportsDto.setmName(loanReceiptDtos.get(i).getmReceipt_FinancierName());
                        reportsDto.setmAmount(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());
                        reportsDtos.add(reportsDto);
                        totalAmount = totalAmount + loanReceiptDtos.get(i).getmReceipt_FinancierLoan();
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
                mSourceNameTextview.setText("Financier Name");
                reportsDtos.clear();
                totalAmount = 0;
                loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
                loanRepaymentDtos = loanRepaymentDatabase.getWeeklyData(DateFrom, DateTo);
                if (loanRepaymentDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanRepaymentDtos.get(i).getmRepayment_Date());
                        reportsDto.setmName(loanRepaymentDtos.get(i).getmRepayment_FinancierName());
                        // As in the export, the repayment balance is both the shown amount and the
                        // summed amount.
                        reportsDto.setmAmount(loanRepaymentDtos.get(i).getmRepayment_Balance());
                        reportsDtos.add(reportsDto);
                        totalAmount = totalAmount + loanRepaymentDtos.get(i).getmRepayment_Balance();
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
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                reportsDtos.clear();
                totalAmount = 0;
                loanIssueDatabase = new LoanIssueDatabase(getActivity());
                loanIssueDtos = loanIssueDatabase.getWeeklyData(DateFrom, DateTo);
                if (loanIssueDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanIssueDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanIssueDtos.get(i).getmDate());
                        reportsDto.setmName(loanIssueDtos.get(i).getNameofBorrower());
                        // Loan issue rows show and total their balance field, as do loan return
                        // and fixed deposit below.
                        reportsDto.setmAmount(loanIssueDtos.get(i).getBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += loanIssueDtos.get(i).getBalance();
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
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                reportsDtos.clear();
                totalAmount = 0;
                loanReturnDatabase = new LoanReturnDatabase(getActivity());
                loanReturnDtos = loanReturnDatabase.getWeeklyData(DateFrom, DateTo);
                if (loanReturnDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanReturnDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(loanReturnDtos.get(i).getmDate());
                        reportsDto.setmName(loanReturnDtos.get(i).getmName());
                        reportsDto.setmAmount(loanReturnDtos.get(i).getmBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount = totalAmount + loanReturnDtos.get(i).getmBalance();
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
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                reportsDtos.clear();
                totalAmount = 0;
                fixedDepositDatabase = new FixedDepositDatabase(getActivity());
                fixedDeposiDtos = fixedDepositDatabase.getWeeklyData(DateFrom, DateTo);
                if (fixedDeposiDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(fixedDeposiDtos.get(i).getmDate());
                        reportsDto.setmName(fixedDeposiDtos.get(i).getmBank());
                        reportsDto.setmAmount(fixedDeposiDtos.get(i).getmBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += fixedDeposiDtos.get(i).getmBalance();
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
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                reportsDtos.clear();
                totalAmount = 0;
                fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());
                fixedWithdrawDtos = fixedWithdrawDatabase.getWeeklyData(DateFrom, DateTo);
                if (fixedWithdrawDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(fixedWithdrawDtos.get(i).getmWithdrawDate());
                        reportsDto.setmName(fixedWithdrawDtos.get(i).getmWithdrawBankName());
                        // Fixed withdraw rows use the withdraw balance for both the row and the
                        // total.
                        reportsDto.setmAmount(fixedWithdrawDtos.get(i).getmWithdrawBalance());
                        reportsDtos.add(reportsDto);
                        totalAmount += fixedWithdrawDtos.get(i).getmWithdrawBalance();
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
                mSourceNameTextview.setText("Storage Type");
                // Storage, like daily activities, blanks the amount header and the total and gives
                // each row an amount of 0.
                mAmountTextview.setText("");
                reportsDtos.clear();
                totalAmount = 0;
                storage_depositDatabase = new Storage_Deposit(getActivity());
                storageDepositDtos = storage_depositDatabase.getWeeklyData(DateFrom, DateTo);
                if (storageDepositDtos.size() > 0) {
                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < storageDepositDtos.size(); i++) {
                        reportsDto = new ReportsDto();
                        reportsDto.setmDate(storageDepositDtos.get(i).getDeposit_date());
                        // The storage type shown in the name column comes from getCommon_flag.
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
            // An empty key only logs a message. Any other key that is not listed matches no case,
            // so nothing is shown and the buttons stay hidden.
            case "":
                Log.d("NullValues", " NullValues ");
                break;
        }
    }

    /**
     * Turns a yyyy-MM-dd string built in onClick into the MMM yyyy text shown in the fields. For a
     * string ending in -02-01, the month part is the default-locale abbreviation for February.
     */
    String formatMonthYear(String isoDate) {
        Date date = null;
        try {
            // Parse ISO date string to Date object
            date = isoDateFormat.parse(isoDate);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        // Format the Date object to "MMM yyyy" format
        return monthYearFormat.format(date);
    }

    /**
     * Routes clicks by view id. The two picker cases only build the dialog and its listener, then
     * reach the shared show code after the switch. Every other case returns first, which also
     * keeps pd and onDateSetListener definitely assigned where they are used.
     */
    @Override
    public void onClick(View v) {
        MonthYearPickerDialog pd;
        DatePickerDialog.OnDateSetListener onDateSetListener;
        switch (v.getId()) {
            case R.id.monthlyReport_from_month_year_picker_edittext:
                // The from pick sets DisplayReports._IsWeeklyReport and clears _IsMonthlyReport,
                // and the to pick sets them the other way round. onCreate clears both.
                DisplayReports._IsWeeklyReport = true;
                DisplayReports._IsMonthlyReport = false;
                pd = new MonthYearPickerDialog();
                onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                    // monthOfYear is used here as 1 to 12, which the to picker's Calendar call
                    // also assumes. For month 2 of year Y the string is Y-02-01, the first day of
                    // that month.
                    String date = year + "-" + String.format("%02d", monthOfYear) + "-" + "01";
                    fromDate = date;
                    mFrom_Month_Year_Picker_EditText.setText(formatMonthYear(date));
                    // A new from month hides the old table and clears the to field, so the report
                    // is rebuilt only after a to month is picked again. toDate keeps its old value
                    // until then.
                    mReportLinearLayout.setVisibility(View.GONE);
                    mTo_Month_Year_Picker_EditText.setText("");
                    // Only the from pick stores the month and year on FPOApplication; the to pick
                    // does not.
                    FPOApplication.set_FarmerReport_Selected_Month(monthOfYear);
                    FPOApplication.set_FarmerReport_Selected_Year(year);
                    Log.e("mFrom_SeMonth_Year  =  ", "" + fromDate);
                };
                break;
            case R.id.monthlyReport_to_month_year_edittext:
                // The to picker opens only after a from month is set. Otherwise a toast is shown
                // and the method returns before reaching the dialog code.
                if (!fromDate.isEmpty()) {
                    DisplayReports._IsWeeklyReport = false;
                    DisplayReports._IsMonthlyReport = true;
                    pd = new MonthYearPickerDialog();
                    onDateSetListener = (view, year, monthOfYear, dayOfMonth) -> {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, monthOfYear - 1, 1); // months are zero-indexed, so January is 0
                        // getActualMaximum gives the real length of the month, leap years
                        // included. Month 2 gives 28 or 29 and month 4 gives 30. The day is always
                        // at least 28, so it needs no zero padding.
                        int lastDay = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
                        // For month 4 the string ends in -04-30, so the range covers the whole to
                        // month.
                        String date = year + "-" + String.format("%02d", monthOfYear) + "-" + lastDay;
                        Log.e("Date   = ", "" + date);
                        toDate = date;
                        mTo_Month_Year_Picker_EditText.setText(formatMonthYear(date));
                        Log.e("mTo_SelectedMonth_Year", "" + toDate);
                        // Choosing the to month is what runs the query, with the type key chosen
                        // on the report list screen.
                        onDisplayList(ReportListFragment.getClickedType, fromDate, toDate);
                    };
                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE SELECT A FROM MONTH AND YEAR", Toast.LENGTH_SHORT).show();
                    return;
                }
                break;
            // Cancel goes back to the report list in the same way as a successful export.
            case R.id.monthly_report_cancel_button:
                Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
                ReportListFragment reportListFragment1 = new ReportListFragment();
                replaceFragment(getActivity(), reportListFragment1);
                return;
            case R.id.monthly_report_download_button:
                // Exports whatever the last onDisplayList call stored for the same type key.
                onDatabaseExportToExcel(ReportListFragment.getClickedType);
                return;
            default:
                return;
        }
        // The dialog is shown through the child fragment manager, so it belongs to this fragment.
        pd.setListener(onDateSetListener);
        pd.show(getChildFragmentManager(), "MonthYearPickerDialog");
    }

    /**
     * Clears the range, the static report flags and the total each time the fragment is created,
     * so no earlier selection carries over into a new instance.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        fromDate = "";
        toDate = "";
        DisplayReports._IsWeeklyReport = false;
        DisplayReports._IsMonthlyReport = false;
        totalAmount = 0;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d("checking", " 3");
        // The view is inflated without attaching it to container; the fragment framework attaches
        // the returned view itself.
        view = inflater.inflate(R.layout.fragment_monthly_report, container, false);
        initView(view);
        return view;
    }

    /**
     * Pops the top back-stack entry, then replaces whatever is in frame_container with fragment,
     * using the slide animations. popBackStack and commit are both queued on the FragmentManager
     * rather than run at once. This transaction is not added to the back stack.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        FragmentManager fm = activity.getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        fm.popBackStack();
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.frame_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.commit();
    }
}

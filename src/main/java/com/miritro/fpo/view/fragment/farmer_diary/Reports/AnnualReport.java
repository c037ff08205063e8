/*
 * Shows, on screen and as an .xls export, one year-range report for the record type held in
 * ReportListFragment.getClickedType. Tapping the start-year field opens a list dialog of years;
 * tapping the end-year field opens a second dialog that starts at the chosen start year. The
 * end-year pick arrives in onGetListItemPosition, which turns the two years into a yyyy-MM-dd
 * range and passes it to onDisplayList. onDisplayList queries the matching database, fills the
 * RecyclerView and sum, and stores the rows in a per-type list field. The download button calls
 * onDatabaseExportToExcel, which writes those same stored rows to a workbook and then returns to
 * ReportListFragment.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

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
import com.miritro.fpo.widget.Dialog_ListView_Fragment;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;

import jxl.Workbook;
import jxl.WorkbookSettings;
import jxl.write.Label;
import jxl.write.WritableSheet;
import jxl.write.WritableWorkbook;

/**
 * A simple {@link Fragment} subclass.
 */
public class AnnualReport extends Fragment implements View.OnClickListener, Dialog_ListView_Fragment.DialogListviewListener  {

    /**
     * Root view inflated in onCreateView, kept so onDestroyView can tell whether the static view
     * fields still point into this instance's layout.
     */
    private View view;

    /**
     * Both buttons start visible from initView, are hidden at the start of every onDisplayList
     * call, and are shown again only when a query returns at least one row.
     */
    private Button mCancelButton, mDownloadButton;

    /**
     * Static, so these references outlive the fragment until onDestroyView clears them; the start
     * field's text is read as the start year both by the end-year click and by
     * onGetListItemPosition.
     */
    public static EditText mStart_Year_EditText, mEnd_Year_EditText;
    SimpleDateFormat sm = new SimpleDateFormat("MMM yyyy");
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
    /**
     * Set by onGetListItemPosition to the first and last day of the chosen years, for example
     * S-01-01 and E-12-31, and passed straight to onDisplayList.
     */
    String startDate = "", endDate = "";
    /**
     * Running sum of the amount column for the current report, reset to zero at the top of each
     * onDisplayList case before any rows are added.
     */
    int totalAmount = 0;
    /**
     * Static container for the report table; hidden until a query returns rows and hidden again
     * when a later query returns none.
     */
    public static LinearLayout mReportLinearLayout;
    /**
     * Header cells and the total line of the report table; the source-name header text changes per
     * record type in onDisplayList.
     */
    private TextView mAmountTextview, mSourceNameTextview, mDateTextview, mGetFinalAmount;
    private RecyclerView getDailyList;
    private ReportsAdapter reportsAdapter;
    private LinearLayoutManager linearLayoutManager;
    /**
     * Rows shown in the RecyclerView; the single list is cleared and refilled by each
     * onDisplayList case, so only the last report's rows are kept.
     */
    private ArrayList<ReportsDto> reportsDtos;
    // database
    private Daily_Activites daily_activitesDatabase;
    /**
     * Each helper-and-list pair below belongs to one record type; onDisplayList creates the helper
     * and stores the query result in the list, and onDatabaseExportToExcel later reads that list
     * to write the sheet, so export depends on display having run first.
     */
    private ArrayList<DailyActivitiesDto> dailyActivitiesDtos;

    private IncomeDatabase incomeDatabase;
    private ArrayList<IncomeTransactionDto> incomeTransactionDtos;

    private ExpenceDatabase expenceDatabase;
    private ArrayList<ExpenceTransactionDto> expenceTransactionDtos;

    private LoanReceiptDatabase loanReceiptDatabase;
    private ArrayList<LoanReceiptDto> loanReceiptDtos;

    private LoanRepaymentDatabase loanRepaymentDatabase;
    private ArrayList<LoanRepaymentDto> loanRepaymentDtos;

    private LoanIssueDatabase loanIssueDatabase;
    private ArrayList<LoanIssueDto>loanIssueDtos;

    private LoanReturnDatabase loanReturnDatabase;
    private  ArrayList<LoanReturnDto> loanReturnDtos;

    private FixedDepositDatabase fixedDepositDatabase;
    private  ArrayList<FixedDeposiDto> fixedDeposiDtos;

    private FixedWithdrawDatabase fixedWithdrawDatabase;
    private ArrayList<FixedWithdrawDto> fixedWithdrawDtos;

    private Storage_Deposit storage_depositDatabase;
    private  ArrayList<Storage_deposit_Dto> storageDepositDtos;


    // variables
    List<String> startYears = new ArrayList<>();
    /**
     * Years offered by the end-year dialog; kept as a field because onGetListItemPosition maps the
     * picked position back to a year through this list.
     */
    List<String> endYears = new ArrayList<>();
    /**
     * Request code handed to setTargetFragment when the end-year dialog is shown.
     */
    int requestCode = 105;

    public AnnualReport() {
        // Required empty public constructor
    }


    /**
     * Binds every view from the inflated layout, sets header and button labels and typefaces, and
     * wires click handling to this fragment's onClick; it also creates reportsDtos and the
     * RecyclerView layout manager, so it must run before onDisplayList can add rows.
     */
    private void initView(View view) {

        mStart_Year_EditText = view.findViewById(R.id.annualyReport_start_year_edittext);
        mEnd_Year_EditText = view.findViewById(R.id.annualyReport_end_year_edittext);
        mReportLinearLayout = view.findViewById(R.id.annualyReport_linearlayout);
        // The table stays hidden until onDisplayList finds at least one record in the chosen
        // range.
        mReportLinearLayout.setVisibility(View.GONE);


        mDateTextview = view.findViewById(R.id.annualyReport_date);
        mSourceNameTextview = view.findViewById(R.id.annualyReport_source_name);

        mAmountTextview = view.findViewById(R.id.annualyReport_amount);
        // These two header texts are set only here; onDisplayList may later blank the amount
        // header for record types with no amount.
        mDateTextview.setText("Date");
        mAmountTextview.setText("Amount");


        mDateTextview.setTypeface(FPOApplication._TypeFace);
        mAmountTextview.setTypeface(FPOApplication._TypeFace);

        mGetFinalAmount = view.findViewById(R.id.mGetFinalAmount_annualy);
        getDailyList = view.findViewById(R.id.getAnnualyReportRecyclerview);

        // Both year fields act as buttons: their clicks open the year dialogs in onClick instead
        // of taking typed input.
        mStart_Year_EditText.setOnClickListener(this);
        mEnd_Year_EditText.setOnClickListener(this);

        // Empty list created once per view; the adapter is attached later in onDisplayList, so the
        // RecyclerView shows nothing before the first query.
        reportsDtos = new ArrayList<>();
        linearLayoutManager = new LinearLayoutManager(getActivity());
        getDailyList.setLayoutManager(linearLayoutManager);
        getDailyList.setHasFixedSize(true);

        // Button taps are routed to onClick along with the year fields; which action runs is
        // decided by view id there.
        mCancelButton = view.findViewById(R.id.annualy_report_cancel_button);
        mDownloadButton = view.findViewById(R.id.annualy_report_download_button);

        mCancelButton.setText("Cancel");
        mCancelButton.setTypeface(FPOApplication._TypeFace);
        mDownloadButton.setText("Download");
        mDownloadButton.setTypeface(FPOApplication._TypeFace);


        mCancelButton.setOnClickListener(this);
        mDownloadButton.setOnClickListener(this);
    }

    /**
     * Writes the rows last loaded by onDisplayList for getType into a one-sheet .xls file under
     * external storage, shows a toast, and navigates back to ReportListFragment; on any exception
     * it removes the partial file and shows a failure toast instead of navigating.
     */
    private void onDatabaseExportToExcel(String getType)
    {
        String excelFileName = null;
        // Reports go to a fixed folder under the external storage root; every record type shares
        // the same folder and is told apart only by the file-name prefix.
        String path =  Environment.getExternalStorageDirectory()+ "/FPO_REPORTS/ANNUALY_REPORTS";
        File File = new File(path);

        // getType must match one of these exact strings, including the spellings "expence" and
        // "fixed_deposit". If no string matches, excelFileName stays null, new File(sd, null) then
        // throws NullPointerException, and the catch below absorbs it, so no file is written and
        // an error toast appears.
        if(getType.equals("daily_activities")){
            // The millisecond timestamp makes each export's name distinct, so repeated downloads
            // of the same type add new files rather than overwrite earlier ones.
            excelFileName = "DailyActivities_Annualy_Report_"+System.currentTimeMillis()+ ".xls";
        }else if(getType.equals("income")) {
            excelFileName = "Income_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("expence")) {
            excelFileName = "Expense_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("loanreceipt")) {
            excelFileName = "Loan_Receipt_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("repayment")) {
            excelFileName = "Loan_Repayment_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("loanissue")) {
            excelFileName = "Loan_Issue_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("loanreturn")) {
            excelFileName = "Loan_Return_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("fixed_deposit")) {
            excelFileName = "Fixed_Deposit_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("fixedwithdraw")) {
            excelFileName = "Fixed_Withdraw_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }else if(getType.equals("storage")) {
            excelFileName = "Storage_Annualy_Report_" + System.currentTimeMillis() + ".xls";
        }

            String filename = excelFileName;
            // The folder is created on demand when it does not already exist as a directory; an
            // existing folder is left untouched.
            File sd = new File(File.getAbsolutePath());
            Log.e("Path of excel sheet",""+sd.getAbsolutePath());
            if (!sd.isDirectory()) {
                sd.mkdirs();
            }

            try {
                // Target file inside the report folder; this is also the file removed by the catch
                // block if writing fails.
                File directory = new File(sd, filename);

                WorkbookSettings wbSettings = new WorkbookSettings();
                // Workbook settings carry an explicit locale so the jxl library does not rely on
                // the device default.
                wbSettings.setLocale(new Locale("en", "EN"));

                WritableWorkbook workbook;
                // Creating the workbook opens the output file; cells added below are held until
                // workbook.write is called.
                workbook = Workbook.createWorkbook(directory, wbSettings);

                 System.out.println("------------------Type  =  "+getType);
                 // Each branch below reads the list field that onDisplayList filled for the same
                 // type; the download button only becomes visible after a non-empty result, so the
                 // list is loaded by the time this runs.
                 if(getType.equals("daily_activities")){
                    WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                    // Row 0 holds the headers and record i goes to row i + 1; for three records
                    // the sheet fills rows 0 to 3, with the date in column 0 and the name in
                    // column 1.
                    Label label = new Label(0, 0, "DATE"); // column and row
                    Label label1 = new Label(1, 0, "WORK TYPE");
                    sheet.addCell(label);
                    sheet.addCell(label1);
                    for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                        String _date =  dailyActivitiesDtos.get(i).getmDate();
                        String _type =  dailyActivitiesDtos.get(i).getmWorktype();

                        Label label2 = new Label(0, i + 1, _date);
                        Label label3 = new Label(1, i + 1, _type);

                        sheet.addCell(label2);
                        sheet.addCell(label3);
                    }
                }else if(getType.equals("income")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "SOURCE OF INCOME");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                         String _date =  incomeTransactionDtos.get(i).getmIncomeDate();
                         String _type =  incomeTransactionDtos.get(i).getmSourceOfIncome();
                         // The amount is written as text, not as a number cell, so a value such as
                         // 250 is stored as the string "250" in column 2.
                         String _amt =   String.valueOf(incomeTransactionDtos.get(i).getmIncome());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("expence")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "SOURCE OF EXPENSE");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                         String _date =  expenceTransactionDtos.get(i).getmExpenceDate();
                         String _type =  expenceTransactionDtos.get(i).getmSourceOfExpence();
                         String _amt =   String.valueOf(expenceTransactionDtos.get(i).getmExpence());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("loanreceipt")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "FINANCIER NAME");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < loanReceiptDtos.size(); i++) {
                         String _date =  loanReceiptDtos.get(i).getmReceipt_Date();
                         String _type =  loanReceiptDtos.get(i).getmReceipt_FinancierName();
                         String _amt =   String.valueOf(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("repayment")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "FINANCIER NAME");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                         String _date =  loanRepaymentDtos.get(i).getmRepayment_Date();
                         String _type =  loanRepaymentDtos.get(i).getmRepayment_FinancierName();
                         // For repayments the amount column is the repayment balance, matching the
                         // value shown and summed by onDisplayList.
                         String _amt =   String.valueOf(loanRepaymentDtos.get(i).getmRepayment_Balance());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("loanissue")){
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "NAME OF BORROWER");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < loanIssueDtos.size(); i++) {
                         String _date =  loanIssueDtos.get(i).getmDate();
                         String _type =  loanIssueDtos.get(i).getNameofBorrower();
                         // For loan issues the amount column is the balance value, the same figure
                         // onDisplayList adds to the total.
                         String _amt =   String.valueOf(loanIssueDtos.get(i).getBalance());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("loanreturn")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "NAME OF BORROWER");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < loanReturnDtos.size(); i++) {
                         String _date =  loanReturnDtos.get(i).getmDate();
                         String _type =  loanReturnDtos.get(i).getmName();
                         String _amt =   String.valueOf(loanReturnDtos.get(i).getmBalance());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("fixed_deposit")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "NAME OF THE BANK");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                         String _date =  fixedDeposiDtos.get(i).getmDate();
                         String _type =  fixedDeposiDtos.get(i).getmBank();
                         // For fixed deposits the amount column is the balance value, not a
                         // separate deposit figure.
                         String _amt =   String.valueOf(fixedDeposiDtos.get(i).getmBalance());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("fixedwithdraw")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "NAME OF THE BANK");
                     Label label2 = new Label(2, 0, "AMOUNT");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     sheet.addCell(label2);
                     for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                         String _date =  fixedWithdrawDtos.get(i).getmWithdrawDate();
                         String _type =  fixedWithdrawDtos.get(i).getmWithdrawBankName();
                         String _amt =   String.valueOf(fixedWithdrawDtos.get(i).getmWithdrawBalance());

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);
                         Label label5 = new Label(2, i + 1,_amt);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                         sheet.addCell(label5);
                     }
                 }else if(getType.equals("storage")) {
                     WritableSheet sheet = workbook.createSheet("Annualy Report", 0);

                     Label label = new Label(0, 0, "DATE"); // column and row
                     Label label1 = new Label(1, 0, "STORAGE TYPE");
                     sheet.addCell(label);
                     sheet.addCell(label1);
                     for (int i = 0; i < storageDepositDtos.size(); i++) {
                         String _date =  storageDepositDtos.get(i).getDeposit_date();
                         // The second column for storage comes from getCommon_flag, the same value
                         // shown as the storage type in the on-screen list.
                         String _type =  storageDepositDtos.get(i).getCommon_flag();

                         Label label3 = new Label(0, i + 1, _date);
                         Label label4 = new Label(1, i + 1, _type);

                         sheet.addCell(label3);
                         sheet.addCell(label4);
                     }
                 }
                // write emits all added cells to the file and close then finishes it; a sheet
                // without the write call would leave no cell data in the file.
                workbook.write();
                workbook.close();
                Toast.makeText(getActivity().getBaseContext(), "Data Exported in a Excel Sheet", Toast.LENGTH_SHORT).show();
                // The same view-pager value is assigned before every navigation back to
                // ReportListFragment in this class.
                Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
                ReportListFragment reportListFragment = new ReportListFragment();
                replaceFragment(getActivity(), reportListFragment);

            } catch (Exception e) {
                e.printStackTrace();
                // filename is null only when getType matched no name branch; otherwise the
                // partially written file is deleted so a broken workbook is not left in the
                // folder.
                if (filename != null) {
                    new File(sd, filename).delete();
                }
                Toast.makeText(getActivity().getBaseContext(), "Could not export the report", Toast.LENGTH_SHORT).show();
            }
    }

    /**
     * Loads the records of getType dated between startDate and endDate from that type's database,
     * copies them into ReportsDto rows for the RecyclerView, and sums the amounts into the total
     * line; it shows the table and buttons only when rows come back and hides them otherwise.
     */
    private void onDisplayList(final String getType, String startDate, String endDate) {

        // Hiding both buttons first means a getType that matches no case, or the empty string,
        // leaves them hidden and the table visibility unchanged.
        mCancelButton.setVisibility(View.GONE);
        mDownloadButton.setVisibility(View.GONE);

        mSourceNameTextview.setTypeface(FPOApplication._TypeFace);

        switch (getType){
            case "daily_activities":
                mSourceNameTextview.setText("Work Type");
                // Blank amount header for a type with no amount; no case in this method sets it
                // back to "Amount", only initView does.
                mAmountTextview.setText("");
                reportsDtos.clear();
                totalAmount = 0;
                // A new database helper is created on every call; its query result replaces the
                // list field the export reads.
                daily_activitesDatabase = new Daily_Activites(getActivity());
                dailyActivitiesDtos  = daily_activitesDatabase.getWeeklyData(startDate,endDate);
                // A non-empty result shows the table and both buttons; an empty result takes the
                // else branch, which hides them all.
                if (dailyActivitiesDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < dailyActivitiesDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(dailyActivitiesDtos.get(i).getmDate());
                        dto.setmName(dailyActivitiesDtos.get(i).getmWorktype());
                        // Daily activities have no amount, so every row carries 0 and the total
                        // line is left blank below.
                        dto.setmAmount(0);
                        reportsDtos.add(dto);
                        // The adapter is rebuilt and reattached on every pass; the one set on the
                        // last pass wraps the full list of rows.
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("");
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            case "income":
                // The source-name header switches per case, so it always reflects the record type
                // of the last report shown.
                mSourceNameTextview.setText(AppStrings._SourceOfIncome);
                reportsDtos.clear();
                totalAmount = 0;
                incomeDatabase = new IncomeDatabase(getActivity());
                // Income rows come from getWeeklyData called on the IncomeDatabase class itself,
                // with the same date strings as the other cases.
                incomeTransactionDtos = IncomeDatabase.getWeeklyData(startDate,endDate);
                Log.e("Income size  =  ",""+incomeTransactionDtos.size());
                if (incomeTransactionDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < incomeTransactionDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(incomeTransactionDtos.get(i).getmIncomeDate());
                        dto.setmName(incomeTransactionDtos.get(i).getmSourceOfIncome());
                        dto.setmAmount(incomeTransactionDtos.get(i).getmIncome());
                        reportsDtos.add(dto);
                        // Each row's amount is added as it is copied; for two incomes of 500 and
                        // 250 the total becomes 750 and the line shows "₹ 750".
                        totalAmount = totalAmount + incomeTransactionDtos.get(i).getmIncome();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            case "expence":
                mSourceNameTextview.setText(AppStrings._SourceOfExpenses);
                reportsDtos.clear();
                totalAmount = 0;
                expenceDatabase = new ExpenceDatabase(getActivity());
                expenceTransactionDtos = expenceDatabase.getWeeklyData(startDate,endDate);
                if (expenceTransactionDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < expenceTransactionDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(expenceTransactionDtos.get(i).getmExpenceDate());
                        dto.setmName(expenceTransactionDtos.get(i).getmSourceOfExpence());
                        dto.setmAmount(expenceTransactionDtos.get(i).getmExpence());
                        reportsDtos.add(dto);
                        // Expense totals are summed the same way as income, from getmExpence, and
                        // displayed with the same rupee prefix.
                        totalAmount = totalAmount + expenceTransactionDtos.get(i).getmExpence();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            case "loanreceipt":
                mSourceNameTextview.setText("Financier Name");
                reportsDtos.clear();
                totalAmount = 0;
                loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
                loanReceiptDtos = loanReceiptDatabase.getWeeklyData(startDate,endDate);
                if (loanReceiptDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);
                    for (int i = 0; i < loanReceiptDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(loanReceiptDtos.get(i).getmReceipt_Date());
                        dto.setmName(loanReceiptDtos.get(i).getmReceipt_FinancierName());
                        dto.setmAmount(loanReceiptDtos.get(i).getmReceipt_FinancierLoan());
                        reportsDtos.add(dto);
                        // The loan amount of each receipt is what both the row and the total use.
                        totalAmount = totalAmount + loanReceiptDtos.get(i).getmReceipt_FinancierLoan();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            case "repayment":
                mSourceNameTextview.setText("Financier Name");
                reportsDtos.clear();
                totalAmount = 0;
                loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
                loanRepaymentDtos = loanRepaymentDatabase.getWeeklyData(startDate,endDate);
                if (loanRepaymentDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < loanRepaymentDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(loanRepaymentDtos.get(i).getmRepayment_Date());
                        dto.setmName(loanRepaymentDtos.get(i).getmRepayment_FinancierName());
                        // For repayments the displayed and summed figure is the repayment balance.
                        dto.setmAmount(loanRepaymentDtos.get(i).getmRepayment_Balance());
                        reportsDtos.add(dto);
                        totalAmount = totalAmount + loanRepaymentDtos.get(i).getmRepayment_Balance();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

            case "loanissue":
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                reportsDtos.clear();
                totalAmount = 0;
                loanIssueDatabase = new LoanIssueDatabase(getActivity());
                loanIssueDtos = loanIssueDatabase.getWeeklyData(startDate,endDate);
                if (loanIssueDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < loanIssueDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(loanIssueDtos.get(i).getmDate());
                        dto.setmName(loanIssueDtos.get(i).getNameofBorrower());
                        // Loan issue rows show and sum the balance value, so the total is the sum
                        // of balances in the range.
                        dto.setmAmount(loanIssueDtos.get(i).getBalance());
                        reportsDtos.add(dto);
                        totalAmount = totalAmount + loanIssueDtos.get(i).getBalance();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

                case "loanreturn":
                mSourceNameTextview.setText(AppStrings._NameOfTheBorrower);
                reportsDtos.clear();
                totalAmount = 0;
                loanReturnDatabase = new LoanReturnDatabase(getActivity());
                loanReturnDtos = loanReturnDatabase.getWeeklyData(startDate,endDate);
                if (loanReturnDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < loanReturnDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(loanReturnDtos.get(i).getmDate());
                        dto.setmName(loanReturnDtos.get(i).getmName());
                        // Loan return rows show and sum the record's balance.
                        dto.setmAmount(loanReturnDtos.get(i).getmBalance());
                        reportsDtos.add(dto);
                        totalAmount = totalAmount +loanReturnDtos.get(i).getmBalance();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

                case "fixed_deposit":
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                reportsDtos.clear();
                totalAmount = 0;
                fixedDepositDatabase = new FixedDepositDatabase(getActivity());
                fixedDeposiDtos = fixedDepositDatabase.getWeeklyData(startDate,endDate);
                if (fixedDeposiDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < fixedDeposiDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(fixedDeposiDtos.get(i).getmDate());
                        dto.setmName(fixedDeposiDtos.get(i).getmBank());
                        // Fixed deposit rows show and sum the balance, matching the export's
                        // amount column.
                        dto.setmAmount(fixedDeposiDtos.get(i).getmBalance());
                        reportsDtos.add(dto);
                        totalAmount = totalAmount +fixedDeposiDtos.get(i).getmBalance();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

                case "fixedwithdraw":
                mSourceNameTextview.setText(AppStrings._NameOfTheBank);
                reportsDtos.clear();
                totalAmount = 0;
                fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());
                fixedWithdrawDtos = fixedWithdrawDatabase.getWeeklyData(startDate,endDate);
                if (fixedWithdrawDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < fixedWithdrawDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(fixedWithdrawDtos.get(i).getmWithdrawDate());
                        dto.setmName(fixedWithdrawDtos.get(i).getmWithdrawBankName());
                        // Fixed withdraw rows show and sum the withdrawal balance.
                        dto.setmAmount(fixedWithdrawDtos.get(i).getmWithdrawBalance());
                        reportsDtos.add(dto);
                        totalAmount = totalAmount +fixedWithdrawDtos.get(i).getmWithdrawBalance();
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    mGetFinalAmount.setText("₹ " + String.valueOf(totalAmount));
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;

                case "storage":
                mSourceNameTextview.setText("Storage Type");
                // Storage rows carry no amount, so the amount header is blanked and each row gets
                // 0, as with daily activities.
                mAmountTextview.setText("");
                reportsDtos.clear();
                totalAmount = 0;
                storage_depositDatabase = new Storage_Deposit(getActivity());
                storageDepositDtos  = storage_depositDatabase.getWeeklyData(startDate,endDate);
                if (storageDepositDtos.size() > 0) {

                    mReportLinearLayout.setVisibility(View.VISIBLE);
                    mCancelButton.setVisibility(View.VISIBLE);
                    mDownloadButton.setVisibility(View.VISIBLE);

                    for (int i = 0; i < storageDepositDtos.size(); i++) {
                        ReportsDto dto = new ReportsDto();
                        dto.setmDate(storageDepositDtos.get(i).getDeposit_date());
                        dto.setmName(storageDepositDtos.get(i).getCommon_flag());
                        dto.setmAmount(0);
                        reportsDtos.add(dto);
                        reportsAdapter = new ReportsAdapter(getContext(), reportsDtos);
                        getDailyList.setAdapter(reportsAdapter);
                    }
                    // No total is shown for storage because nothing is summed in this case.
                    mGetFinalAmount.setText("");
                } else {
                    mReportLinearLayout.setVisibility(View.GONE);

                    // Hide Button
                    mCancelButton.setVisibility(View.GONE);
                    mDownloadButton.setVisibility(View.GONE);
                }
                break;
            // An empty type only logs; with no matching case the table keeps its current
            // visibility and both buttons stay hidden.
            case "":
                Log.d("NullValues", " NullValues ");
                break;
        }
    }


    /**
     * Routes taps by view id: the two year fields open year-picker dialogs, cancel returns to
     * ReportListFragment, and download exports the currently loaded report.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {
            case R.id.annualyReport_start_year_edittext:
                startYears.clear();
                // The start-year list runs from 2000 through the current calendar year inclusive,
                // in ascending order, and is rebuilt on each tap.
                int end = Calendar.getInstance().get(Calendar.YEAR);
                for (int i = 2000; i <= end; i++) {
                    startYears.add(String.valueOf(i));
                }
                FragmentManager manager = getActivity().getSupportFragmentManager();
                // This dialog is shown on the activity's fragment manager with no target fragment
                // set.
                Dialog_ListView_Fragment dialog = new Dialog_ListView_Fragment(getActivity(), startYears, "Annual_Report_Start_Year");
                dialog.show(manager, "");
                break;

            case R.id.annualyReport_end_year_edittext:
                final String start_year = mStart_Year_EditText.getText().toString();
                // The end-year list depends on the start year, so an empty start field stops here
                // with a toast.
                if (!start_year.isEmpty()) {
                    endYears.clear();
                    int end_year = Calendar.getInstance().get(Calendar.YEAR);

                    // The start field's text must parse as an integer; the list then runs from
                    // that year to the current year, so position 0 is always the start year
                    // itself.
                    for (int k = Integer.parseInt(start_year); k <= end_year; k++) {
                        endYears.add(String.valueOf(k));
                    }


                    Dialog_ListView_Fragment dialog1 = new Dialog_ListView_Fragment(getActivity(), endYears, "Annual_Report_End_Year");
                    // The target fragment links the dialog back to this fragment, and
                    // onGetListItemPosition reads its position as an index into endYears.
                    dialog1.setTargetFragment(AnnualReport.this, requestCode);
                    dialog1.show(getFragmentManager(), "dialog");
                } else {
                    Toast.makeText(getActivity().getBaseContext(), "PLEASE SELECT A START YEAR", Toast.LENGTH_SHORT).show();

                }
                break;

            case R.id.annualy_report_cancel_button:
                // Cancel leaves without exporting, setting the same view-pager value the export
                // path sets.
                Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
                ReportListFragment reportListFragment = new ReportListFragment();
                replaceFragment(getActivity(), reportListFragment);
                break;

            case R.id.annualy_report_download_button:
                // The type is read again at click time from ReportListFragment.getClickedType, the
                // same static value onGetListItemPosition used when the list was displayed.
                onDatabaseExportToExcel(ReportListFragment.getClickedType);
                break;
        }
    }

    /**
     * Resets the date range and total for each new fragment instance before any view exists.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        startDate = "";
        endDate = "";
        totalAmount = 0;
    }

    /**
     * Inflates the report layout and binds its views through initView, which must finish before
     * any click or dialog callback touches the fields.
     */
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        Log.d("checking", " 1");
        view = inflater.inflate(R.layout.fragment_annual_report, container, false);
        initView(view);
        return view;
    }

    /**
     * Drops the static view references so they do not keep this destroyed layout alive after the
     * view goes away.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The reference comparison clears the statics only if they still belong to this instance's
        // layout; if another AnnualReport has since reassigned them, they are left alone.
        if (view != null && mStart_Year_EditText == view.findViewById(R.id.annualyReport_start_year_edittext)) {
            mStart_Year_EditText = null;
            mEnd_Year_EditText = null;
            mReportLinearLayout = null;
        }
    }

    /**
     * Swaps the fragment shown in frame_container for the given fragment with slide-in and
     * slide-out animations and a fade transition.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        FragmentManager fragmentManager = activity.getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The pop is queued before the replace, so the top back-stack entry is removed when this
        // navigation happens.
        fragmentManager.popBackStack();
        fragmentTransaction.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        fragmentTransaction.replace(R.id.frame_container, fragment);
        fragmentTransaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        // The replace is committed without addToBackStack, so the new fragment does not become a
        // back-stack entry of its own.
        fragmentTransaction.commit();
    }

    /**
     * Called with the position picked in the end-year dialog; it builds a full calendar-year range
     * and refreshes the report for the type currently selected in ReportListFragment.
     */
    @Override
    public void onGetListItemPosition(int position) {
        // With start year S and position p, the range is S-01-01 to endYears[p]-12-31; picking p =
        // 0 gives S-12-31, covering exactly one calendar year.
        startDate = mStart_Year_EditText.getText().toString()+"-01-01";
        // position is assumed to be valid for endYears, the list last built by the end-year click.
        endDate = endYears.get(position)+"-12-31";
        Log.e("Start year date  = ",""+startDate);
        Log.e("End year date  =  ",""+endDate);
        // The report shown is for ReportListFragment.getClickedType at this moment; the download
        // button later reads that same static value.
        onDisplayList(ReportListFragment.getClickedType,startDate,endDate);
    }

}

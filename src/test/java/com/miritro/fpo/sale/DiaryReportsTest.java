/*
 * Drives the Farmer Diary reports end to end. Loan-issue and storage rows are written through the
 * app's database classes, or a loan receipt is saved through its form. The Reports tab is opened
 * through Dashboard_Fragment, and the summary, daily, weekly, monthly and annual lists are read
 * back as pipe-joined text. The daily list is also downloaded as an .xls file and read back with
 * jxl. Every helper uses the home field, so openReports or the test must set it first.
 */
package com.miritro.fpo.sale;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Environment;
import android.view.View;
import android.view.ViewGroup;
import android.widget.NumberPicker;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_Deposit;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_deposit_Dto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDto;
import com.miritro.fpo.diary.DiaryUi;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.Dashboard_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.FarmerDairy_Tab_Fragment;
import com.miritro.fpo.view.fragment.farmer_diary.Reports.DisplayReports;
import com.miritro.fpo.view.fragment.farmer_diary.Reports.ReportListFragment;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;
import com.miritro.fpo.widget.MonthYearPickerDialog;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Map;

import jxl.Sheet;
import jxl.Workbook;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The diary reports over the local rows the loan-issue and storage forms write through their database classes: the
 * summary of the Reports tab (FarmerDairy_Tab_Fragment as the dashboard's navigation opens it), today's loan issues
 * with the .xls download, and a month range.
 */
@RunWith(RobolectricTestRunner.class)
public class DiaryReportsTest {

    /**
     * The yyyy-MM-dd format is the one the summary and daily rows display, unlike the dd/MM/yyyy
     * the receipt form sends to the backend.
     */
    private static final String TODAY = new SimpleDateFormat("yyyy-MM-dd").format(new Date());

    /**
     * Set by openReports or directly by a test before any helper runs; loanIssue, reportsTab and
     * loanIssueTab all read it.
     */
    private HomeActivity home;

    /**
     * Loan and balance both get the same amount and the tenure is fixed at 12. With the three
     * issues openReports writes (5000, 2000 and 3000), the summary's loan-issue row is expected to
     * show 10000.
     */
    private void loanIssue(String date, String borrower, int balance) {
        LoanIssueDto loan = new LoanIssueDto();
        loan.setmDate(date);
        loan.setmNameOfBorrower(borrower);
        loan.setmLoan(String.valueOf(balance));
        loan.setmTenure("12");
        loan.setmBalance(balance);
        // Writes the row through LoanIssueDatabase instead of the issue form, so the reports read
        // rows whose values are fixed here.
        new LoanIssueDatabase(home).addLoanIssue(loan);
    }

    /** The texts of the list's rows, one line a row, cells joined with "|". */
    private static String rows(RecyclerView list) {
        // The list is measured to an exact 800 px width, and at most 4000 px high, and then laid
        // out. Only after this does it create and bind its row views; before it, getChildCount is
        // 0.
        list.measure(View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 800, 4000);
        StringBuilder rows = new StringBuilder();
        // Only attached children are read, so rows laid out past the 4000 px height would not
        // appear.
        for (int i = 0; i < list.getChildCount(); i++) {
            ViewGroup row = (ViewGroup) list.getChildAt(i);
            for (int j = 0; j < row.getChildCount(); j++) {
                // Every cell is cast to TextView. For example, a summary row with cells "Loan
                // Issue", a date range and "₹ 10000" becomes "Loan Issue|<range>|₹ 10000".
                rows.append(j > 0 ? "|" : "").append(((TextView) row.getChildAt(j)).getText());
            }
            // Each row ends with a newline, the last one included, so expected strings end in "\n"
            // and an empty list gives "".
            rows.append('\n');
        }
        return rows.toString();
    }

    /** Opens the month-year picker of this field and chooses the month (1-12) and year. */
    private void month(Fragment report, int field, int month, int year) {
        // The tap makes the report show its MonthYearPickerDialog in the report's child fragment
        // manager. The idle lets that transaction commit before the lookup by tag.
        report.getView().findViewById(field).performClick();
        TestApp.idle();
        MonthYearPickerDialog picker = (MonthYearPickerDialog) report.getChildFragmentManager().findFragmentByTag("MonthYearPickerDialog");
        Dialog dialog = picker.getDialog();
        ((NumberPicker) dialog.findViewById(R.id.picker_month)).setValue(month);
        ((NumberPicker) dialog.findViewById(R.id.picker_year)).setValue(year);
        ((AlertDialog) dialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        TestApp.idle();
    }

    /** Loan issues of today, 10 March and 5 July 2025 and a storage deposit, then the Reports tab as the dashboard opens it. */
    private RecyclerView openReports() {
        // Trader flag "0" logs in as a farmer; home must exist before loanIssue can open the
        // database with it.
        home = Sales.home("1001", "9876543210", "0");
        // One issue today for the daily list, and two issues in months of the same past year for
        // the weekly, monthly and annual ranges; those two add up to 2000 + 3000 = 5000.
        loanIssue(TODAY, "Ravi", 5000);
        loanIssue("2025-03-10", "Kumar", 2000);
        loanIssue("2025-07-05", "Selvam", 3000);
        Storage_deposit_Dto deposit = new Storage_deposit_Dto();
        deposit.setDeposit_date("2025-05-01");
        deposit.setDeposit_commodity("Paddy");
        deposit.setCommon_flag("Deposit");
        // The storage deposit gives the summary its second row, one that shows no amount.
        new Storage_Deposit(home).addStorageDeposit(deposit);
        return reportsTab();
    }

    /** The Reports tab of FarmerDairy_Tab_Fragment, opened from the dashboard's navigation; its summary list. */
    private RecyclerView reportsTab() {
        // The static page index is set before the tab fragment is created, so it opens on page 3,
        // as the dashboard's navigation would leave it.
        Dashboard_Fragment.f_dairy_currentViewPagerItem = 3;
        ((Dashboard_Fragment) TestApp.shown(home)).replaceFragment(new FarmerDairy_Tab_Fragment());
        TestApp.idle();
        RecyclerView summary = home.findViewById(R.id.reports_recyclerview);
        // Called only to measure and lay out the summary, so its row views exist when loanIssueTab
        // takes child 0.
        rows(summary);
        return summary;
    }

    /** The loan-issue row of the summary, then the report tab at this position; the tab's report fragment. */
    private Fragment loanIssueTab(RecyclerView summary, int tab) {
        // Child 0 is the loan-issue row, the first row the summary lists; tapping it opens
        // DisplayReports.
        summary.getChildAt(0).performClick();
        TestApp.idle();
        ((TabLayout) home.findViewById(R.id.simpleReportsTabLayout)).getTabAt(tab).select();
        TestApp.idle();
        // The report shown for the selected tab lives in DisplayReports' child fragment manager,
        // inside the frame layout. The caller needs that fragment to reach its month pickers.
        return ((DisplayReports) TestApp.shown(home)).getChildFragmentManager().findFragmentById(R.id.simpleReportsFrameLayout);
    }

    @Test
    public void aLoanReceiptSavedThroughItsFormIsInTodaysList() {
        home = Sales.home("1001", "9876543210", "0");
        // Diary transactions, then the add button, then the loan receipt repayment type, confirmed
        // with OK, opens the receipt form.
        TestApp.click(home, R.id.f_diarytransaction_layout);
        TestApp.click(home, R.id.transaction_fab);
        DiaryUi.tap(home, R.id.mTransaction_Loan_Receipt_Repayment);
        DiaryUi.tap(home, R.id.ok);
        TestApp.click(home, R.id.mReceiptSelectBank);
        Sales.type(home, R.id.mEdittext_ReceiptFinancierName, "Indian Bank");
        Sales.type(home, R.id.mEdittext_ReceiptFinancierLoan, "50000");
        Sales.type(home, R.id.mEdittext_ReceiptFinancierTenure, "12");
        TestApp.click(home, R.id.save_button);
        // Saving returns to the transaction list once the save is done, so waiting for that list
        // orders the backend check after the save.
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment);
        List<Map<String, String>> sent = TestBackend.start().store().list("diary_loan_receipts", "farmer_id", "1001");
        // The form sends the receipt date to the backend as dd/MM/yyyy, while the reports below
        // show the same day as yyyy-MM-dd.
        assertEquals(new SimpleDateFormat("dd/MM/yyyy").format(new Date()), sent.get(0).get("receipt_date"));

        // A new HomeActivity is a fresh start of the app, so the summary is built from what the
        // saved receipt left behind.
        home = Sales.home("1001", "9876543210", "0");          // the farmer comes back to the diary's reports
        RecyclerView summary = reportsTab();
        // The summary has a single Loan Receipt row, starting today with the 50000 entered in the
        // form.
        assertEquals("Loan Receipt|" + TODAY + " - Till Date|\u20B9 50000\n", rows(summary));
        summary.getChildAt(0).performClick();
        TestApp.idle();
        assertEquals(TODAY + "|Indian Bank|\u20B9 50000\n", rows(home.findViewById(R.id.getDailyList)));
    }

    @Test
    public void reportsSummariseListExportAndRangeTheLocalRows() throws Exception {
        RecyclerView summary = openReports();
        // The loan-issue total is 5000 + 2000 + 3000 = 10000, and its range starts at the earliest
        // issue's date. The storage row has no amount cell text.
        assertEquals("Loan Issue|2025-03-10 - Till Date|\u20B9 10000\nStorage|2025-05-01 - Till Date|\n", rows(summary));

        summary.getChildAt(0).performClick();
        TestApp.idle();
        assertTrue(TestApp.shown(home) instanceof DisplayReports);
        // The daily list holds only today's issue, so the final amount is its 5000, not the 10000
        // total.
        assertEquals(TODAY + "|Ravi|\u20B9 5000\n", rows(home.findViewById(R.id.getDailyList)));
        assertEquals("\u20B9 5000", Sales.text(home, R.id.mGetFinalAmount));
        TestApp.click(home, R.id.daily_report_download_button);
        // Exactly one file is expected, with the report-type prefix and the .xls suffix, in the
        // daily-reports folder.
        File[] files = new File(Environment.getExternalStorageDirectory(), "FPO_REPORTS/DAILY_REPORTS")
                .listFiles((folder, name) -> name.startsWith("Loan_Issue_Daily_Report_") && name.endsWith(".xls"));
        assertEquals(1, files.length);
        // jxl's getCell takes the column first and then the row, so row 0 holds the header and row
        // 1 today's issue.
        Sheet sheet = Workbook.getWorkbook(files[0]).getSheet("Daily Report");
        assertEquals("NAME OF BORROWER", sheet.getCell(1, 0).getContents());
        assertEquals("Ravi", sheet.getCell(1, 1).getContents());
        assertEquals("5000", sheet.getCell(2, 1).getContents());

        // The download leaves the app on the summary list. The summary is laid out again so its
        // first row can be tapped to open another tab.
        assertTrue(TestApp.shown(home) instanceof ReportListFragment);
        summary = home.findViewById(R.id.reports_recyclerview);
        rows(summary);
        Fragment monthly = loanIssueTab(summary, 2);
        // The range runs from month 3 to month 7 of the issues' year and takes in both dated
        // issues. Today's issue is checked to be absent.
        month(monthly, R.id.monthlyReport_from_month_year_picker_edittext, 3, 2025);
        month(monthly, R.id.monthlyReport_to_month_year_edittext, 7, 2025);
        String listed = rows(home.findViewById(R.id.getMonthlyReportRecyclerview));
        // Contains checks are used because the order of the rows and their other cells are left
        // open.
        assertTrue(listed, listed.contains("Kumar|\u20B9 2000") && listed.contains("Selvam|\u20B9 3000") && !listed.contains("Ravi"));
        // The monthly total is the two issues in the range, 2000 + 3000 = 5000.
        assertEquals("\u20B9 5000", Sales.text(home, R.id.mGetFinalAmount_monthly));
    }

    @Test
    public void weeklyAndAnnualListsNeedTheirMonthOrStartYearFirst() {
        Fragment weekly = loanIssueTab(openReports(), 1);
        TestApp.click(home, R.id.select_week_edittext);
        // Choosing a week before a month and year only shows the toast; no week list opens.
        assertEquals("PLEASE SELECT A MONTH AND YEAR", ShadowToast.getTextOfLatestToast());
        month(weekly, R.id.month_year_picker_edittext, 3, 2025);
        TestApp.click(home, R.id.select_week_edittext);
        TestApp.pick(home, "Week 3");
        // Week 3 of the chosen month holds only the 2000 issue. The other dated issue is in
        // another month and today's issue in another year.
        assertEquals("2025-03-10|Kumar|\u20B9 2000\n", rows(home.findViewById(R.id.getWeeklyReportRecyclerview)));

        ((TabLayout) home.findViewById(R.id.simpleReportsTabLayout)).getTabAt(3).select();
        TestApp.idle();
        TestApp.click(home, R.id.annualyReport_end_year_edittext);
        // The end year is refused until a start year has been picked.
        assertEquals("PLEASE SELECT A START YEAR", ShadowToast.getTextOfLatestToast());
        TestApp.click(home, R.id.annualyReport_start_year_edittext);
        TestApp.pick(home, "2025");
        TestApp.click(home, R.id.annualyReport_end_year_edittext);
        TestApp.pick(home, "2025");
        String listed = rows(home.findViewById(R.id.getAnnualyReportRecyclerview));
        assertTrue(listed, listed.contains("Kumar") && listed.contains("Selvam") && !listed.contains("Ravi"));
        // The annual total counts the two issues of that year, 2000 + 3000 = 5000.
        assertEquals("\u20B9 5000", Sales.text(home, R.id.mGetFinalAmount_annualy));
    }
}

/*
 * Exercises the kinds of the farmer diary's transaction screen under Robolectric: income, expense,
 * loan receipt and repayment, loan issue and return, and fixed deposit and withdrawal. Tests enter
 * through openForm, which starts the backend, logs in farmer 1001 and picks a kind from the FAB
 * menu. saved and stored read a collection filtered on farmer_id 1001, while editFirst and
 * editAndDelete return to the records through the expandable lists the transaction fragment fills
 * after each save. Rows seeded for farmer 1002 stay out of those counts. Saves and list loads
 * finish asynchronously, so every check goes through TestBackend.waitFor before reading.
 */
package com.miritro.fpo.diary;

import android.widget.ExpandableListView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.TestApp;
import com.miritro.fpo.TestBackend;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.Transaction_ExpandableListview_Fragment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;
import java.util.Map;

import backend.BackendServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class TransactionsTest {

    private BackendServer server;
    private HomeActivity home;

    /** Dashboard F-Diary → Transaction, its FAB, the kind chosen in the menu, OK: the form of that kind. */
    private void openForm(int kind) {
        server = TestBackend.start();
        home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.f_diarytransaction_layout);
        assertTrue(TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment);
        TestApp.click(home, R.id.transaction_fab);
        DiaryUi.tap(home, kind);
        DiaryUi.tap(home, R.id.ok);
    }

    /**
     * Every row of the collection with farmer_id 1001. Callers index it with get(0) or get(1) only
     * after waiting for the size they expect.
     */
    private List<Map<String, String>> stored(String collection) {
        return server.store().list(collection, "farmer_id", "1001");
    }

    /** Waits for the transaction list to come back with the group of this list loaded, then opens its first record. */
    private void editFirst(int listId, int editId) {
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment
                && ((ExpandableListView) home.findViewById(listId)).getExpandableListAdapter() != null);
        ExpandableListView list = home.findViewById(listId);
        assertEquals(1, list.getExpandableListAdapter().getGroupCount());
        DiaryUi.clickChild(list, 0, editId);
    }


    /**
     * Takes alternating view id and text pairs, so fill(a, "1", b, "2") types "1" into a and "2"
     * into b. An odd-length array throws ArrayIndexOutOfBoundsException on the last id, and a
     * swapped pair throws ClassCastException.
     */
    private void fill(Object... idsAndTexts) {
        for (int i = 0; i < idsAndTexts.length; i += 2) {
            DiaryUi.type(home.getWindow().getDecorView(), (Integer) idsAndTexts[i], (String) idsAndTexts[i + 1]);
        }
    }

    /** From the dashboard a loan receipt from Indian Bank (50000, 12 months at 7, gold as security), saved; then a new form. */
    private Map<String, String> goldLoanReceiptThenANewForm() {
        openForm(R.id.mTransaction_Loan_Receipt_Repayment);
        TestApp.click(home, R.id.mReceiptSelectBank);
        fill(R.id.mEdittext_ReceiptFinancierName, "Indian Bank", R.id.mEdittext_ReceiptFinancierLoan, "50000",
                R.id.mEdittext_ReceiptFinancierTenure, "12", R.id.mEdittext_ReceiptFinancierInterest, "7");
        TestApp.click(home, R.id.input_security);
        TestApp.pick(home, AppStrings._Gold);
        // The receipt row is captured for the caller's asserts before the form is reopened. The
        // FAB and menu are then tapped directly instead of through openForm, so the same backend
        // and login stay in use.
        Map<String, String> row = saved("diary_loan_receipts", R.id.save_button);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment);
        TestApp.click(home, R.id.transaction_fab);
        DiaryUi.tap(home, R.id.mTransaction_Loan_Receipt_Repayment);
        DiaryUi.tap(home, R.id.ok);
        return row;
    }

    /**
     * Presses the save control, waits for the collection to hold exactly one row for farmer 1001,
     * and returns that row. If an earlier row of the same collection were still stored, the wait
     * would never end.
     */
    private Map<String, String> saved(String collection, int saveId) {
        TestApp.click(home, saveId);
        TestBackend.waitFor(() -> stored(collection).size() == 1);
        return stored(collection).get(0);
    }

    /** From the list: the record's edit icon, a new value in one field, Update; then the edit icon again and Delete. */
    private void editAndDelete(String collection, int listId, int editId, int fieldId, String value, String key,
                               int saveId, int deleteId) {
        // The update wait compares the stored field with value, so a save that kept the old value
        // keeps the test waiting. Opening the record a second time confirms the list reloaded with
        // one group before Delete is pressed.
        editFirst(listId, editId);
        fill(fieldId, value);
        TestApp.click(home, saveId);
        TestBackend.waitFor(() -> value.equals(stored(collection).get(0).get(key)));
        editFirst(listId, editId);
        TestApp.click(home, deleteId);
        TestBackend.waitFor(() -> stored(collection).isEmpty());
    }

    @Test
    public void incomeIsAddedEditedAndDeletedFromTheTransactionList() {
        openForm(R.id.mTransaction_Income_Expense);
        TestApp.click(home, R.id.mIncome_non_farm);
        TestApp.click(home, R.id.mIncome_Income_category);
        // Two categories are chosen; the store should hold them as "2#4", and the edit form should
        // show them comma-separated, as checked below.
        DiaryUi.choose(AppStrings._Hire_Expense, AppStrings._Rent_Expense);
        TestApp.click(home, R.id.mIncome_others);
        DiaryUi.type(home.getWindow().getDecorView(), R.id.mIncome_Name, "Ravi");
        DiaryUi.type(home.getWindow().getDecorView(), R.id.mIncome, "2500");
        DiaryUi.type(home.getWindow().getDecorView(), R.id.input_remarks_income, "Tractor rent");
        TestApp.click(home, R.id.mIncome_saveButton);
        TestBackend.waitFor(() -> stored("diary_incomes").size() == 1);
        Map<String, String> row = stored("diary_incomes").get(0);
        // The radio choices arrive as codes: non-farm as source_of_income "2" and others as
        // sale_to "2".
        assertEquals("2", row.get("source_of_income"));
        assertEquals("2#4", row.get("income_category"));
        assertEquals("2", row.get("sale_to"));
        assertEquals("2500", row.get("trans_income"));
        assertEquals("Tractor rent", row.get("remarks"));

        editFirst(R.id.income_expandablelistview, R.id.income_edit_imageview);
        // Read only after editFirst has waited for the list, so the save has completed by this
        // point.
        assertEquals("Income added successfully", TestApp.snack(home));
        assertEquals("2500", DiaryUi.text(home.getWindow().getDecorView(), R.id.mIncome));
        assertEquals(AppStrings._Hire_Expense + ", " + AppStrings._Rent_Expense,
                DiaryUi.text(home.getWindow().getDecorView(), R.id.mIncome_Income_category));
        assertEquals("Ravi", DiaryUi.text(home.getWindow().getDecorView(), R.id.mIncome_Name));   // a non-farm entry keeps its name
        DiaryUi.type(home.getWindow().getDecorView(), R.id.mIncome, "3000");
        // Switching the buyer to an FPO should make sale_to "1" and add fpo_id "100001". The name
        // typed for the non-farm entry is still sent as borrower_name, and the categories stay
        // "2#4".
        TestApp.click(home, R.id.mIncome_FPO);                  // sold to an FPO of the farmer's district
        TestApp.click(home, R.id.mIncome_Name_of_FPO);
        TestApp.pick(home, "Dharmapuri Millet");
        TestApp.click(home, R.id.mIncome_saveButton);
        TestBackend.waitFor(() -> "3000".equals(stored("diary_incomes").get(0).get("trans_income")));
        assertEquals("2#4", stored("diary_incomes").get(0).get("income_category"));
        assertEquals("1", stored("diary_incomes").get(0).get("sale_to"));
        assertEquals("100001", stored("diary_incomes").get(0).get("fpo_id"));
        assertEquals("Ravi", stored("diary_incomes").get(0).get("borrower_name"));

        editFirst(R.id.income_expandablelistview, R.id.income_edit_imageview);
        // On reopening, the FPO field shows the full registered name found from the stored id, not
        // the shorter text that was picked.
        assertEquals("Dharmapuri Millet Farmers Producer Company Ltd",
                DiaryUi.text(home.getWindow().getDecorView(), R.id.mIncome_Name_of_FPO));
        TestApp.click(home, R.id.mIncome_Delete);
        TestBackend.waitFor(() -> stored("diary_incomes").isEmpty());
    }

    @Test
    public void expenseIsAddedEditedAndDeleted() {
        openForm(R.id.mTransaction_Income_Expense);
        TestApp.click(home, R.id.mExpence_non_farm);
        TestApp.click(home, R.id.mExpence_types);
        DiaryUi.choose(AppStrings._Interest_Expense, AppStrings._Commission_Expense);
        fill(R.id.mExpence, "1200", R.id.input_remarks_expense, "Bank interest");
        Map<String, String> row = saved("diary_expenses", R.id.mExpence_saveButton);
        assertEquals("2", row.get("source_of_expense"));
        // The two expense types are stored joined with ',' as "1,3", whereas income categories are
        // joined with '#'.
        assertEquals("1,3", row.get("type_of_expense"));
        assertEquals("1200", row.get("trans_expense"));
        assertEquals("Bank interest", row.get("remarks"));
        editFirst(R.id.expense_expandablelistview, R.id.expense_edit_imageview);
        assertEquals(AppStrings._Interest_Expense + ", " + AppStrings._Commission_Expense,
                DiaryUi.text(home.getWindow().getDecorView(), R.id.mExpence_types));
        // The form is saved unchanged and type_of_expense must stay "1,3". The wait is on the list
        // fragment because no stored value changes that could be waited for.
        TestApp.click(home, R.id.mExpence_saveButton);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment);
        assertEquals("1,3", stored("diary_expenses").get(0).get("type_of_expense"));
        editAndDelete("diary_expenses", R.id.expense_expandablelistview, R.id.expense_edit_imageview,
                R.id.mExpence, "1500", "trans_expense", R.id.mExpence_saveButton, R.id.mExpence_Delete);
    }

    @Test
    public void loanReceiptThenItsRepaymentWithTheTotalComputed() {
        Map<String, String> row = goldLoanReceiptThenANewForm();
        // The bank radio is sent as source "1", and the gold security below as code "4".
        assertEquals("1", row.get("source"));
        assertEquals("Indian Bank", row.get("financier_name"));
        assertEquals("50000", row.get("loan"));
        assertEquals("12", row.get("tenure"));
        assertEquals("4", row.get("security"));

        // the repayment's financier is chosen among the receipts
        TestApp.click(home, R.id.mRepaymentFinancierName);
        DiaryUi.choose("Indian Bank");
        fill(R.id.mRepaymentPrincipal, "4000", R.id.mRepaymentInterest, "350", R.id.mRepaymentBalance, "46000");
        // The form computes the total itself as principal plus interest, 4000 + 350 = 4350, before
        // anything is saved.
        assertEquals("4350", DiaryUi.text(home.getWindow().getDecorView(), R.id.mRepaymentTotal));
        Map<String, String> repayment = saved("diary_loan_repayments", R.id.mRepaymentSave);
        assertEquals("Indian Bank", repayment.get("financier_name"));
        assertEquals("4350", repayment.get("total"));
        assertEquals("46000", repayment.get("balance"));
        // The repayment list uses expense_edit_imageview as its edit icon, while the receipt list
        // uses income_edit_imageview.
        editFirst(R.id.loan_repayment_expandablelistview, R.id.expense_edit_imageview);
        fill(R.id.mRepaymentPrincipal, "5000");                 // the total follows the new principal
        TestApp.click(home, R.id.mRepaymentSave);
        // With principal 5000 and interest unchanged, the stored total becomes 5000 + 350 = 5350.
        TestBackend.waitFor(() -> "5350".equals(stored("diary_loan_repayments").get(0).get("total")));
        editFirst(R.id.loan_repayment_expandablelistview, R.id.expense_edit_imageview);
        TestApp.click(home, R.id.mLoanRepayment_Delete);
        TestBackend.waitFor(() -> stored("diary_loan_repayments").isEmpty());
        // The repayment is removed first, so the receipt is the only row editAndDelete finds and
        // its one-group check holds.
        editAndDelete("diary_loan_receipts", R.id.loan_receipt_expandablelistview, R.id.income_edit_imageview,
                R.id.mEdittext_ReceiptFinancierTenure, "24", "tenure", R.id.save_button, R.id.mLoanReceipt_Delete);
    }

    @Test
    public void aNewLoanReceiptSendsOnlyItsOwnSecurityAndOneWithoutOpensForEdit() {
        goldLoanReceiptThenANewForm();
        TestApp.click(home, R.id.mReceiptSelectMFI);
        fill(R.id.mEdittext_ReceiptFinancierName, "Village MFI", R.id.mEdittext_ReceiptFinancierLoan, "8000",
                R.id.mEdittext_ReceiptFinancierTenure, "6");
        // Nothing is picked on this MFI form, so "0" must be sent for it, not the gold pick of the
        // previous form.
        TestApp.click(home, R.id.save_button);                  // no security picked on this form
        TestBackend.waitFor(() -> stored("diary_loan_receipts").size() == 2);
        assertEquals("0", stored("diary_loan_receipts").get(1).get("security"));

        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment
                && ((ExpandableListView) home.findViewById(R.id.loan_receipt_expandablelistview)).getExpandableListAdapter() != null);
        // Two receipts are listed here, so editFirst's one-group check cannot be used; child 1 is
        // clicked directly and is expected to open the MFI receipt with an empty security field.
        DiaryUi.clickChild(home.findViewById(R.id.loan_receipt_expandablelistview), 1, R.id.income_edit_imageview);
        assertEquals("Village MFI", DiaryUi.text(home.getWindow().getDecorView(), R.id.mEdittext_ReceiptFinancierName));
        assertEquals("", DiaryUi.text(home.getWindow().getDecorView(), R.id.input_security));
        TestApp.click(home, R.id.mLoanReceipt_Delete);          // both go again, as the other tests leave the store
        // Waiting for one row lets the list reload before editFirst's one-group assert and the
        // second delete.
        TestBackend.waitFor(() -> stored("diary_loan_receipts").size() == 1);
        editFirst(R.id.loan_receipt_expandablelistview, R.id.income_edit_imageview);
        TestApp.click(home, R.id.mLoanReceipt_Delete);
        TestBackend.waitFor(() -> stored("diary_loan_receipts").isEmpty());
    }

    @Test
    public void editingALoanReceiptKeepsItsSecurityUnlessAnotherIsPicked() {
        goldLoanReceiptThenANewForm();                          // the new form clears the last pick
        // Back leaves the fresh receipt form unsaved and returns to the transaction list, so the
        // one stored receipt can be opened.
        home.onBackPressed();
        editFirst(R.id.loan_receipt_expandablelistview, R.id.income_edit_imageview);
        fill(R.id.mEdittext_ReceiptFinancierTenure, "24");      // only the tenure changes
        TestApp.click(home, R.id.save_button);
        TestBackend.waitFor(() -> "24".equals(stored("diary_loan_receipts").get(0).get("tenure")));
        // Saving only a new tenure keeps security "4" from the earlier gold pick. Picking the
        // storage receipt afterwards stores "3".
        assertEquals("4", stored("diary_loan_receipts").get(0).get("security"));
        editFirst(R.id.loan_receipt_expandablelistview, R.id.income_edit_imageview);
        TestApp.click(home, R.id.input_security);
        TestApp.pick(home, AppStrings._Storage_receipt);
        TestApp.click(home, R.id.save_button);
        TestBackend.waitFor(() -> "3".equals(stored("diary_loan_receipts").get(0).get("security")));
        editFirst(R.id.loan_receipt_expandablelistview, R.id.income_edit_imageview);
        TestApp.click(home, R.id.mLoanReceipt_Delete);
        TestBackend.waitFor(() -> stored("diary_loan_receipts").isEmpty());
    }

    @Test
    public void loanIssueAndLoanReturn() {
        openForm(R.id.mTransaction_Loan_Issue_Return);
        fill(R.id.mLoanissueBorrowerNameTxt, "Ravi", R.id.mLoanissueLoanTxt, "10000", R.id.mLoanissueInterestTxt, "2.5",
                R.id.mLoanissueTenureTxt, "6");
        Map<String, String> row = saved("diary_loan_issues", R.id.mLoanissue_save_button);
        assertEquals("Ravi", row.get("borrower_name"));
        assertEquals("10000", row.get("loan"));
        assertEquals("2.5", row.get("rate_of_interest"));
        assertEquals("0", row.get("uom"));   // no unit picked: none sent, not a placeholder
        // No balance is typed either, and "0" is expected there as well.
        assertEquals("0", row.get("balance"));
        editAndDelete("diary_loan_issues", R.id.loan_issue_expandablelistview, R.id.expense_edit_imageview,
                R.id.mLoanissueTenureTxt, "9", "tenure", R.id.mLoanissue_save_button, R.id.mLoan_Delete);

        // After editAndDelete the list is showing, so the FAB and menu are tapped here without
        // openForm, keeping the same backend and login.
        TestApp.click(home, R.id.transaction_fab);
        DiaryUi.tap(home, R.id.mTransaction_Loan_Issue_Return);
        DiaryUi.tap(home, R.id.ok);
        // The total 3150 is typed by the test and matches 3000 principal plus 150 interest; 7000
        // is what remains of the 10000 issued.
        fill(R.id.mloanReturnBorrowerName, "Ravi", R.id.mloanReturnPrincipal, "3000", R.id.mloanReturninput_interest, "150",
                R.id.mLoanReturnTotal, "3150", R.id.mReturnBalance, "7000");
        Map<String, String> back = saved("diary_loan_returns", R.id.mloanreturnSave);
        assertEquals("3000", back.get("principal"));
        assertEquals("7000", back.get("balance"));
        editAndDelete("diary_loan_returns", R.id.loan_return_expandablelistview, R.id.expense_edit_imageview,
                R.id.mloanReturnPrincipal, "3500", "principal", R.id.mloanreturnSave, R.id.mLoanReturn_Delete);
    }

    @Test
    public void fixedDepositAndWithdrawWithTheBankLookup() {
        openForm(R.id.mTransaction_Fixed_Deposit_withdraw);
        TestApp.click(home, R.id.mFixedDepositBank);
        TestApp.pick(home, "Indian Bank");
        fill(R.id.mFixedDeposit, "20000", R.id.mFixedDepositRateInterest, "6.5", R.id.mFixedDepositTenure, "12");
        Map<String, String> row = saved("diary_fixed_deposits", R.id.mFixedDeposit_save_button);
        // The bank is picked from a lookup list, and the store holds its name rather than a code.
        assertEquals("Indian Bank", row.get("bank_name"));
        assertEquals("20000", row.get("fixed_deposit"));
        editAndDelete("diary_fixed_deposits", R.id.fixed_deposit_expandablelistview, R.id.expense_edit_imageview,
                R.id.mFixedDepositTenure, "24", "tenure", R.id.mFixedDeposit_save_button, R.id.mFixedDeposit_Delete);

        TestApp.click(home, R.id.transaction_fab);
        DiaryUi.tap(home, R.id.mTransaction_Fixed_Deposit_withdraw);
        DiaryUi.tap(home, R.id.ok);
        TestApp.click(home, R.id.mTransaction_Withdraw_DepositBank);
        TestApp.pick(home, "Indian Bank");
        fill(R.id.mTransaction_Withdraw_withdraw, "5000", R.id.mTransaction_Withdraw_Interest, "300",
                R.id.mTransaction_Withdraw_Total, "5300");
        Map<String, String> out = saved("diary_fixed_withdraws", R.id.mTransaction_Withdraw_Save);
        assertEquals("Indian Bank", out.get("bank_name"));
        assertEquals("5000", out.get("withdraw"));
        editAndDelete("diary_fixed_withdraws", R.id.fixed_withdraw_expandablelistview, R.id.expense_edit_imageview,
                R.id.mTransaction_Withdraw_withdraw, "6000", "withdraw", R.id.mTransaction_Withdraw_Save,
                R.id.mTransaction_Withdraw);
    }

    /**
     * Builds a row for farmer 1002 from alternating key and value pairs and adds it straight to
     * the store without going through the app. stored filters on 1001, so these rows never enter
     * the other tests' counts.
     */
    private void seed(String collection, String... fields) {
        Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("farmer_id", "1002");
        for (int i = 0; i < fields.length; i += 2) {
            row.put(fields[i], fields[i + 1]);
        }
        server.store().add(collection, row);
    }

    /**
     * Group count of the list's adapter. This throws NullPointerException if the adapter is not
     * yet set, so callers wait for the lists to load first.
     */
    private int groups(int listId) {
        return ((ExpandableListView) home.findViewById(listId)).getExpandableListAdapter().getGroupCount();
    }

    /** The seeded records are farmer 1002's, so the forms' tests (farmer 1001) don't see them. */
    @Test
    public void everyKindIsListedFromTheServerAndSearched() {
        server = TestBackend.start();
        seed("diary_incomes", "income_date", "01/12/2026", "source_of_income", "1", "sale_to", "2", "trans_income", "900");
        seed("diary_expenses", "expense_date", "02/12/2026", "source_of_expense", "2", "trans_expense", "300");
        seed("diary_loan_receipts", "receipt_date", "03/12/2026", "source", "1", "financier_name", "Indian Bank",
                "loan", "50000", "tenure", "12", "uom", "1", "security", "1");
        seed("diary_loan_repayments", "repayment_date", "04/12/2026", "financier_name", "Indian Bank",
                "principal_repayment", "4000", "interest", "350", "total", "4350", "balance", "46000");
        seed("diary_loan_issues", "issue_date", "05/12/2026", "borrower_name", "Ravi", "loan", "10000", "tenure", "6",
                "uom", "1", "balance", "0");
        seed("diary_loan_returns", "return_date", "06/12/2026", "borrower_name", "Ravi", "principal", "3000",
                "balance", "7000");
        seed("diary_fixed_deposits", "deposit_date", "07/12/2026", "bank_name", "Canara Bank", "fixed_deposit", "8000",
                "tenure", "12", "uom", "1", "balance", "0");
        seed("diary_fixed_deposits", "deposit_date", "08/12/2026", "bank_name", "Indian Bank", "fixed_deposit", "20000",
                "tenure", "24", "uom", "2", "balance", "0");
        seed("diary_fixed_withdraws", "withdraw_date", "09/12/2026", "bank_name", "Indian Bank", "withdraw", "5000",
                "balance", "15000");
        home = TestApp.homeAsFarmer("1002", "9876501234");
        TestApp.click(home, R.id.f_diarytransaction_layout);
        // Only the income list's adapter is waited for; the other seven lists are read right
        // after, on the expectation that they fill in the same load.
        TestBackend.waitFor(() -> ((ExpandableListView) home.findViewById(R.id.income_expandablelistview))
                .getExpandableListAdapter() != null);
        int[] lists = {R.id.income_expandablelistview, R.id.expense_expandablelistview, R.id.loan_receipt_expandablelistview,
                R.id.loan_repayment_expandablelistview, R.id.loan_issue_expandablelistview, R.id.loan_return_expandablelistview,
                R.id.fixed_deposit_expandablelistview, R.id.fixed_withdraw_expandablelistview};
        // Expected group counts in the order of lists. Fixed deposits shows 2 because two deposits
        // were seeded for this farmer.
        int[] all = {1, 1, 1, 1, 1, 1, 2, 1};
        int[] indian = {0, 0, 0, 1, 0, 0, 1, 1};     // a receipt is searched by its source (Bank, MFI, Private)
        for (int i = 0; i < lists.length; i++) {
            assertEquals(all[i], groups(lists[i]));
        }

        // The lower-case search text is expected to match seeded names that begin with a capital.
        // That leaves 1 group in repayments, fixed deposits and fixed withdraws, and 0 everywhere
        // else.
        DiaryUi.type(home.getWindow().getDecorView(), R.id.transaction_search, "indian");
        // Runs pending main-looper work so the filter triggered by the text change has updated
        // every adapter before counting.
        TestApp.idle();
        for (int i = 0; i < lists.length; i++) {
            assertEquals(indian[i], groups(lists[i]));
        }
        // the record found opens with its own values
        DiaryUi.clickChild(home.findViewById(R.id.fixed_deposit_expandablelistview), 0, R.id.expense_edit_imageview);
        assertEquals("Indian Bank", DiaryUi.text(home.getWindow().getDecorView(), R.id.mFixedDepositBank));
        assertEquals("20000", DiaryUi.text(home.getWindow().getDecorView(), R.id.mFixedDeposit));
        // The stored slash-separated date is shown with dashes in the same day-month-year order.
        assertEquals("08-12-2026", DiaryUi.text(home.getWindow().getDecorView(), R.id.mFixedDepositSelectDisplaydate));
        assertEquals("0", DiaryUi.text(home.getWindow().getDecorView(), R.id.mFixedDepositBalance));   // its balance, not the deposit
    }

    @Test
    public void aFormWithARequiredFieldLeftEmptyAsksForItAndSendsNothing() {
        openForm(R.id.mTransaction_Income_Expense);
        // Each count is taken right after its own form opens, so the comparisons at the end show
        // that no row was sent.
        int incomes = stored("diary_incomes").size();
        TestApp.click(home, R.id.mIncome_non_farm);
        TestApp.click(home, R.id.mIncome_saveButton);
        assertEquals("Select Income", TestApp.snack(home));

        openForm(R.id.mTransaction_Loan_Receipt_Repayment);
        int receipts = stored("diary_loan_receipts").size();
        TestApp.click(home, R.id.mReceiptSelectBank);
        fill(R.id.mEdittext_ReceiptFinancierName, "Indian Bank", R.id.mEdittext_ReceiptFinancierTenure, "12");
        TestApp.click(home, R.id.save_button);
        // A bank receipt with no loan amount shows the financier_Loan message.
        assertEquals(home.getString(R.string.financier_Loan), TestApp.snack(home));

        openForm(R.id.mTransaction_Fixed_Deposit_withdraw);
        int deposits = stored("diary_fixed_deposits").size();
        fill(R.id.mFixedDeposit, "20000", R.id.mFixedDepositTenure, "12");
        TestApp.click(home, R.id.mFixedDeposit_save_button);
        // A fixed deposit with no bank picked is refused with this message.
        assertEquals("Bank Should not be Empty", TestApp.snack(home));

        openForm(R.id.mTransaction_Loan_Issue_Return);
        int issues = stored("diary_loan_issues").size();
        fill(R.id.mLoanissueLoanTxt, "10000", R.id.mLoanissueTenureTxt, "6");
        TestApp.click(home, R.id.mLoanissue_save_button);
        // A loan issue with no borrower name shows the name_of_borrower message.
        assertEquals(home.getString(R.string.name_of_borrower), TestApp.snack(home));

        // Lets pending work finish before counting, so a row that had been sent anyway would
        // appear in the store.
        TestApp.idle();
        assertEquals(issues, stored("diary_loan_issues").size());
        assertEquals(incomes, stored("diary_incomes").size());
        assertEquals(receipts, stored("diary_loan_receipts").size());
        assertEquals(deposits, stored("diary_fixed_deposits").size());
    }

    @Test
    public void anUpdateTheServerRefusesShowsItsMessageBackOnTheList() {
        server = TestBackend.start();
        // The expense is added straight to the store for farmer 1001, and its id is kept so the
        // row can be removed while its edit form is open.
        Map<String, String> row = new java.util.LinkedHashMap<>();
        row.put("farmer_id", "1001");
        row.put("expense_date", "02/12/2026");
        row.put("source_of_expense", "2");
        row.put("type_of_expense", "2");
        row.put("trans_expense", "300");
        String id = server.store().add("diary_expenses", row).get("id");
        home = TestApp.homeAsFarmer("1001", "9876543210");
        TestApp.click(home, R.id.f_diarytransaction_layout);
        editFirst(R.id.expense_expandablelistview, R.id.expense_edit_imageview);
        server.store().delete("diary_expenses", id);            // gone meanwhile (e.g. deleted on another phone)
        TestApp.click(home, R.id.mExpence_saveButton);
        TestBackend.waitFor(() -> TestApp.shown(home) instanceof Transaction_ExpandableListview_Fragment);
        // The server's refusal message, which includes the id, appears as a snack once the app is
        // back on the list, and no row is recreated.
        assertEquals("No expense with id " + id, TestApp.snack(home));
        assertTrue(stored("diary_expenses").isEmpty());
    }
}

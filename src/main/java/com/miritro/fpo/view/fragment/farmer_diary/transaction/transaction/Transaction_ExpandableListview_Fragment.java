/*
 * Data flows one way: onCreate asks TransactionListPresenter for the farmer's transactions, and
 * the presenter calls back into updateData_List with raw JSON. That method parses the JSON with
 * Gson, builds a header list and a parallel child-map list for each of the eight kinds, and wraps
 * each pair in its adapter. The fetch starts before any view exists, so the adapters may be ready
 * before or after the view is built. For that reason setAdapters runs from both updateData_List
 * and initView, and binds only once both a view and a loaded result exist.
 */
package com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction;

import android.app.Dialog;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.EditText;
import android.widget.ExpandableListView;
import android.widget.Filterable;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.adapter.ExpenseExpandableListviewAdapter;
import com.miritro.fpo.adapter.FixedDepositExpandableviewAdapter;
import com.miritro.fpo.adapter.FixedWithdrawExpandableviewAdapter;
import com.miritro.fpo.adapter.IncomeExpandableListviewAdapter;
import com.miritro.fpo.adapter.LoanIssueExpandableviewAdapter;
import com.miritro.fpo.adapter.LoanReceiptExpandableviewAdapter;
import com.miritro.fpo.adapter.LoanRepaymentExpandableAdapter;
import com.miritro.fpo.adapter.LoanReturnExpandableviewAdapter;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.constants.WebserviceRequestPublicvariables;
import com.miritro.fpo.interfaces.ExpandListItemClickListener;
import com.miritro.fpo.presenter.f_diary.Transactions.TransactionListPresenter;
import com.miritro.fpo.transaction.f_dairy.Transaction.ExpenseResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.FixedDepositResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.FixedWithdrawResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.IncomeResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.LoanIssueResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.LoanReceiptResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.LoanRepaymentResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.LoanReturnResponse;
import com.miritro.fpo.transaction.f_dairy.Transaction.StatusResponseTransaction;
import com.miritro.fpo.utils.AppDialogUtils;
import com.miritro.fpo.view.activity.HomeActivity;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.ExpenseModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.FixedDepositModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.FixedWithdrawModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.IncomeModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanIssueModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanReceiptModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanRepaymentModel;
import com.miritro.fpo.view.fragment.farmer_diary.transaction.transaction.model.LoanReturnModel;
import com.miritro.fpo.view.serviceview.f_diary.F_DiaryMasterView;
import com.miritro.fpo.views.MyExpandableListview;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Lists every transaction of the farmer from the server, one expandable list per kind (income,
 * expense, loan receipt, loan repayment, loan issue, loan return, fixed deposit, fixed-deposit
 * withdraw). Each group is one record with one child; the child's edit icon opens the matching
 * form in edit mode, where the record can be updated or deleted. The search box filters all eight
 * lists, and the FAB opens TransactionMenuDialog to add a new record.
 */
public class Transaction_ExpandableListview_Fragment extends Fragment implements View.OnClickListener,
        F_DiaryMasterView, ExpandListItemClickListener {

    /**
     * Null until onCreateView runs. setAdapters checks it, so a result that arrives before the
     * view exists is only stored in the adapter fields.
     */
    private View view;
    private EditText mTransactionSearch;
    private FloatingActionButton mTransactionFab;
    /**
     * Looked up again in initView each time the view is inflated, so they always belong to the
     * current view.
     */
    private MyExpandableListview mIncomeList, mExpenseList, mLoanReceiptList, mLoanRepaymentList,
            mLoanIssueList, mLoanReturnList, mFixedDepositList, mFixedWithdrawList;

    /**
     * Null until the first successful updateData_List, which replaces all eight together. They
     * live on the fragment rather than the view, so a view rebuilt from the back stack can be
     * given them again without a new fetch.
     */
    private IncomeExpandableListviewAdapter mIncomeAdapter;
    private ExpenseExpandableListviewAdapter mExpenseAdapter;
    private LoanReceiptExpandableviewAdapter mLoanReceiptAdapter;
    private LoanRepaymentExpandableAdapter mLoanRepaymentAdapter;
    private LoanIssueExpandableviewAdapter mLoanIssueAdapter;
    private LoanReturnExpandableviewAdapter mLoanReturnAdapter;
    private FixedDepositExpandableviewAdapter mFixedDepositAdapter;
    private FixedWithdrawExpandableviewAdapter mFixedWithdrawAdapter;

    /**
     * Each showProgress creates a new dialog and overwrites this reference. hideProgress dismisses
     * whichever dialog was made last, so it relies on showProgress having run first.
     */
    Dialog progressDialog;

    /**
     * The fetch starts here rather than in onCreateView, so returning from the back stack reuses
     * the stored adapters instead of loading again.
     */
    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Started once per fragment instance; the lists are built in updateData_List.
        new TransactionListPresenter(getActivity(), this).fetchData();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        view = inflater.inflate(R.layout.fragment_transaction_expandablelistview, container, false);
        // The toolbar title lives on the activity, so it is set again on every view creation. A
        // screen shown earlier could have changed it.
        HomeActivity._ToolbarTextview.setText(AppStrings._Transaction);
        HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);
        initView(view);
        return view;
    }

    /**
     * Binds the views of the freshly inflated layout and wires up the FAB and the search box. It
     * finishes by showing any data already loaded.
     */
    private void initView(View view) {
        mTransactionSearch = (EditText) view.findViewById(R.id.transaction_search);
        mTransactionFab = (FloatingActionButton) view.findViewById(R.id.transaction_fab);
        mIncomeList = (MyExpandableListview) view.findViewById(R.id.income_expandablelistview);
        mExpenseList = (MyExpandableListview) view.findViewById(R.id.expense_expandablelistview);
        mLoanReceiptList = (MyExpandableListview) view.findViewById(R.id.loan_receipt_expandablelistview);
        mLoanRepaymentList = (MyExpandableListview) view.findViewById(R.id.loan_repayment_expandablelistview);
        mLoanIssueList = (MyExpandableListview) view.findViewById(R.id.loan_issue_expandablelistview);
        mLoanReturnList = (MyExpandableListview) view.findViewById(R.id.loan_return_expandablelistview);
        mFixedDepositList = (MyExpandableListview) view.findViewById(R.id.fixed_deposit_expandablelistview);
        mFixedWithdrawList = (MyExpandableListview) view.findViewById(R.id.fixed_withdraw_expandablelistview);

        mTransactionFab.setOnClickListener(this);
        mTransactionSearch.setHint(AppStrings._SearchListHere);
        mTransactionSearch.setTypeface(FPOApplication._TypeFace);
        // The watcher is a single field instance, so each rebuilt search box gets the same
        // watcher, and that watcher filters the current adapters.
        mTransactionSearch.addTextChangedListener(filterTextWatcher);

        MyExpandableListview[] lists = {mIncomeList, mExpenseList, mLoanReceiptList, mLoanRepaymentList,
                mLoanIssueList, mLoanReturnList, mFixedDepositList, mFixedWithdrawList};
        // The loop variable is final so that each anonymous listener collapses groups in its own
        // list and no other.
        for (final MyExpandableListview list : lists) {
            // Keep only one group of each list expanded at a time
            list.setOnGroupExpandListener(new ExpandableListView.OnGroupExpandListener() {
                // Kept per listener, so each of the eight lists tracks its own open group. The
                // value -1 means nothing has been expanded yet.
                int lastExpanded = -1;

                @Override
                public void onGroupExpand(int groupPosition) {
                    // Example: expanding group 2 and then group 5 collapses 2 and stores 5. If
                    // group 5 is later collapsed by hand and reopened, the positions match, so
                    // nothing is collapsed.
                    if (groupPosition != lastExpanded) {
                        list.collapseGroup(lastExpanded);
                        lastExpanded = groupPosition;
                    }
                }
            });
        }
        // A view recreated from the back stack shows the lists of the last load again.
        setAdapters();
    }

    /**
     * Held as a field so updateData_List can call it directly to re-apply text typed before a
     * reload.
     */
    private TextWatcher filterTextWatcher = new TextWatcher() {
        public void afterTextChanged(Editable s) {
        }

        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        public void onTextChanged(CharSequence s, int start, int before, int count) {
            // Every list is filtered with the same text; lists not loaded yet are skipped.
            Filterable[] adapters = {mIncomeAdapter, mExpenseAdapter, mLoanReceiptAdapter, mLoanRepaymentAdapter,
                    mLoanIssueAdapter, mLoanReturnAdapter, mFixedDepositAdapter, mFixedWithdrawAdapter};
            for (Filterable adapter : adapters) {
                if (adapter != null) {
                    // Android's Filter runs the filtering off the main thread and publishes
                    // results back on it. Each list therefore updates independently and shortly
                    // after the keystroke, not within this call.
                    adapter.getFilter().filter(s);
                }
            }
        }
    };

    @Override
    public void onClick(View v) {
        // The FAB is the only view that registers this fragment as its click listener, so the id
        // check just confirms the source.
        if (v.getId() == R.id.transaction_fab) {
            TransactionMenuDialog dialog = new TransactionMenuDialog();
            // The dialog is shown through the activity's fragment manager, not the child manager,
            // so it does not depend on this fragment's view.
            dialog.show(getActivity().getSupportFragmentManager(), "");
        }
    }

    @Override
    public void onItemClick(ViewGroup parent, View view, int position) {

    }

    /**
     * Parses an amount for the header models; an empty or non-integer value counts as 0.
     */
    private static int toInt(String value) {
        try {
            // A null value throws NullPointerException and also yields 0. For example, " 250 "
            // gives 250 after trim, while "12.5", "1,500" and "3000000000" (above int range) all
            // give 0.
            return Integer.parseInt(value.trim());
        } catch (Exception e) {
            return 0;
        }
    }

    @Override
    public void updateData_List(String _JsonResult) {
        // A missing result gives nothing to show. A detached fragment has no activity to give the
        // adapters a context, so building them would fail.
        if (_JsonResult == null || getActivity() == null) {
            return;
        }
        Log.e("_Json ", _JsonResult);
        // Malformed JSON makes fromJson throw, and nothing here catches it. Only well-formed JSON
        // gets to the status check below.
        StatusResponseTransaction response = new Gson().fromJson(_JsonResult, StatusResponseTransaction.class);
        // On a failed status the method returns before any adapter field is touched. The previous
        // lists stay on screen unchanged.
        if (response == null || !WebserviceRequestPublicvariables._ServiceSuccesCode.equals(response.get_status_code())) {
            return;
        }
        // Every header of every kind gets the same grey down-arrow image.
        int arrowImage = R.drawable.ic_down_arrow_grey;

        // Income
        List<IncomeModel> incomeHeader = new ArrayList<>();
        // Header and child lists are filled in step, so index i in each describes the same record.
        // Both lists must stay the same length.
        ArrayList<HashMap<String, String>> incomeChild = new ArrayList<>();
        if (response.getIncomeResponses() != null) {
            for (IncomeResponse item : response.getIncomeResponses()) {
                // The header takes the amount as an int through toInt for display. The child map
                // below keeps the raw string for the edit form.
                incomeHeader.add(new IncomeModel(item.get_IncomeDate(), item.get_SourceOfIncome(), item.get_CropName(),
                        item.get_SaleTo(), item.get_FpoName(), item.get_IncomeCategory(), item.get_BorrowerName(),
                        toInt(item.get_TransIncome()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                // The server record id rides in the child map under "ID" so the edit form knows
                // which record it is editing.
                map.put("ID", item.get_Id());
                map.put("Date", item.get_IncomeDate());
                // Crop and category ids are stored '#'-separated; the form splits them on ','
                map.put("SelectCropId", item.get_CropId() == null ? null : item.get_CropId().replace("#", ","));
                map.put("CropName", item.get_CropName());
                map.put("SaleTo", item.get_SaleTo());
                map.put("NameOfFPOId", item.get_FpoId());
                map.put("NameOfFPO", item.get_FpoName());
                // The null check keeps a missing category as null instead of throwing. Example:
                // "2#5" becomes "2,5".
                map.put("IncomeCategory", item.get_IncomeCategory() == null ? null : item.get_IncomeCategory().replace("#", ","));
                map.put("Name", item.get_BorrowerName());
                map.put("Income", item.get_TransIncome());
                map.put("Remarks", item.get_Remarks());
                incomeChild.add(map);
            }
        }
        // This fragment is passed as the adapter's ExpandListItemClickListener; the same holds for
        // all eight adapters below.
        mIncomeAdapter = new IncomeExpandableListviewAdapter(getActivity(), incomeHeader, incomeChild, this);

        // Expense
        List<ExpenseModel> expenseHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> expenseChild = new ArrayList<>();
        if (response.getExpenseResponses() != null) {
            for (ExpenseResponse item : response.getExpenseResponses()) {
                expenseHeader.add(new ExpenseModel(item.get_ExpenseDate(), item.get_SourceOfExpense(), item.get_CropName(),
                        item.get_AreaOfExpense(), item.get_TypeOfexpense(), item.get_lenderName(),
                        toInt(item.get_TransExpense()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_ExpenseDate());
                map.put("SourceOfExpense", item.get_SourceOfExpense());
                // Unlike income, the expense crop id is stored as received under "SelectCrop",
                // with no '#' replacement.
                map.put("SelectCrop", item.get_CropId());
                map.put("CropName", item.get_CropName());
                map.put("AreaOfExpenses", item.get_AreaOfExpense());
                map.put("TypeOfExpenses", item.get_TypeOfexpense());
                map.put("Name", item.get_lenderName());
                map.put("Expense", item.get_TransExpense());
                map.put("Remarks", item.get_Remarks());
                expenseChild.add(map);
            }
        }
        mExpenseAdapter = new ExpenseExpandableListviewAdapter(getActivity(), expenseHeader, expenseChild, this);

        // Loan receipt
        List<LoanReceiptModel> receiptHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> receiptChild = new ArrayList<>();
        if (response.getLoanReceiptResponses() != null) {
            for (LoanReceiptResponse item : response.getLoanReceiptResponses()) {
                receiptHeader.add(new LoanReceiptModel(item.get_ReceiptDate(), item.get_Source(), item.get_FinancierName(),
                        toInt(item.get_Loan()), item.get_Tenure(), item.get_rateOfInterest(), item.get_Uom(),
                        item.get_rateOfInterest(), item.get_Security(), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_ReceiptDate());
                map.put("Source", item.get_Source());
                map.put("NameOfFinancier", item.get_FinancierName());
                map.put("Loan", item.get_Loan());
                map.put("Tenure", item.get_Tenure());
                map.put("RateOfInterest", item.get_rateOfInterest());
                map.put("UnitOfMeasurement", item.get_Uom());
                map.put("Security", item.get_Security());
                map.put("Remarks", item.get_Remarks());
                receiptChild.add(map);
            }
        }
        mLoanReceiptAdapter = new LoanReceiptExpandableviewAdapter(getActivity(), receiptHeader, receiptChild, this);

        // Loan repayment
        List<LoanRepaymentModel> repaymentHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> repaymentChild = new ArrayList<>();
        if (response.getLoanRepaymentResponses() != null) {
            for (LoanRepaymentResponse item : response.getLoanRepaymentResponses()) {
                // Only the balance goes through toInt here; principal, interest and total reach
                // the header model as strings.
                repaymentHeader.add(new LoanRepaymentModel(item.get_RepaymentDate(), item.get_FinancierName(),
                        item.get_PrincipalRepayment(), item.get_Interest(), item.get_Total(), toInt(item.get_Balance()), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_RepaymentDate());
                map.put("FinancierName", item.get_FinancierName());
                map.put("PrincipalRepayment", item.get_PrincipalRepayment());
                map.put("Interest", item.get_Interest());
                map.put("Total", item.get_Total());
                map.put("Balance", item.get_Balance());
                repaymentChild.add(map);
            }
        }
        mLoanRepaymentAdapter = new LoanRepaymentExpandableAdapter(getActivity(), repaymentHeader, repaymentChild, this);

        // Loan issue
        List<LoanIssueModel> issueHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> issueChild = new ArrayList<>();
        if (response.getLoanIssueResponses() != null) {
            for (LoanIssueResponse item : response.getLoanIssueResponses()) {
                // The loan's interest value is stored in the child map under "RateOfInterest", the
                // same key the loan receipt map uses.
                issueHeader.add(new LoanIssueModel(item.get_IssueDate(), item.get_BorrowerName(), item.get_Loan(),
                        item.get_Interest(), item.get_Uom(), item.get_Tenure(), toInt(item.get_Balance()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_IssueDate());
                map.put("BorrowerName", item.get_BorrowerName());
                map.put("Loan", item.get_Loan());
                map.put("RateOfInterest", item.get_Interest());
                map.put("UnitOfMeasurement", item.get_Uom());
                map.put("Tenure", item.get_Tenure());
                map.put("Balance", item.get_Balance());
                map.put("Remarks", item.get_Remarks());
                issueChild.add(map);
            }
        }
        mLoanIssueAdapter = new LoanIssueExpandableviewAdapter(getActivity(), issueHeader, issueChild, this);

        // Loan return
        List<LoanReturnModel> returnHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> returnChild = new ArrayList<>();
        if (response.getLoanReturnResponses() != null) {
            for (LoanReturnResponse item : response.getLoanReturnResponses()) {
                returnHeader.add(new LoanReturnModel(item.get_returnDate(), item.get_BorrowerName(), item.get_Principal(),
                        item.get_Interest(), item.get_Total(), toInt(item.get_Balance()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_returnDate());
                map.put("BorrowerName", item.get_BorrowerName());
                map.put("Principal", item.get_Principal());
                map.put("Interest", item.get_Interest());
                map.put("Total", item.get_Total());
                map.put("Balance", item.get_Balance());
                map.put("Remarks", item.get_Remarks());
                returnChild.add(map);
            }
        }
        mLoanReturnAdapter = new LoanReturnExpandableviewAdapter(getActivity(), returnHeader, returnChild, this);

        // Fixed deposit
        List<FixedDepositModel> depositHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> depositChild = new ArrayList<>();
        if (response.getFixedDepositResponses() != null) {
            for (FixedDepositResponse item : response.getFixedDepositResponses()) {
                // The fixed-deposit map uses the same key names for rate, unit, tenure and balance
                // as the loan-issue map.
                depositHeader.add(new FixedDepositModel(item.get_DepositDate(), item.get_BankName(), item.get_FixedDeposit(),
                        item.get_Interest(), item.get_Uom(), item.get_Tenure(), toInt(item.get_Balance()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_DepositDate());
                map.put("BankName", item.get_BankName());
                map.put("FixedDeposit", item.get_FixedDeposit());
                map.put("RateOfInterest", item.get_Interest());
                map.put("UnitOfMeasurement", item.get_Uom());
                map.put("Tenure", item.get_Tenure());
                map.put("Balance", item.get_Balance());
                map.put("Remarks", item.get_Remarks());
                depositChild.add(map);
            }
        }
        mFixedDepositAdapter = new FixedDepositExpandableviewAdapter(getActivity(), depositHeader, depositChild, this);

        // Fixed-deposit withdraw
        List<FixedWithdrawModel> withdrawHeader = new ArrayList<>();
        ArrayList<HashMap<String, String>> withdrawChild = new ArrayList<>();
        if (response.getFixedWithdrawResponses() != null) {
            for (FixedWithdrawResponse item : response.getFixedWithdrawResponses()) {
                // The withdraw header parses only the balance, like the repayment and return
                // headers.
                withdrawHeader.add(new FixedWithdrawModel(item.get_WithdrawDate(), item.get_BankName(), item.get_Withdraw(),
                        item.get_Interest(), item.get_Total(), toInt(item.get_Balance()), item.get_Remarks(), arrowImage));
                HashMap<String, String> map = new HashMap<>();
                map.put("ID", item.get_Id());
                map.put("Date", item.get_WithdrawDate());
                map.put("BankName", item.get_BankName());
                map.put("Withdraw", item.get_Withdraw());
                map.put("Interest", item.get_Interest());
                map.put("Total", item.get_Total());
                map.put("Balance", item.get_Balance());
                map.put("Remarks", item.get_Remarks());
                withdrawChild.add(map);
            }
        }
        mFixedWithdrawAdapter = new FixedWithdrawExpandableviewAdapter(getActivity(), withdrawHeader, withdrawChild, this);

        // If the view does not exist yet this call returns early, and initView binds these
        // adapters once the view is created.
        setAdapters();
        // Text already typed in the search box is applied to the new lists.
        if (mTransactionSearch != null && mTransactionSearch.getText().length() > 0) {
            // The watcher is called directly because setting new adapters does not fire
            // onTextChanged. Without this call, the new lists would show unfiltered under old
            // search text.
            filterTextWatcher.onTextChanged(mTransactionSearch.getText(), 0, 0, mTransactionSearch.getText().length());
        }
    }

    /**
     * Puts each loaded adapter on its list; an empty kind hides its list.
     */
    private void setAdapters() {
        // mIncomeAdapter stands for all eight adapters, since updateData_List assigns them
        // together. If it is null, no load has succeeded yet.
        if (view == null || mIncomeAdapter == null) {
            return;
        }
        setAdapter(mIncomeList, mIncomeAdapter);
        setAdapter(mExpenseList, mExpenseAdapter);
        setAdapter(mLoanReceiptList, mLoanReceiptAdapter);
        setAdapter(mLoanRepaymentList, mLoanRepaymentAdapter);
        setAdapter(mLoanIssueList, mLoanIssueAdapter);
        setAdapter(mLoanReturnList, mLoanReturnAdapter);
        setAdapter(mFixedDepositList, mFixedDepositAdapter);
        setAdapter(mFixedWithdrawList, mFixedWithdrawAdapter);
    }

    private void setAdapter(MyExpandableListview list, BaseExpandableListAdapter adapter) {
        list.setAdapter(adapter);
        // An adapter with no groups hides its list. A kind with no records takes no space on the
        // page.
        list.setVisibility(adapter.getGroupCount() > 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void updateData_Add(String response) {

    }

    @Override
    public void updateData_Update(String response) {

    }

    @Override
    public void updateData_Delete(String response) {

    }

    @Override
    public void showProgress() {
        // Uses the activity as the dialog's context, so the fragment must be attached when the
        // presenter calls this.
        progressDialog = AppDialogUtils.createProgressDialog(getActivity());
        progressDialog.show();
    }

    @Override
    public void hideProgress() {
        progressDialog.dismiss();
    }
}

/*
 * Builds a single report list from eight transaction sources by chaining addAll calls and shows it
 * in a RecyclerView. The sources are income, expense, loan receipt, repayment, issue, return,
 * fixed deposit and withdrawal. Tapping a row stores its amount and type in static fields. Only a
 * row with a positive amount opens DisplayReports in reports_container. That navigation first
 * clears the activity's whole back stack, so the new screen is its only entry. The list is read
 * once each time the view is created and holds no daily activity or storage rows.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDepositDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDatabase;
import com.miritro.fpo.utils.RecyclerItemClickListener;

import java.util.ArrayList;

public class Reports extends Fragment {
    private View view;
    private RecyclerView reports_recyclerview;
    private LinearLayoutManager linearLayoutManager;
    private ArrayList<CommonReportsDto> commonIncomeReportsDtos;
    private ArrayList<CommonReportsDto> commonExpenceReportsDtos;
    private ArrayList<CommonReportsDto> commonLoanReceiptReportsDtos;
    private ArrayList<CommonReportsDto> commonLoanRepaymentReportsDtos;
    private ArrayList<CommonReportsDto> commonLoanIssueReportsDtos;
    private ArrayList<CommonReportsDto> commonReturnReportsDtos;
    private ArrayList<CommonReportsDto> commonFixedDepositsDtos;
    private ArrayList<CommonReportsDto> commonWithDrawDtos;
    private ArrayList<CommonReportsDto> commonFinal;
    private IncomeDatabase incomeDatabase;
    private ExpenceDatabase expenceDatabase;
    private LoanReceiptDatabase loanReceiptDatabase;
    private LoanRepaymentDatabase loanRepaymentDatabase;
    private LoanIssueDatabase loanIssueDatabase;
    private LoanReturnDatabase loanReturnDatabase;
    private FixedDepositDatabase fixedDepositDatabase;
    private FixedWithdrawDatabase fixedWithdrawDatabase;
    private ReportsListAdapter reportsListAdapter;
    /**
     * Static and shared by every Reports instance. Every tap overwrites both fields, including
     * taps that do not navigate.
     */
    public static int getTotalAmount;
    public static String getClickedType;

    private void initView(View view) {

        reports_recyclerview = view.findViewById(R.id.reports_recyclerview);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        reports_recyclerview.setLayoutManager(linearLayoutManager);
        reports_recyclerview.setHasFixedSize(true);
        incomeDatabase = new IncomeDatabase(getActivity());
        expenceDatabase = new ExpenceDatabase(getActivity());
        loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
        loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
        loanIssueDatabase = new LoanIssueDatabase(getActivity());
        loanReturnDatabase = new LoanReturnDatabase(getActivity());
        fixedDepositDatabase = new FixedDepositDatabase(getActivity());
        fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());

        commonFinal = new ArrayList<>();

        commonIncomeReportsDtos = incomeDatabase.getCommonReports();
        commonExpenceReportsDtos = expenceDatabase.getCommonReports();
        commonLoanReceiptReportsDtos = loanReceiptDatabase.getCommonReports();
        commonLoanRepaymentReportsDtos = loanRepaymentDatabase.getCommonReports();
        commonLoanIssueReportsDtos = loanIssueDatabase.getCommonReports();
        commonReturnReportsDtos = loanReturnDatabase.getCommonReports();
        commonFixedDepositsDtos = fixedDepositDatabase.getCommonReports();
        commonWithDrawDtos = fixedWithdrawDatabase.getCommonReports();


        // Each line appends the previously merged list onto the next source's list, growing those
        // lists in place. Afterwards commonWithDrawDtos holds, in order, withdrawals, fixed
        // deposits, returns, issues, repayments, receipts, expenses and income. With one row per
        // source, the expense list ends with 2 rows, loan receipt with 3 and withdrawals with 8.
        // Swapping two of these lines changes which sources reach the final list, not just their
        // order.
        commonExpenceReportsDtos.addAll(commonIncomeReportsDtos);
        commonLoanReceiptReportsDtos.addAll(commonExpenceReportsDtos);
        commonLoanRepaymentReportsDtos.addAll(commonLoanReceiptReportsDtos);
        commonLoanIssueReportsDtos.addAll(commonLoanRepaymentReportsDtos);
        commonReturnReportsDtos.addAll(commonLoanIssueReportsDtos);
        commonFixedDepositsDtos.addAll(commonReturnReportsDtos);
        commonWithDrawDtos.addAll(commonFixedDepositsDtos);


        // The adapter and the click handler both read commonWithDrawDtos, so a tapped position
        // matches the row on screen.
        reportsListAdapter = new ReportsListAdapter(getActivity(), commonWithDrawDtos);
        reports_recyclerview.setAdapter(reportsListAdapter);

        // Taps are detected by a touch listener on the RecyclerView itself and not by the adapter.
        reports_recyclerview.addOnItemTouchListener(new RecyclerItemClickListener(getActivity(), reports_recyclerview, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                getTotalAmount=  commonWithDrawDtos.get(position).getmAmount();
                 getClickedType = commonWithDrawDtos.get(position).getmType();

                // A zero or negative amount only writes a debug log. Both static fields were
                // already overwritten above before this check.
                if(getTotalAmount>0&& !getClickedType.equalsIgnoreCase(null)){
                    DisplayReports fragment = new DisplayReports();
                    replaceFragment(getActivity(), fragment);
                }else {
                    Log.d("Checking","No Data's available");
                }

            }
        }));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Every source is read synchronously on the main thread before the view is returned, and
        // any exception from a source propagates out of onCreateView.
        view = inflater.inflate(R.layout.fragment_reports, container, false);
        initView(view);
        return view;


    }

    /**
     * reports_container must exist in the activity's current view hierarchy when this transaction
     * executes, or the replace fails.
     */
    @SuppressLint("WrongConstant")
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {
        FragmentManager fragManager = activity.getSupportFragmentManager();
        FragmentTransaction ft = fragManager.beginTransaction();
        // A null name with POP_BACK_STACK_INCLUSIVE pops every entry. The pop is queued before
        // this transaction's commit, so it runs first and the stack ends with only the new entry.
        fragManager.popBackStack(null, fragManager.POP_BACK_STACK_INCLUSIVE);
        ft.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft.replace(R.id.reports_container, fragment);
        ft.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft.addToBackStack(null);
        ft.commit();
    }


}

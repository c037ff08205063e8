/*
 * Builds one combined list of report entries from ten local sources and shows it in a
 * RecyclerView. The sources are daily activities, income, expense, loan receipt, loan repayment,
 * loan issue, loan return, fixed deposit, withdrawal and storage. initView runs from onCreateView,
 * so the sources are read again whenever the view is recreated, and setUserVisibleHint forces that
 * recreation when the fragment becomes visible. Tapping an entry stores its type, and for most
 * types its amount, in static fields, then opens DisplayReports in the activity's main frame with
 * a back-stack entry.
 */
package com.miritro.fpo.view.fragment.farmer_diary.Reports;

import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentTransaction;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.miritro.farmerproducerorg.R;
import com.miritro.fpo.FPOApplication;
import com.miritro.fpo.adapter.ReportsRecyclerviewAdapter;
import com.miritro.fpo.appConstants.AppStrings;
import com.miritro.fpo.database.farmer_dairy.DailyActivities.Daily_Activites;
import com.miritro.fpo.database.farmer_dairy.Storage.Storage_Deposit;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Expence.ExpenceDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedDeposit.FixedDepositDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.FixedWithdraw.FixedWithdrawDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.CommonReportsDto;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.Income.IncomeDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanIssue.Modal.LoanIssueDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReceipt.LoanReceiptDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanRepayment.LoanRepaymentDatabase;
import com.miritro.fpo.database.farmer_dairy.transaction.transaction.LoanReturn.LoanReturnDatabase;
import com.miritro.fpo.interfaces.RecyclerviewItemClickListener;
import com.miritro.fpo.view.activity.HomeActivity;

import java.util.ArrayList;

public class ReportListFragment extends Fragment implements RecyclerviewItemClickListener {

    private View rootView;

    /**
     * Gates the rebuild in setUserVisibleHint; onCreate sets it to false.
     */
    private boolean _IsDisplayReport = false;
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
    private ArrayList<CommonReportsDto> commonDailyActivitiesDtos;
    private ArrayList<CommonReportsDto> commonStorageDtos;
    private ArrayList<CommonReportsDto> commonFinal;
    private IncomeDatabase incomeDatabase;
    private ExpenceDatabase expenceDatabase;
    private LoanReceiptDatabase loanReceiptDatabase;
    private LoanRepaymentDatabase loanRepaymentDatabase;
    private LoanIssueDatabase loanIssueDatabase;
    private LoanReturnDatabase loanReturnDatabase;
    private FixedDepositDatabase fixedDepositDatabase;
    private FixedWithdrawDatabase fixedWithdrawDatabase;
    private Daily_Activites daily_activitesDatabase;
    private Storage_Deposit storage_depositDatabase;
    private ReportsRecyclerviewAdapter reportsListAdapter;
    /**
     * Static, so they are shared by all instances and keep the last tapped entry's amount and type
     * after this fragment is gone.
     */
    public static int getTotalAmount;
    public static String getClickedType;

    private void initView(View view) {

        reports_recyclerview = view.findViewById(R.id.reports_recyclerview);
        linearLayoutManager = new LinearLayoutManager(getActivity());
        reports_recyclerview.setLayoutManager(linearLayoutManager);
        reports_recyclerview.setHasFixedSize(true);

        // A new helper object is created for each source every time the view is built, each using
        // the hosting activity as its context.
        daily_activitesDatabase = new Daily_Activites(getActivity());
        incomeDatabase = new IncomeDatabase(getActivity());
        expenceDatabase = new ExpenceDatabase(getActivity());
        loanReceiptDatabase = new LoanReceiptDatabase(getActivity());
        loanRepaymentDatabase = new LoanRepaymentDatabase(getActivity());
        loanIssueDatabase = new LoanIssueDatabase(getActivity());
        loanReturnDatabase = new LoanReturnDatabase(getActivity());
        fixedDepositDatabase = new FixedDepositDatabase(getActivity());
        fixedWithdrawDatabase = new FixedWithdrawDatabase(getActivity());
        storage_depositDatabase = new Storage_Deposit(getActivity());

        commonFinal = new ArrayList<>();
        commonFinal.clear();

        // Each source returns its rows already as CommonReportsDto, which lets rows of different
        // kinds share one adapter.
        commonDailyActivitiesDtos = daily_activitesDatabase.getCommonReports();
        commonIncomeReportsDtos = incomeDatabase.getCommonReports();
        commonExpenceReportsDtos = expenceDatabase.getCommonReports();
        commonLoanReceiptReportsDtos = loanReceiptDatabase.getCommonReports();
        commonLoanRepaymentReportsDtos = loanRepaymentDatabase.getCommonReports();
        commonLoanIssueReportsDtos = loanIssueDatabase.getCommonReports();
        commonReturnReportsDtos = loanReturnDatabase.getCommonReports();
        commonFixedDepositsDtos = fixedDepositDatabase.getCommonReports();
        commonWithDrawDtos = fixedWithdrawDatabase.getCommonReports();
        commonStorageDtos = storage_depositDatabase.getCommonReports();

        // The append order fixes each row's position: daily activities first, then income,
        // expense, loan receipt, repayment, issue, return, fixed deposits and withdrawals, with
        // storage last. For example, with 2 daily rows and 3 income rows, position 2 is the first
        // income row.
        commonFinal.addAll(commonDailyActivitiesDtos);
        commonFinal.addAll(commonIncomeReportsDtos);
        commonFinal.addAll(commonExpenceReportsDtos);
        commonFinal.addAll(commonLoanReceiptReportsDtos);
        commonFinal.addAll(commonLoanRepaymentReportsDtos);
        commonFinal.addAll(commonLoanIssueReportsDtos);
        commonFinal.addAll(commonReturnReportsDtos);
        commonFinal.addAll(commonFixedDepositsDtos);
        commonFinal.addAll(commonWithDrawDtos);
        commonFinal.addAll(commonStorageDtos);

        reportsListAdapter = new ReportsRecyclerviewAdapter(getActivity(), commonFinal);
        reports_recyclerview.setAdapter(reportsListAdapter);
        // Registers this fragment as the adapter's click receiver, which routes taps to onClick
        // with the tapped position.
        reportsListAdapter.setClickListener(this);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        if (isVisibleToUser) {

            // While the flag is false, each switch to visible detaches and re-attaches this
            // fragment. That runs onCreateView and initView again, so every source is read anew.
            if (!_IsDisplayReport) {
                // Re-attach to rebuild the view with fresh data
                getFragmentManager().beginTransaction().detach(this).attach(this).commit();
            }

        }
    }

    @Override
    public void onClick(View view, int position) {
        // The adapter position indexes commonFinal directly, which is valid only because the
        // adapter was built from this same list in the same order.
        getClickedType = commonFinal.get(position).getmType();

        Log.e("getClickedType  = ", getClickedType+"");

        if (!getClickedType.equalsIgnoreCase(null)) {

            // Type matching ignores case. Every branch opens DisplayReports, but daily activity
            // and storage entries leave getTotalAmount at the value from the last entry that set
            // it.
            if (getClickedType.equalsIgnoreCase("daily_activities")) {

                replaceFragment(getActivity(), new DisplayReports());
            } else if (getClickedType.equalsIgnoreCase("storage")) {

                replaceFragment(getActivity(), new DisplayReports());
            } else {
                // Only entries of other types copy their amount into the static field before the
                // reports screen opens.
                getTotalAmount = commonFinal.get(position).getmAmount();
                replaceFragment(getActivity(), new DisplayReports());

            }

        }

    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        _IsDisplayReport = false;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        rootView = inflater.inflate(R.layout.fragment_reports, container, false);


        // Any exception from the toolbar update or from initView is printed and swallowed, so the
        // inflated layout is still returned, possibly with no adapter attached.
        try {
            HomeActivity._ToolbarTextview.setText(AppStrings._Report);
            HomeActivity._ToolbarTextview.setTypeface(FPOApplication._TypeFace);

            initView(rootView);
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return rootView;

    }

    /**
     * Empties HomeActivity.mContainer, then swaps the fragment in frame_container of the
     * activity's own manager. addToBackStack lets Back undo the swap and return to the list; the
     * custom animations apply to the entering and exiting fragments.
     */
    public void replaceFragment(FragmentActivity activity, Fragment fragment) {

        HomeActivity.mContainer.removeAllViews();
        FragmentTransaction ft2 = activity.getSupportFragmentManager().beginTransaction();
        ft2.setCustomAnimations(R.anim.right_to_left_in, R.anim.right_to_left_out);
        ft2.replace(R.id.frame_container, fragment);
        ft2.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE);
        ft2.addToBackStack(null);
        ft2.commit();
    }

}
